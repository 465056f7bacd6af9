/*
 * Collects the URL of each photo uploaded for a fix in the activity's shared photoPaths list. Once
 * that list is as long as the photo picker's data, it calls submitFix. Any failure, whether an
 * error or a reply without data, hides the loading indicator and shows the failed-submit toast
 * instead.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.R;
import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.util.ToastUtil;

import lib.log.core.Logger;
import okhttp3.Response;
import okhttp3.Call;

/**
 * Callback of the photo upload for the fix
 */
class FixUploadCallback extends FileUploadCallback<FileUpload>
{
    private final AddFixActivity activity;

    FixUploadCallback(AddFixActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest requestBuilder)
    {
        super.onBefore(requestBuilder);
    }

    @Override
    public void onSuccess(FileUpload data, Call call, Response response)
    {
        try
        {
            // A null data or data.data throws NullPointerException here, which the catch below
            // handles. A null url itself is added as is.
            String uploadedFile = data.data.url;
            Logger.log("uploaded file: " + uploadedFile);
            activity.photoPaths.add(uploadedFile);
            // Example: with 3 photos picked, the third success brings photoPaths to 3 and fires
            // submitFix. The equality test fires only on the success that makes the sizes equal.
            if (activity.photoPaths.size() == activity.mPhotosSnpl.getData().size())
            {
                activity.submitFix();
            }
        } catch (NullPointerException e)
        {
            e.printStackTrace();
            activity.dismissLoading();
            ToastUtil.showToast(activity.mContext, R.string.app_commit_fail);
        }
    }

    @Override
    public void upProgress(long current, long total, float progress, long networkSpeed)
    {
        Logger.log("upload progress: upProgress -- " + total + "  " + current + "  " + progress + "  " + networkSpeed);
    }

    @Override
    public void onError(Call call, Response response, Exception e)
    {
        // A failed upload never reaches submitFix, so the submit sequence ends here.
        super.onError(call, response, e);
        Logger.log(e.toString());
        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, R.string.app_commit_fail);
    }
}
