/*
 * Runs one session of the plug-in calls in the order a game makes them. After each call it answers
 * any dialog and prints only the output that call added. The fields lines and toasts carry
 * positions from one step to the next, so step must follow each call exactly once for the printout
 * to line up with the calls.
 */
package com.dortaria;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;

import android.app.Activity;

import com.dortaria.egame.GamePayUnity;
import com.dortaria.pingcoo.VideoPlayer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the game's part: calls the two plug-in classes as the game's scripts do, answers each
 * dialog with -Dpress (ok or cancel) and prints what Unity receives, the billing SDK's log and
 * every toast. Run it with mvn -B test -Dtest=UnityHostExample [-DappKey=...] [-Dcode=001]
 * [-Dpress=ok].
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
  /**
   * Any press value other than cancel, or no value at all, selects ok.
   */
  private final int button = "cancel".equals(System.getProperty("press")) ? BUTTON_NEGATIVE : BUTTON_POSITIVE;

  /**
   * Index of the first log line in ShadowLog.getLogs not yet scanned; the loop in step moves it
   * past every new line, printing only those tagged Unity or EgamePay.
   */
  private int lines;

  private int toasts;

  private void step(String call, int press)
  {
    System.out.println("> " + call);
    String dialog = Host.press(press);
    if (dialog != null)
      System.out.println("  dialog \"" + dialog + "\": " + (press == BUTTON_POSITIVE ? "ok" : "cancel"));
    List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
    for (; lines < logs.size(); lines++)
      if (logs.get(lines).tag.equals("Unity") || logs.get(lines).tag.equals("EgamePay"))
        System.out.println("  " + logs.get(lines).tag + ": " + logs.get(lines).msg);
    // Only the latest toast is printed, so when one call shows two toasts the first is not seen.
    if (ShadowToast.shownToastCount() > toasts)
      System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
    toasts = ShadowToast.shownToastCount();
  }

  @Test
  public void run()
  {
    Activity activity = Host.activity();
    String code = System.getProperty("code", "001");
    GamePayUnity.initializeApp(activity);
    step("GamePayUnity.initializeApp", button);
    // An empty -DappKey leaves no video available, so openVideo shows no dialog.
    VideoPlayer.init(activity, System.getProperty("appKey", "demo-app-key"), "demo-secret");
    step("VideoPlayer.init", button);
    GamePayUnity.doBilling(activity, code, "Shop", "OnPay");
    step("GamePayUnity.doBilling " + code, button);
    VideoPlayer.checkIsVideoReady(activity, "Ads", "OnReady");
    step("VideoPlayer.checkIsVideoReady", button);
    VideoPlayer.openVideo(activity, "Ads", "OnVideo");
    step("VideoPlayer.openVideo", button);
    GamePayUnity.viewMoreGames(activity);
    step("GamePayUnity.viewMoreGames", button);
    GamePayUnity.exit(activity, "Menu", "OnExit");
    step("GamePayUnity.exit (the exit question is cancelled: confirming ends the process)", BUTTON_NEGATIVE);
    VideoPlayer.uninit();
    step("VideoPlayer.uninit", button);
    // Checked again after uninit, which VideoPlayerTest expects to answer 0|0.
    VideoPlayer.checkIsVideoReady(activity, "Ads", "OnReady");
    step("VideoPlayer.checkIsVideoReady", button);
  }
}
