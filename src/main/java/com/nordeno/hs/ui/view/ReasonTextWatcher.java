package com.nordeno.hs.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.nordeno.hs.R;

/**
 * Shows how many characters the reason has and marks the OK button active once there is text.
 * The button stays clickable either way: ReasonSubmitClickListener reports an empty reason.
 */
final class ReasonTextWatcher implements TextWatcher {
    final TextView sizeView;
    final Context context;
    final TextView okButton;

    ReasonTextWatcher(TextView sizeView, Context context, TextView okButton) {
        this.sizeView = sizeView;
        this.context = context;
        this.okButton = okButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        sizeView.setText(String.valueOf(s.length()));
        if (s.toString().trim().isEmpty()) {
            okButton.setTextColor(context.getResources().getColor(R.color.c_b1b2b3));
        } else {
            okButton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
    }
}
