// Stand-in for the Pingcoo ad SDK's core, which is not rebuilt here. Starting it with a
// non-empty app key makes a rewarded video available.
package com.pc.android.core.api;

import android.app.Activity;
import android.text.TextUtils;

import com.pc.android.video.api.PingcooVideo;

public class Pingcoo
{
  private static final Pingcoo instance = new Pingcoo();

  public static Pingcoo getInstance()
  {
    return instance;
  }

  public void init(Activity activity, String appKey, String appSecret, String channel, String extra)
  {
    PingcooVideo.getInstance().available = !TextUtils.isEmpty(appKey);
  }
}
