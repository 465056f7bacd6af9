/*
 * Shows the success toast in the mine fragment's context when a yes-or-no operation reports
 * success. A failure shows nothing.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.util.ToastUtil;

class MineResultCallback implements BoolResultListener {
    final MineFragment fragment;

    MineResultCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            ToastUtil.handleSuccess(fragment.mContext);
        }
    }
}
