/*
 * Routes a debounced click on one MsgFragment view to the fragment's onClick and passes the view
 * along. Quick repeat taps are dropped by the ButterKnife base class.
 */
package com.nordeno.hs.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgFragmentClickListener2 extends DebouncingOnClickListener {
    final MsgFragment_ViewBinding binding;
    final MsgFragment fragment;

    MsgFragmentClickListener2(MsgFragment_ViewBinding binding, MsgFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
