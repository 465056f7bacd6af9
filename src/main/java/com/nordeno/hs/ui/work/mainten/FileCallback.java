/*
 * Links a download to AddFixActivity. A finished file goes straight to uploadImage, and a failure
 * only hides the loading indicator and logs the error.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.util.download.DownloadListener;

import java.io.File;

import lib.log.core.Logger;

/**
 * Uploads the file once the listener hands it over
 */
class FileCallback implements DownloadListener
{
    final AddFixActivity activity;

    FileCallback(AddFixActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onSuccess(File file)
    {
        activity.uploadImage(file);
    }

    @Override
    public void onError(Throwable e)
    {
        activity.dismissLoading();
        Logger.log(e.toString());
    }
}
