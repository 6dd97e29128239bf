// Stand-in for the Unity engine, which hosts the plug-in in the game and is not rebuilt here.
// A message to the game is one log line under the tag "Unity": gameObject.methodName(message).
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
  public static void UnitySendMessage(String gameObject, String methodName, String message)
  {
    Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
  }
}
