/*
 * Opens the photo preview screen from CompenDetailActivity, showing the activity's imageUrls list.
 * The preview always starts at the first image, whatever was tapped.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

/**
 * 补救详情 查看图片
 */
class PhotoPreviewClickListener implements View.OnClickListener {
    final CompenDetailActivity activity;

    PhotoPreviewClickListener(CompenDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new BGAPhotoPreviewActivity.IntentBuilder(activity.mContext)
                .currentPosition(0)
                .previewPhotos(activity.imageUrls)
                .build());
    }
}
