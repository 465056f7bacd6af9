/*
 * Opens a full-screen preview of the borrowed item's photo when its view is tapped.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

class BorrowDetailPhotoClickListener implements View.OnClickListener {

    final BorrowDetailActivity activity;

    BorrowDetailPhotoClickListener(BorrowDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads activity.detail, so the detail reply must already have been stored.
        activity.startActivity(new BGAPhotoPreviewActivity.IntentBuilder(activity.mContext)
                .previewPhoto(activity.detail.goodAvatar) // 当前预览的图片路径
                .build());
    }
}
