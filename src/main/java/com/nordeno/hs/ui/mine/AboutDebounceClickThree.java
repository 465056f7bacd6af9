/*
 * A second About-screen listener built on DebouncingOnClickListener. Each click the parent accepts
 * is forwarded to AboutActivity.onClick, so one handler serves several bound views.
 */
package com.nordeno.hs.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutDebounceClickThree extends DebouncingOnClickListener {
    final AboutActivity_ViewBinding binding;
    final AboutActivity activity;

    AboutDebounceClickThree(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
