/*
 * Confirm handler from OftenLongClickListener for people outside the last group; when the user
 * accepts, it looks up the chosen person by group and child index and passes them to
 * deleteContact.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.model.normal.People;

/**
 * 添加常用联系人
 */
class AddOftenListener implements BoolResultListener {
    final OftenLongClickListener outer;
    final int groupIndex;
    final int childIndex;
    AddOftenListener(OftenLongClickListener outer, int groupIndex, int childIndex) {
        this.outer = outer;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            // The person is read from the groups list when the dialog is confirmed, not when the
            // long press happened, so the indices must still be valid at that moment.
            People oftenPeople = outer.activity.groups.get(groupIndex).list.get(childIndex);
            outer.activity.deleteContact(oftenPeople);
        }
    }
}
