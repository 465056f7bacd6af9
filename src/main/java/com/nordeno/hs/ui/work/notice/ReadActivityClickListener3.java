/*
 * Debounced click handler for a third view on the read screen. ButterKnife's debouncing drops
 * rapid repeat taps, and doClick forwards the view to the activity's onClick.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReadActivityClickListener3 extends DebouncingOnClickListener {

    final NoticeReadActivity_ViewBinding binding;
    final NoticeReadActivity activity;

    ReadActivityClickListener3(NoticeReadActivity_ViewBinding binding, NoticeReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
