/*
 * On a true result, shows the group activity's loading state and starts RemoveMemberTask on a new
 * thread, which reads the username kept here.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.BoolResultListener;

class RemoveMemberCallback implements BoolResultListener {

    final GroupMemberClickListener2 parent;

    final String username;

    RemoveMemberCallback(GroupMemberClickListener2 parent, String username) {
        this.parent = parent;
        this.username = username;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            parent.activity.showLoading();
            new Thread(new RemoveMemberTask(this)).start();
        }
    }
}
