/*
 * Handles a tap in the @-user picker. It returns the chosen username to the caller as RESULT_OK
 * and closes the picker. Tapping the current user instead shows a toast and keeps the picker open.
 * pickMode decides whether row 0 is a special all-members entry.
 */
package com.nordeno.hs.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

class PickAtUserItemClickListener implements AdapterView.OnItemClickListener {
    PickAtUserActivity activity;
    boolean pickMode;

    PickAtUserItemClickListener(PickAtUserActivity activity, boolean pickMode) {
        this.activity = activity;
        this.pickMode = pickMode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (pickMode) {
            // In pick mode row 0 is the all-members entry, and its returned username is the
            // All_Members string itself rather than a user id.
            if (position != 0) {
                EaseUser user = (EaseUser) activity.listView.getItemAtPosition(position);
                // Choosing oneself returns early, so finish is skipped and the picker stays open.
                if (EMClient.getInstance().getCurrentUser().equals(user.getUsername())) {
                    ToastUtil.show(activity.mContext, R.string.HX_2);
                    return;
                } else {
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("username", user.getUsername()));
                }
            } else {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("username", activity.getString(R.string.All_Members)));
            }
        } else {
            // Outside pick mode every row, row 0 included, is read as an EaseUser.
            EaseUser user = (EaseUser) activity.listView.getItemAtPosition(position);
            if (EMClient.getInstance().getCurrentUser().equals(user.getUsername())) {
                ToastUtil.show(activity.mContext, R.string.HX_2);
                return;
            } else {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("username", user.getUsername()));
            }
        }
        activity.finish();
    }
}
