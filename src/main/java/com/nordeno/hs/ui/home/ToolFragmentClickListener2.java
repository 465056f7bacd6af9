/*
 * Routes a debounced click on one ToolFragment view to the fragment's onClick and passes the view
 * along. Quick repeat taps are dropped by the ButterKnife base class.
 */
package com.nordeno.hs.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolFragmentClickListener2 extends DebouncingOnClickListener {
    final ToolFragment_ViewBinding binding;
    final ToolFragment fragment;

    ToolFragmentClickListener2(ToolFragment_ViewBinding binding, ToolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
