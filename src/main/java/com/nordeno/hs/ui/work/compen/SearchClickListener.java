/*
 * Click handler that reports a chosen item by passing its two stored strings, in order, to the
 * fragment's listener through onInput.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;

/**
 * 点击选择项目
 */
class SearchClickListener implements View.OnClickListener {
    final CompenChooseListFragment fragment;
    final String first;
    final String second;

    SearchClickListener(CompenChooseListFragment fragment, String first, String second) {
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.onInput(first, second);
    }
}
