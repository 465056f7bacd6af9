/*
 * Starts the tool fragment's scan again whenever a yes-or-no operation ends, whether it succeeded
 * or not.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.b.BoolResultListener;

class ReloadCallback implements BoolResultListener {
    final ToolFragment fragment;

    ReloadCallback(ToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success) {
        fragment.startScan();
    }
}
