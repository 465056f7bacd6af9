/*
 * Calls doCommit(null) on the add activity only when the result is true. A false result does
 * nothing.
 */
package com.nordeno.hs.ui.work.compen;

import com.nordeno.hs.b.BoolResultListener;

class ResultListener implements BoolResultListener {
    final CompenAddActivity activity;

    ResultListener(CompenAddActivity compenaddactivity) {
        activity = compenaddactivity;
    }

    @Override
    public void onResult(boolean flag) {
        if (flag) {
            activity.doCommit(null);
        }
    }
}
