/*
 * Runnable that hides the loading indicator of the activity held by GroupLoadTask, then adds one
 * person view for each user id in its read list and then its unread list.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.model.normal.People;

class MemberLoadRunnable implements Runnable {
    final GroupLoadTask outer;

    MemberLoadRunnable(GroupLoadTask outer) {
        this.outer = outer;
    }
    @Override
    public void run() {
        outer.activity.dismissLoading();
        {
            People pp;
            // Read ids are handled before unread ids, so read users are added to the screen first.
            for (String id : outer.activity.readUserIds) {
                pp = outer.activity.buildPeople(id, false);
                outer.activity.addPersonView(pp, false);
            }
            for (String id : outer.activity.unreadUserIds) {
                pp = outer.activity.buildPeople(id, false);
                outer.activity.addPersonView(pp, false);
            }
        }
    }
}
