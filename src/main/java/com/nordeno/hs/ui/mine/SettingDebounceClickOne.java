/*
 * Routes each click that DebouncingOnClickListener accepts to SettingActivity.onClick. The binding
 * that built it and the target activity are kept as final fields.
 */
package com.nordeno.hs.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingDebounceClickOne extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingDebounceClickOne(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
