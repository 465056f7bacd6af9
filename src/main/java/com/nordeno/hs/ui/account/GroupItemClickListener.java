/*
 * Handles taps in the chat-group list. In chat-picking mode it returns the tapped group's id, with
 * is_group set to true, as the RESULT_OK result and closes the screen. Otherwise it opens
 * GroupDetailsActivity with the group id under "groupId".
 */
package com.nordeno.hs.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.hyphenate.chat.EMGroup;
import com.nordeno.hs.ui.im.GroupDetailsActivity;

import java.util.List;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final ContactsActivity activity;
    /**
     * A raw list whose items are cast to EMGroup on each tap. Every element must be an EMGroup,
     * and position must be within the list.
     */
    final List groups;

    GroupItemClickListener(ContactsActivity activity, List groups) {
        this.activity = activity;
        this.groups = groups;
    }

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (activity.pickChat) {
                        Intent intent = new Intent();
                        // The group id uses the same key_user_id extra as a picked person;
                        // is_group true marks it as a group.
                        intent.putExtra("key_user_id", ((EMGroup) groups.get(position)).getGroupId());
                        intent.putExtra("is_group", true);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        Bundle options = new Bundle();
                        options.putString("groupId", ((EMGroup) groups.get(position)).getGroupId());
                        activity.goActivity(GroupDetailsActivity.class, options);
                    }
                }
            }
