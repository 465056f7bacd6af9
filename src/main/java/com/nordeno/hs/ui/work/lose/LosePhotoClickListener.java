/*
 * Opens the photo picker library's preview screen with LoseDetailActivity's imageUrls. It always
 * starts at index 0, whichever view was clicked.
 */
package com.nordeno.hs.ui.work.lose;

import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

class LosePhotoClickListener implements View.OnClickListener {
    final LoseDetailActivity activity;

    LosePhotoClickListener(LoseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from imageUrls at click time, so it reflects the list as it stands
        // when the user taps.
        Intent photoPreviewIntent = new BGAPhotoPreviewActivity.IntentBuilder(activity.mContext)
                .previewPhotos(activity.imageUrls) // 当前预览的图片路径集合
                .currentPosition(0) // 当前预览图片的索引
                .build();
        activity.startActivity(photoPreviewIntent);
    }
}
