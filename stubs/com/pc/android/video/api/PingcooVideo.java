// Stand-in for the Pingcoo rewarded video service, which is not rebuilt here. A video can be
// streamed (none is cached) once Pingcoo was started with an app key; a dialog stands for it.
package com.pc.android.video.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class PingcooVideo
{
  private static final PingcooVideo instance = new PingcooVideo();

  public boolean available;

  public static PingcooVideo getInstance()
  {
    return instance;
  }

  public void isAvailable(Activity activity, VideoIsAvailableCallback callback)
  {
    if (available)
      callback.onAvailable(false);
    else
      callback.onDisabled();
  }

  public void showPop(Activity activity, final VideoPlayListener listener)
  {
    if (!available)
    {
      listener.onVideoRequestFail();
      return;
    }
    DialogInterface.OnClickListener watched = new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        if (which == DialogInterface.BUTTON_POSITIVE)
          listener.onVideoShowSuccess();
        else
          listener.onVideoShowFail();
      }
    };
    new AlertDialog.Builder(activity).setMessage("Video").setPositiveButton(android.R.string.ok, watched)
        .setNegativeButton(android.R.string.cancel, watched).show();
  }

  public void destory()
  {
    available = false;
  }
}
