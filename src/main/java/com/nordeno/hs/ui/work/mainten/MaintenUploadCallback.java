/*
 * Runs the upload order for a maintenance request: photos first, then an optional voice recording,
 * then submitMaintenance. Each photo success adds its URL to the activity's uploadedPhotos. When
 * that list matches the photo picker's count, a kept recording goes to uploadFile with false,
 * otherwise the request is submitted at once. A success with isPhoto false stores voiceUrl and
 * submits.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.R;
import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

import lib.log.core.Logger;
import okhttp3.Response;
import okhttp3.Call;

/**
 * Callback of the uploading maintenance files
 */
class MaintenUploadCallback extends FileUploadCallback<FileUpload>
{
    final AddMaintenActivity activity;
    /**
     * Chooses the onSuccess branch: true counts the result as a photo, false stores it as the
     * voice URL.
     */
    final boolean isPhoto;

    MaintenUploadCallback(AddMaintenActivity activity, boolean isPhoto)
    {
        this.activity = activity;
        this.isPhoto = isPhoto;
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
            String url = data.data.url;
            Logger.log("uploaded file: " + url);
            if (isPhoto)
            {
                activity.uploadedPhotos.add(url);
                // Example: with 2 photos, the second success brings uploadedPhotos to 2 and moves
                // on to the voice step or straight to submitting.
                if (activity.uploadedPhotos.size() == activity.mPhotosSnpl.getData().size())
                {
                    if (activity.voicePath != null)
                    {
                        // voiceUrl is cleared before the voice upload, so it only ever holds this
                        // round's URL.
                        activity.voiceUrl = null;
                        activity.uploadFile(new File(activity.voicePath), false);
                    }
                    else
                    {
                        activity.submitMaintenance();
                    }
                }
            }
            else
            {
                activity.voiceUrl = url;
                activity.submitMaintenance();
            }
        } catch (NullPointerException e)
        {
            // A reply without data or data.data ends the sequence here: loading hidden,
            // failed-submit toast shown, nothing submitted.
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
        super.onError(call, response, e);
        Logger.log(e.toString());
        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, R.string.app_commit_fail);
    }
}
