/*
 * Opens a preview of the repair detail's urlFour2 photo when the bound view is tapped, by building
 * a BGAPhotoPreviewActivity intent and starting it from MaintenLogActivity.
 */
package com.nordeno.hs.ui.work.mainten;

import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.nordeno.hs.model.result.FixDetailResult;

class FourPhotoClickListener implements View.OnClickListener {

    final MaintenLogActivity activity;
    final FixDetailResult.FixDetail detail;

    FourPhotoClickListener(MaintenLogActivity activity, FixDetailResult.FixDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        // Only the single URL is handed to the builder, so the preview holds exactly one image.
        Intent intent = new BGAPhotoPreviewActivity.IntentBuilder(activity.mContext)
                .previewPhoto(detail.urlFour2)
                .build();
        activity.startActivity(intent);
    }
}
