/*
 * Handles a hotel picker result: it always turns the hotel arrow icon back, and switches hotel
 * only when an entry came back.
 */
package com.nordeno.hs.ui.home;

import android.animation.ObjectAnimator;

import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;

/**
 * 切换酒店
 */
class HotelPickListener implements KvListener {
    final ToolFragment fragment;

    HotelPickListener(ToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEntry(int position, KV entry) {
        // Turns from 180 to 0 degrees over 300 ms, back to the arrow's resting angle.
        ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.ivHotel, "rotation", 180f, 0f);
        animator.setDuration(300L);
        animator.start();

        // A null entry still plays the animation but switches nothing.
        if (entry != null) {
            fragment.switchHotel(entry.id, entry.name);
        }
    }
}
