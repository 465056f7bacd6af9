/*
 * Empties the client search keyword field when the clear view is clicked.
 */
package com.nordeno.hs.ui.work.client;

import android.view.View;

class ClearKeywordListener implements View.OnClickListener {
    final ClientActivity activity;

    ClearKeywordListener(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.etKeyword.setText("");
    }
}
