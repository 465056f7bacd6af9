/*
 * This click handler behaves the same as the first screen listener: a debounced click hands the
 * tapped view to the screen activity's onViewClicked for handling.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusScreenClickListener2 extends DebouncingOnClickListener {
    final StatusScreenActivity_ViewBinding binding;
    final StatusScreenActivity activity;

    StatusScreenClickListener2(StatusScreenActivity_ViewBinding b, StatusScreenActivity a) {
        binding = b; activity = a;
    }

    @Override
    public void doClick(View p1) {
        activity.onViewClicked(p1);
    }
}
