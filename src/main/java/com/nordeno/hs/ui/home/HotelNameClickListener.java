/*
 * Forwards a debounced tap on the hotel name label (tv_hotel) to the tool fragment's onClick,
 * which picks the action by view id.
 */
package com.nordeno.hs.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelNameClickListener extends DebouncingOnClickListener {
    final ToolFragment_ViewBinding binding;
    final ToolFragment fragment;

    HotelNameClickListener(ToolFragment_ViewBinding binding, ToolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class calls this only for a tap it accepts.
        fragment.onClick(view);
    }
}
