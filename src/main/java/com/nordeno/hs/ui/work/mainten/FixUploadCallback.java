package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.R;
import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.util.ToastUtil;

import b.b.a.d_2;
import f.M;
import f.i_2;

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
    public void a(b.j.a.i.d_2 requestBuilder)
    {
        super.a(requestBuilder);
    }

    /**
     * Runs once per uploaded photo. submitFix runs only when the number of collected URLs equals
     * the number of selected photos, for example on the third URL of three photos.
     */
    @Override
    public void a(FileUpload data, i_2 call, M response)
    {
        try
        {
            String uploadedFile = data.data.url;
            d_2.a("uploaded file: " + uploadedFile);
            activity.uploadedPhotos.add(uploadedFile);
            if (activity.uploadedPhotos.size() == activity.mPhotosSnpl.getData().size())
            {
                activity.submitFix();
            }
        } catch (NullPointerException e)
        {
            // A response without data or url adds no URL, so this photo does not count toward the
            // submit.
            e.printStackTrace();
        }
    }

    @Override
    public void b(long current, long total, float progress, long networkSpeed)
    {
        d_2.a("upload progress: upProgress -- " + total + "  " + current + "  " + progress + "  " + networkSpeed);
    }

    /**
     * Any failed upload hides loading and reports failure. URLs already collected stay in
     * uploadedPhotos.
     */
    @Override
    public void a(i_2 call, M response, Exception e)
    {
        super.a(call, response, e);
        d_2.a(e.toString());
        activity.dismissLoading();
        ToastUtil.a(activity.mContext, R.string.app_commit_fail);
    }
}
