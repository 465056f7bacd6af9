/*
 * Finishes ContactsSubActivity when the title bar's back view is tapped.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

/**
 * 头部标题栏返回的回调
 */
class FinishClickListener implements View.OnClickListener {
    final ContactsSubActivity activity;

    FinishClickListener(ContactsSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
