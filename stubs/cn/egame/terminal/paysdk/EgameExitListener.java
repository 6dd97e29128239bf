// Stand-in for the egame billing SDK's exit callback, which GamePayUnity implements.
package cn.egame.terminal.paysdk;

public interface EgameExitListener
{
  void cancel();

  void exit();
}
