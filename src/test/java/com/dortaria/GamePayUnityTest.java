/*
 * Drives GamePayUnity through EgamePay's purchase dialog and checks the reply Unity gets, read
 * back by Host.lastReply. The expected replies are 1 when paid, 2 when failed, 3 when cancelled
 * and 0 for an unknown product code. The buy helper starts billing with this test's activity,
 * because EgamePay.pay fails at once with -200 for any other activity.
 */
package com.dortaria;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;

import com.dortaria.egame.GamePayUnity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamePayUnityTest
{
  private final Activity activity = Host.activity();

  private String buy(String code, int button)
  {
    GamePayUnity.initializeApp(activity);
    GamePayUnity.doBilling(activity, code, "Shop", "OnPay");
    return Host.press(button);
  }

  @Test
  public void startedBillingConfirmsTheProductsAliasAndFailsUnpaid()
  {
    // The dialog text is the toolsAlias that EgamePay.pay received; confirming while EgamePay.paid
    // is false fails with -104.
    assertEquals("TOOL7", buy("003", BUTTON_POSITIVE));
    assertEquals("Shop.OnPay(003|2)", Host.lastReply());
    assertEquals("非电信用户", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void paidPurchaseReplies1()
  {
    EgamePay.paid = true;
    try
    {
      assertEquals("TOOL1", buy("001", BUTTON_POSITIVE));
      assertEquals("Shop.OnPay(001|1)", Host.lastReply());
    }
    finally
    {
      // Reset in finally because paid is static and would otherwise make purchases in later tests
      // succeed.
      EgamePay.paid = false;
    }
  }

  @Test
  public void cancelledPurchaseReplies3()
  {
    assertEquals("TOOL6", buy("007", BUTTON_NEGATIVE));
    assertEquals("Shop.OnPay(007|3)", Host.lastReply());
  }

  @Test
  public void unknownCodeReplies0WithoutPaying()
  {
    // Null means no dialog showed, so EgamePay.pay never asked about a purchase.
    assertNull(buy("008", BUTTON_POSITIVE));
    assertEquals("Shop.OnPay(008|0)", Host.lastReply());
  }

  @Test
  public void purchaseBeforeStartFailsWithTheInitReason()
  {
    // No initializeApp here, so this activity is not the one EgamePay holds and pay fails with
    // -200.
    GamePayUnity.doBilling(activity, "002", "Shop", "OnPay");
    assertEquals("Shop.OnPay(002|2)", Host.lastReply());
    assertEquals("初始化失败，无法进行计费", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void moreGamesAsksTheSdksPage()
  {
    GamePayUnity.viewMoreGames(activity);
    assertEquals(1, ShadowLog.getLogsForTag("EgamePay").size());
  }

  @Test
  public void cancelledExitReplies0()
  {
    GamePayUnity.exit(activity, "Menu", "OnExit");
    Host.press(BUTTON_NEGATIVE);
    assertEquals("Menu.OnExit(0)", Host.lastReply());
  }
}
