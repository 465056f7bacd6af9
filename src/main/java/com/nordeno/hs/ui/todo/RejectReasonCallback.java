package com.nordeno.hs.ui.todo;

import com.nordeno.hs.b.ObjectListener;

class RejectReasonCallback implements ObjectListener {

    final TodoDetailActivity activity;

    RejectReasonCallback(TodoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        // The object must be a String or null, or the cast throws ClassCastException.
        String note = (String) obj;
        if (activity.type.equals("02")) {
            activity.commitClean(note);
        } else if (activity.type.equals("07")) {
            activity.withdrawMission(note);
        } else {
            activity.cancelMission(note);
        }
    }
}
