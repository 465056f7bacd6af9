/*
 * Opens a full-screen preview of a log entry's urlTwo2 photo when the view is clicked, starting
 * from the activity's mContext. The detail is captured at construction, so each listener always
 * shows the entry it was made for.
 */
package com.nordeno.hs.ui.work.mainten;

import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.nordeno.hs.model.result.FixDetailResult;

class LogPhotoTwoClickListener implements View.OnClickListener {
    final MaintenLogActivity activity;
    final FixDetailResult.FixDetail detail;

    LogPhotoTwoClickListener(MaintenLogActivity activity, FixDetailResult.FixDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        Intent photoIntent = new BGAPhotoPreviewActivity.IntentBuilder(activity.mContext)
                .previewPhoto(detail.urlTwo2)
                .build();
        activity.startActivity(photoIntent);
    }
}
