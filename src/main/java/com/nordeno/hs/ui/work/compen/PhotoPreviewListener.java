/*
 * Opens BGAPhotoPreviewActivity over the stored photo list, always starting at the first photo
 * whichever item was clicked.
 */
package com.nordeno.hs.ui.work.compen;

import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import java.util.ArrayList;

class PhotoPreviewListener implements android.view.View.OnClickListener {
    final CompenAddActivity activity;
    /**
     * Kept by reference, so items added to the same list before a click are part of that preview.
     */
    final ArrayList photos;

    PhotoPreviewListener(CompenAddActivity compenaddactivity, ArrayList arraylist) {
        activity = compenaddactivity;
        photos = arraylist;
    }

    @Override
    public void onClick(View view) {
        Intent intent = (new BGAPhotoPreviewActivity.IntentBuilder(activity.mContext)).previewPhotos(photos).currentPosition(0).build();
        activity.startActivity(intent);
    }
}
