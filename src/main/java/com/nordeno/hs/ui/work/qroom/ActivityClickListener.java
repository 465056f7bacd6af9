/*
 * Debounced click handler that ignores which view was clicked and forwards each click reaching
 * doClick to the QRoomActivity's onViewClicked method.
 */
package com.nordeno.hs.ui.work.qroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
    final QRoomActivity_ViewBinding binding;
    final QRoomActivity activity;

    ActivityClickListener(QRoomActivity_ViewBinding viewBinding, QRoomActivity qRoomActivity) {
        binding = viewBinding;
        activity = qRoomActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
