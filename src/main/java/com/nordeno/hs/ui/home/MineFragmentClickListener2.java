/*
 * Sends each click on one MineFragment view that passes ButterKnife's debouncing to the fragment's
 * onClick. The clicked view goes with it, so one handler serves every bound view.
 */
package com.nordeno.hs.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListener2 extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentClickListener2(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
