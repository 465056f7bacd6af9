/*
 * After each edit, shows the description's length against a 200-character limit, then colours the
 * counter and enables or disables the OK button by that limit.
 */
package com.nordeno.hs.ui.work.lose;

import android.text.Editable;
import android.text.TextWatcher;

import com.nordeno.hs.R;

/**
 * 失物/拾物描述字数监听事件，超过限制之后立刻进行提醒
 */
class AddLoseTextWatcher implements TextWatcher {

    final AddLoseActivity activity;

    AddLoseTextWatcher(AddLoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // length() counts UTF-16 chars, so a character outside the Basic Multilingual Plane counts
        // as two.
        int currSize = s.length();
        activity.tvSize.setText(currSize + "/200");
        // Exactly 200 still passes; at 201 the counter turns chocolate and btnOk stays disabled
        // until text is removed.
        if (currSize > 200) {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.chocolate));
            activity.btnOk.setEnabled(false);
        } else {
            activity.tvSize.setTextColor(activity.mContext.getResources().getColor(R.color.delicateTone));
            activity.btnOk.setEnabled(true);
        }
    }

}
