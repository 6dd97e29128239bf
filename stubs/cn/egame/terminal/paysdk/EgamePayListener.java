// Stand-in for the egame billing SDK's pay callback, which GamePayUnity implements.
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener
{
  void payCancel(Map<String, String> result);

  void payFailed(Map<String, String> result, int errorCode);

  void paySuccess(Map<String, String> result);
}
