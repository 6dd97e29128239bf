/*
 * Static bridge that lets Unity script code drive a billing SDK: set it up, buy one of seven fixed
 * products, open its more-games page and show its exit dialog. Results come back asynchronously
 * through UnityPlayer.UnitySendMessage to an object and method the caller names, so each entry
 * point takes that owner/method pair instead of returning a value. A purchase reply is the product
 * code, a bar and a status digit, and SDK failure codes become a toast through the private error
 * table.
 */
package com.dortaria.egame;

import android.app.Activity;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class GamePayUnity
{
  public static void initializeApp(Activity activity)
  {
    EgamePay.init(activity);
  }

  /**
   * The product code picks the SDK's toolsAlias, and the mapping is not in sequence: "004" buys
   * TOOL2 and "002" buys TOOL4. The code must not be null, because code.equals would throw before
   * any reply is sent.
   */
  public static void doBilling(final Activity activity, final String code, final String cbOwner, final String cbMethod)
  {
    HashMap<String, String> payParams = new HashMap<String, String>();
    if (code.equals("001"))
      payParams.put("toolsAlias", "TOOL1");
    else if (code.equals("002"))
      payParams.put("toolsAlias", "TOOL4");
    else if (code.equals("003"))
      payParams.put("toolsAlias", "TOOL7");
    else if (code.equals("004"))
      payParams.put("toolsAlias", "TOOL2");
    else if (code.equals("005"))
      payParams.put("toolsAlias", "TOOL5");
    else if (code.equals("006"))
      payParams.put("toolsAlias", "TOOL3");
    else if (code.equals("007"))
      payParams.put("toolsAlias", "TOOL6");
    else
    {
      // Unknown product code: report result "0" without paying
      UnityPlayer.UnitySendMessage(cbOwner, cbMethod, code + "|0");
      return;
    }
    // Status digits are 1 paid, 2 failed and 3 cancelled; for example, a successful "005" purchase
    // posts "005|1". The listener captures this call's final parameters, so every reply names this
    // call's code and Unity target.
    EgamePay.pay(activity, payParams, new EgamePayListener()
    {
      public void payCancel(Map<String, String> result)
      {
        UnityPlayer.UnitySendMessage(cbOwner, cbMethod, code + "|3");
      }

      public void payFailed(Map<String, String> result, int errorCode)
      {
        UnityPlayer.UnitySendMessage(cbOwner, cbMethod, code + "|2");
        // The text comes from getErrorReason, so unlisted codes still show the raw number.
        Toast.makeText(activity, GamePayUnity.getErrorReason(errorCode), Toast.LENGTH_SHORT).show();
      }

      public void paySuccess(Map<String, String> result)
      {
        UnityPlayer.UnitySendMessage(cbOwner, cbMethod, code + "|1");
      }
    });
  }

  public static void viewMoreGames(final Activity activity)
  {
    EgamePay.moreGame(activity);
  }

  public static void exit(final Activity activity, final String cbOwner, final String cbMethod)
  {
    EgamePay.exit(activity, new EgameExitListener()
    {
      public void cancel()
      {
        UnityPlayer.UnitySendMessage(cbOwner, cbMethod, "0");
      }

      public void exit()
      {
        // finish runs before System.exit(0) ends the process, so this path sends nothing to Unity;
        // only cancel replies, with "0".
        activity.finish();
        System.exit(0);
      }
    });
  }

  /**
   * Java takes the default label only when no case matches, even though it is written first, so
   * -206 returns its own text while -999 gets the fallback with -999 embedded.
   */
  private static String getErrorReason(int errcode)
  {
    String str;
    switch (errcode)
    {
    default:
      str = "未知的异常代码【" + errcode + "】";
      return str;
    case -101:
      str = "feeInfo.dat计费文件未找到或者数据读取异常";
      return str;
    case -200:
      str = "初始化失败，无法进行计费";
      return str;
    case -201:
      str = "计费回调对象为空";
      return str;
    case -202:
      str = "计费道具别名错误";
      return str;
    case -203:
      str = "渠道ID数据异常";
      return str;
    case -204:
      str = "SERVICE_CODE数据异常";
      return str;
    case -205:
      str = "自定义参数格式异常";
      return str;
    case -206:
      str = "计费方法调用过快";
      return str;
    case -207:
      str = "计费短信发送失败,检查手机及卡";
      return str;
    case -209:
      str = ":第3方支付失败，请检查对应第3方资源及manifest中相关注册是否遗漏，以及检查是否混淆";
      return str;
    case -301:
      str = "获取计费流水号数据异常，检查open平台游戏状态是否正常";
      return str;
    case -300:
      str = "获取计费流水号网络异常";
      return str;
    case -103:
      str = "应用信息校验失败，请检查包名及app_name是否和申报一致(注：信息更新后需要重新下载计费配置文件)";
      return str;
    case -102:
      str = "无法读取当前应用信息";
      return str;
    case -104:
      str = "非电信用户";
      return str;
    case -100:
      str = "Activity对象为空";
      return str;
    case -108:
      str = "无可用计费通道";
      return str;
    case -106:
      str = "计费金额错误";
      return str;
    case -111:
      str = "未使用最新SDK资源，检查so及jar包【针对4.1.6及以上】";
      return str;
    case -14:
      str = "无法初始化实例";
      return str;
    case -10:
      str = "外部SDK无法读取，检查工程及打好的apk的assets/egame文件夹内是否缺少文件";
      return str;
    case -11:
      str = "打开输出文件错误,外部SDK无法解包";
      return str;
    case -12:
      str = "MD5校验错误";
      return str;
    case -13:
      str = "文件拷贝错误";
      return str;
    case -2:
      str = "未获得到实例，init重复调用，或与pay方法调用间隔过短";
      return str;
    case -20:
      str = "sdk初始化异常";
      return str;
    }
  }
}
