/*
 * Checks the replies VideoPlayer sends Unity for the ready check and for playing a rewarded video.
 * PingcooVideo's availability is set by the app key given to init and cleared by uninit.
 */
package com.dortaria;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dortaria.pingcoo.VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest
{
  private final Activity activity = Host.activity();

  private String ready()
  {
    VideoPlayer.checkIsVideoReady(activity, "Ads", "OnReady");
    return Host.lastReply();
  }

  private void watch(int button, String reply, String toast)
  {
    VideoPlayer.openVideo(activity, "Ads", "OnVideo");
    Host.press(button);
    // Replies expected: 1 when watched, 2 when closed early, 3 when the video could not be
    // requested.
    assertEquals("Ads.OnVideo(" + reply + ")", Host.lastReply());
    assertEquals(toast, ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void startedWithAKeyAVideoIsReadyUntilStopped()
  {
    VideoPlayer.init(activity, "key", "secret");
    // With a non-empty key PingcooVideo answers onAvailable(false).
    assertEquals("Ads.OnReady(1|0)", ready());
    VideoPlayer.uninit();
    assertEquals("Ads.OnReady(0|0)", ready());
  }

  @Test
  public void withoutAKeyNoVideoIsReady()
  {
    VideoPlayer.init(activity, "", "secret");
    assertEquals("Ads.OnReady(0|0)", ready());
    // With no video available showPop fails before any dialog, so the press finds nothing to
    // click.
    watch(BUTTON_POSITIVE, "3", "视频资源请求失败");
  }

  @Test
  public void watchedVideoRewardsAndClosedEarlyDoesNot()
  {
    VideoPlayer.init(activity, "key", "secret");
    watch(BUTTON_POSITIVE, "1", "获得奖励");
    watch(BUTTON_NEGATIVE, "2", "没有奖励");
  }
}
