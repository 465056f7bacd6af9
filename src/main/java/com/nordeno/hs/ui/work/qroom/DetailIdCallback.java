/*
 * Stores an incoming id object as the fragment's lastId. When that id is non-zero, it becomes
 * modelId and the rooms are reloaded.
 */
package com.nordeno.hs.ui.work.qroom;

import com.nordeno.hs.b.ObjectListener;

class DetailIdCallback implements ObjectListener {
    final QRoomDetailFragment detailFragment;

    DetailIdCallback(QRoomDetailFragment qRoomDetailFragment) {
        detailFragment = qRoomDetailFragment;
    }

    @Override
    public void onObject(Object object) {
        // The object must be a Long; any other type throws ClassCastException here.
        detailFragment.lastId = (Long) object;
        if (detailFragment.lastId.longValue() != 0L) {
            detailFragment.modelId = detailFragment.lastId;
            detailFragment.loadRooms();
        }
    }
}
