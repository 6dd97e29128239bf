/*
 * Static bridge that lets Unity script code use a rewarded-video SDK. init registers the app key
 * and secret, checkIsVideoReady asks whether a video can be shown, openVideo shows one, and uninit
 * releases the video instance. Results come back asynchronously through
 * UnityPlayer.UnitySendMessage to the owner object and method the caller names.
 */
package com.dortaria.pingcoo;

import android.app.Activity;
import android.widget.Toast;

import com.pc.android.core.api.Pingcoo;
import com.pc.android.video.api.PingcooVideo;
import com.pc.android.video.api.VideoIsAvailableCallback;
import com.pc.android.video.api.VideoPlayListener;
import com.unity3d.player.UnityPlayer;

public class VideoPlayer
{
  public static void init(final Activity activity, final String appkey, final String appSecret)
  {
    Pingcoo.getInstance().init(activity, appkey, appSecret, "", "");
  }

  public static void uninit()
  {
    PingcooVideo.getInstance().destory();
  }

  public static void checkIsVideoReady(final Activity activity, final String owner, final String method)
  {
    PingcooVideo.getInstance().isAvailable(activity, new VideoIsAvailableCallback()
    {
      public void onAvailable(boolean isCached)
      {
        // The reply gives availability, then the cache flag: "1|1" means ready and cached, "1|0"
        // means ready but not cached, and onDisabled sends "0|0".
        UnityPlayer.UnitySendMessage(owner, method, "1|" + (isCached ? "1" : "0"));
      }

      public void onDisabled()
      {
        UnityPlayer.UnitySendMessage(owner, method, "0|0");
      }
    });
  }

  public static void openVideo(final Activity activity, final String owner, final String method)
  {
    // Status 3 means the request failed, 2 means the show failed and 1 means it succeeded; each
    // outcome also shows a short toast on the given activity.
    PingcooVideo.getInstance().showPop(activity, new VideoPlayListener()
    {
      public void onVideoRequestFail()
      {
        UnityPlayer.UnitySendMessage(owner, method, "3");
        Toast.makeText(activity, "视频资源请求失败", Toast.LENGTH_SHORT).show();
      }

      public void onVideoShowFail()
      {
        UnityPlayer.UnitySendMessage(owner, method, "2");
        Toast.makeText(activity, "没有奖励", Toast.LENGTH_SHORT).show();
      }

      public void onVideoShowSuccess()
      {
        UnityPlayer.UnitySendMessage(owner, method, "1");
        Toast.makeText(activity, "获得奖励", Toast.LENGTH_SHORT).show();
      }
    });
  }
}
