/*
 * Finishes the owning DeviceListCallback's activity on any result. isSuccess is never read, so a
 * false result closes the page too.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.b.BoolResultListener;

/**
 * Callback that closes the page whatever the result
 */
class FinishOnSuccessCallback implements BoolResultListener
{
    final DeviceListCallback owner;

    FinishOnSuccessCallback(DeviceListCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean isSuccess)
    {
        owner.activity.finish();
    }
}
