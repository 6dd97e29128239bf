// Stand-in for the Pingcoo ad SDK's play callback, which VideoPlayer implements.
package com.pc.android.video.api;

public interface VideoPlayListener
{
  void onVideoRequestFail();

  void onVideoShowFail();

  void onVideoShowSuccess();
}
