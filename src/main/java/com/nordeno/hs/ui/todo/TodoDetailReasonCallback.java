/*
 * URL-encodes the reason typed in an input dialog and passes it, together with the stored status,
 * to transferMission.
 */
package com.nordeno.hs.ui.todo;

import com.nordeno.hs.b.ObjectListener;

import java.net.URLEncoder;

class TodoDetailReasonCallback implements ObjectListener {
    final TodoDetailActivity activity;
    final String status;

    TodoDetailReasonCallback(TodoDetailActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void onObject(Object object) {
        String str = URLEncoder.encode((String) object);
        // Empty input encodes to an empty string, which is sent as null.
        if (str.isEmpty()) {
            str = null;
        }
        activity.transferMission(status, str);
    }
}
