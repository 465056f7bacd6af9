/*
 * Click handler for a view on the read screen that passes the clicked view to the activity's
 * onClick. It extends ButterKnife's DebouncingOnClickListener, so repeat taps in quick succession
 * are ignored before doClick runs.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReadActivityClickListener extends DebouncingOnClickListener {

    final NoticeReadActivity_ViewBinding binding;
    final NoticeReadActivity activity;

    ReadActivityClickListener(NoticeReadActivity_ViewBinding binding, NoticeReadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All three read-screen click listeners reach this same onClick, so only the view argument
        // tells the clicks apart.
        activity.onClick(view);
    }
}
