// Stand-in for the egame billing SDK, which is not rebuilt here. It answers unpaid: this machine
// has no China Telecom line, so a confirmed purchase fails with -104 unless a test sets paid.
// A purchase from an activity that init was not given fails at once with -200.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import java.util.Map;

public class EgamePay
{
  public static boolean paid;

  private static Activity started;

  public static void init(Activity activity)
  {
    started = activity;
  }

  public static void pay(Activity activity, final Map<String, String> params, final EgamePayListener listener)
  {
    if (activity != started)
    {
      listener.payFailed(params, -200);
      return;
    }
    ask(activity, params.get("toolsAlias"), new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        if (which != DialogInterface.BUTTON_POSITIVE)
          listener.payCancel(params);
        else if (paid)
          listener.paySuccess(params);
        else
          listener.payFailed(params, -104);
      }
    });
  }

  public static void moreGame(Activity activity)
  {
    Log.i("EgamePay", "more-games page asked for");
  }

  public static void exit(Activity activity, final EgameExitListener listener)
  {
    ask(activity, "Exit the game?", new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        if (which == DialogInterface.BUTTON_POSITIVE)
          listener.exit();
        else
          listener.cancel();
      }
    });
  }

  private static void ask(Activity activity, String message, DialogInterface.OnClickListener answer)
  {
    new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, answer)
        .setNegativeButton(android.R.string.cancel, answer).show();
  }
}
