package com.nordeno.hs.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodoFragmentClickListener extends DebouncingOnClickListener {
    final TodoFragment_ViewBinding binding;
    final TodoFragment fragment;

    TodoFragmentClickListener(TodoFragment_ViewBinding todoFragment_ViewBinding, TodoFragment todoFragment) {
        this.binding = todoFragment_ViewBinding;
        this.fragment = todoFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
