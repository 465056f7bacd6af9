/*
 * Maps an int position from MsgFragment to a screen and opens it through the fragment's
 * showActivity: 0 opens FolderActivity, 1 opens ContactsActivity and 2 opens NoticeListActivity.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.im.FolderActivity;
import com.nordeno.hs.ui.im.NoticeListActivity;

class MsgPositionListener implements IntListener {
    final MsgFragment fragment;

    MsgPositionListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(int position) {
        // Negative positions return here, and positions above 2 match no case, so for example -1
        // or 3 opens nothing.
        if (position < 0) {
            return;
        }
        switch (position) {
            case 0:
                fragment.showActivity(FolderActivity.class);
                break;
            case 1:
                fragment.showActivity(ContactsActivity.class);
                break;
            case 2:
                fragment.showActivity(NoticeListActivity.class);
                break;
        }
    }
}
