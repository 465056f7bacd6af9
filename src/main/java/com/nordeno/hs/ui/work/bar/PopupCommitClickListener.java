/*
 * Commit button of BarActivity's popup. It closes the popup first, then calls doCommit and passes
 * null where a clicked view would go.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;
import android.widget.PopupWindow;

class PopupCommitClickListener implements View.OnClickListener {
    BarActivity activity;
    PopupWindow window;

    PopupCommitClickListener(BarActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
        activity.doCommit(null);
    }
}
