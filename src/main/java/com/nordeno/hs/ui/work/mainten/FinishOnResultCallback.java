/*
 * Closes the owning DeviceListCallback's activity as soon as a result arrives, whatever it is.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.b.BoolResultListener;

/**
 * End page callback
 */
class FinishOnResultCallback implements BoolResultListener
{
    final DeviceListCallback owner;
    FinishOnResultCallback(DeviceListCallback owner)
    {
        this.owner = owner;
    }
    @Override
    public void onResult(boolean isSuccess)
    {
        owner.activity.finish();
    }
}
