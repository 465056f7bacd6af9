/*
 * Click listener that opens the photo preview on the second image (index 1) of the detail screen's
 * imageUrls list.
 */
package com.nordeno.hs.ui.work.mainten;

import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

class SecondPhotoClickListener implements View.OnClickListener {
	final MaintenDetailActivity activity;

	SecondPhotoClickListener(MaintenDetailActivity detailActivity) {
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
				.currentPosition(1) // 当前预览图片的索引
				.build();
		activity.startActivity(intent);
	}
}
