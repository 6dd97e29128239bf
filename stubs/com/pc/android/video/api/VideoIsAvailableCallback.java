// Stand-in for the Pingcoo ad SDK's availability callback, which VideoPlayer implements.
package com.pc.android.video.api;

public interface VideoIsAvailableCallback
{
  void onAvailable(boolean isCached);

  void onDisabled();
}
