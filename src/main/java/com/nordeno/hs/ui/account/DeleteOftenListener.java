/*
 * Confirm handler used by OftenLongClickListener for the last group; when the user accepts, it
 * passes the person and child index to deleteGroupMember.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.model.normal.People;

/**
 * 删除常用联系人的回调
 */
class DeleteOftenListener implements BoolResultListener {
    final OftenLongClickListener outer;
    final int groupIndex;
    final int childIndex;
    DeleteOftenListener(OftenLongClickListener outer, int groupIndex, int childIndex) {
        this.outer = outer;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            // The person is looked up when the dialog is confirmed, and the same childIndex goes
            // on to deleteGroupMember beside it.
            People people = outer.activity.groups.get(groupIndex).list.get(childIndex);
            outer.activity.deleteGroupMember(people, childIndex);
        }
    }
}
