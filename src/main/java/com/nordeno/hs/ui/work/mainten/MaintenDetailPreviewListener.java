/*
 * On click, opens the photo preview over all of the activity's imageUrls, starting at position 3.
 * imageUrls is read when clicked, not when the listener is built, so it reflects the activity's
 * list at that moment.
 */
package com.nordeno.hs.ui.work.mainten;

import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

class MaintenDetailPreviewListener implements View.OnClickListener {
    final MaintenDetailActivity activity;

    MaintenDetailPreviewListener(MaintenDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent photoIntent = new BGAPhotoPreviewActivity.IntentBuilder(activity.mContext)
                .previewPhotos(activity.imageUrls)
                .currentPosition(3)
                .build();
        activity.startActivity(photoIntent);
    }
}
