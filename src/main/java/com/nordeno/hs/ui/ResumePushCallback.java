/*
 * Boolean result handler for the splash screen: a failed result lowers the splash activity's
 * readyCount, and JPush push is resumed whatever the result.
 */
package com.nordeno.hs.ui;

import cn.jpush.android.api.JPushInterface;

import com.nordeno.hs.b.BoolResultListener;

class ResumePushCallback implements BoolResultListener {
  final SplashActivity activity;

  ResumePushCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(boolean ifSuccess) {
    if (!ifSuccess)
      activity.readyCount--;
    JPushInterface.resumePush(activity.mContext);
  }
}
