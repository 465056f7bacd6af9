/*
 * Handles taps on a person row in the contacts list. In chat-picking mode it returns the person's
 * id and name to the caller as RESULT_OK extras and closes the screen, but it refuses an id equal
 * to KvKeys.keySuffix. In person-picking mode it does nothing. Otherwise it opens PeopleActivity
 * for that person.
 */
package com.nordeno.hs.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.nordeno.hs.R;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.util.ToastUtil;

class ContactChildClickListener implements ExpandableListView.OnChildClickListener {
    final ContactsActivity activity;

    ContactChildClickListener(ContactsActivity activity) {
        this.activity = activity;
    }

                @Override
                public boolean onChildClick(ExpandableListView parent, View v,
                                            int groupPosition, int childPosition, long id) {
                    // The group and child positions index activity.groups directly, so the adapter
                    // must show groups and people in the same order as that list.
                    String userId = activity.groups.get(groupPosition).list.get(childPosition).userId;
                    String userName = activity.groups.get(groupPosition).list.get(childPosition).userName;
                    // When only pickPerson is set, a tap falls through both checks and nothing
                    // happens.
                    if (activity.pickPerson || activity.pickChat) {
                        if (activity.pickChat) {
                            // A tapped id equal to KvKeys.keySuffix shows the can_not_select_self
                            // toast and leaves the screen open with no result set.
                            if (userId.equals(KvKeys.keySuffix)) {
                                ToastUtil.showToast(activity.mContext, R.string.can_not_select_self);
                                return false;
                            }
                            Intent intent = new Intent();
                            intent.putExtra("key_user_id", userId);
                            intent.putExtra("key_user_name", userName);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    } else {
                        PeopleActivity.start(activity, userId, activity.pickPerson);
                    }
                    // Every branch returns false, so the click is never reported as consumed.
                    return false;
                }
            }
