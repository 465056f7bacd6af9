/*
 * Long-press handler for the often-contacts expandable list; it turns the flat row position into a
 * group and child and asks whether to delete or add that person.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.nordeno.hs.ui.view.PopupDialogs;

/**
 * 长按常用联系人的回调
 */
class OftenLongClickListener implements AdapterView.OnItemLongClickListener {
    final ContactsActivity activity;

    OftenLongClickListener(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parentView, View view, int position, long id) {
        // The adapter position counts header and child rows together, so it is unpacked into group
        // and child indices.
        final long packedPosition = activity.elvGroup.getExpandableListPosition(position);
        final int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
        final int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);
        // A child of -1 means a group header was pressed, which opens no dialog.
        if (childPosition != -1) {
            // The last group gets the delete prompt with DeleteOftenListener; every other group
            // gets the add prompt with AddOftenListener.
            if (groupPosition == activity.groups.size() - 1) {
                PopupDialogs.showConfirm(activity.mContext, activity.delOftenHint, new DeleteOftenListener(this, groupPosition, childPosition));
            } else {
                PopupDialogs.showConfirm(activity.mContext, activity.addOftenHint, new AddOftenListener(this, groupPosition, childPosition));
            }
        }
        // Returning true marks the long press as consumed, including on headers.
        return true;
    }
}
