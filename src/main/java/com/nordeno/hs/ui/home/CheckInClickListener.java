/*
 * Forwards a debounced tap on the ll_check_in view to the tool fragment's onClick, which picks the
 * action by the tapped view's id.
 */
package com.nordeno.hs.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInClickListener extends DebouncingOnClickListener {
    final ToolFragment_ViewBinding binding;
    final ToolFragment fragment;

    CheckInClickListener(ToolFragment_ViewBinding binding, ToolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class calls this only for a tap it accepts, not for a quick repeat.
        fragment.onClick(view);
    }
}
