/*
 * Click listener that opens the photo preview on the first image (index 0) of the detail screen's
 * imageUrls list.
 */
package com.nordeno.hs.ui.work.mainten;

import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

class FirstPhotoClickListener implements View.OnClickListener {
	final MaintenDetailActivity activity;

	FirstPhotoClickListener(MaintenDetailActivity detailActivity) {
		activity = detailActivity;
	}

	/**
	 * imageUrls is read at click time, so the preview shows whatever the list holds at that
	 * moment.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new BGAPhotoPreviewActivity.IntentBuilder(activity.mContext)
				.previewPhotos(activity.imageUrls) // 当前预览的图片路径集合
				.currentPosition(0) // 当前预览图片的索引
				.build();
		activity.startActivity(intent);
	}
}
