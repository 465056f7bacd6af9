/*
 * Updates a character counter after each edit of the watched text. tvSize shows the length as
 * "n/200". Above 200 the counter turns red and btnOk is disabled; at or below 200 it uses the weak
 * blue color and the button is enabled.
 */
package com.nordeno.hs.ui.work.compen;

import android.text.Editable;
import android.text.TextWatcher;

import com.nordeno.hs.R;

class TextLengthWatcher implements TextWatcher {
    final CompenAddActivity activity;

    TextLengthWatcher(CompenAddActivity compenaddactivity) {
        activity = compenaddactivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int i = editable.length();
        activity.tvSize.setText((new StringBuilder()).append(i).append("/200").toString());
        // Exactly 200 characters is still allowed. At 201 the counter reads "201/200", turns red
        // and the button is disabled.
        if (i > 200) {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.main_red));
            activity.btnOk.setEnabled(false);
        } else {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.text_blue_weak));
            activity.btnOk.setEnabled(true);
        }
    }
}
