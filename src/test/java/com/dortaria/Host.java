package com.dortaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The game's side under Robolectric: an activity, the replies Unity gets, and dialog buttons. */
public class Host
{
  public static Activity activity()
  {
    return Robolectric.buildActivity(Activity.class).setup().get();
  }

  public static String lastReply()
  {
    List<ShadowLog.LogItem> replies = ShadowLog.getLogsForTag("Unity");
    return replies.isEmpty() ? null : replies.get(replies.size() - 1).msg;
  }

  /** Presses a button of the dialog on screen; returns its message, or null when none shows. */
  public static String press(int which)
  {
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    if (dialog == null || !dialog.isShowing())
      return null;
    String message = String.valueOf(shadowOf(dialog).getMessage());
    dialog.getButton(which).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return message;
  }
}
