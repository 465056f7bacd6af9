/*
 * Click listener that empties edit1 on ModifyMyInfoActivity. The clicked view itself is ignored.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

class ClearEdit1Listener implements View.OnClickListener {

    final ModifyMyInfoActivity activity;

    ClearEdit1Listener(ModifyMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.edit1.setText("");
    }

}
