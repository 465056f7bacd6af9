/*
 * Click listener that empties edit2 on ModifyMyInfoActivity. The clicked view itself is ignored.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

class ClearEdit2Listener implements View.OnClickListener {

    final ModifyMyInfoActivity activity;

    ClearEdit2Listener(ModifyMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.edit2.setText("");
    }

}
