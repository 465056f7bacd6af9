/*
 * Forwards a debounced tap on the plan entry (rl_plan) to the tool fragment's onClick, which picks
 * the action by view id.
 */
package com.nordeno.hs.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LastClickListener extends DebouncingOnClickListener {
    final ToolFragment_ViewBinding binding;
    final ToolFragment fragment;

    LastClickListener(ToolFragment_ViewBinding binding, ToolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class calls this only for a tap it accepts.
        fragment.onClick(view);
    }
}
