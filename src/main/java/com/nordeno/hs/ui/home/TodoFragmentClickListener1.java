package com.nordeno.hs.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodoFragmentClickListener1 extends DebouncingOnClickListener {
    final TodoFragment_ViewBinding binding;
    final TodoFragment fragment;

    TodoFragmentClickListener1(TodoFragment_ViewBinding binding, TodoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
