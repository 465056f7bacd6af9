/*
 * Removes one vote-option row from llHolder when that row's button is clicked.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

class AddVoteRemoveOptionListener implements View.OnClickListener {
    AddVoteActivity activity;
    View v;

    AddVoteRemoveOptionListener(AddVoteActivity activity, View v) {
        this.activity = activity;
        this.v = v;
    }

    @Override
    public void onClick(View v) {
        // Removes the row stored at construction, not the clicked view passed in.
        activity.llHolder.removeView(this.v);
    }
}
