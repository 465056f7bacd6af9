package com.nordeno.hs.ui.datacenter.further;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Hides a row's fit result once its room count is edited, because the result was worked out for
 * the old count; the next fit request shows it again.
 */
class FitSizeWatcher implements TextWatcher {
    final FitResultCallback parent;
    final TextView tvDetail;

    FitSizeWatcher(FitResultCallback parent, TextView tvDetail) {
        this.parent = parent;
        this.tvDetail = tvDetail;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        tvDetail.setVisibility(View.GONE);
    }
}
