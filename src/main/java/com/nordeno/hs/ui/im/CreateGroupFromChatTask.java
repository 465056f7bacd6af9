/*
 * Background job that turns the people selected in a chat's details into a new group. Their names,
 * joined by ", ", form the group name, and their user ids form the member array. The group is then
 * created on the chat server. OpenNewGroupChatTask is posted to the UI thread on success, or
 * GroupCreateFailedTask if the SDK throws.
 */
package com.nordeno.hs.ui.im;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.exceptions.HyphenateException;
import com.nordeno.hs.model.normal.People;

class CreateGroupFromChatTask implements Runnable {
    final ChatDetailActivity activity;

    CreateGroupFromChatTask(ChatDetailActivity this$0) {
        activity = this$0;
    }

    @Override
    public void run() {
        String groupName = "";
        // One slot per selected person, filled in the same order as the names.
        String[] members = new String[activity.selectedPeople.size()];
        int i = 0;
        for (People person : activity.selectedPeople) {
            // Example: people Ann, Bo and Cy give "Ann, Bo, Cy". One person gives just that name,
            // and an empty selection leaves the name empty.
            if (groupName.isEmpty()) {
                groupName = person.userName;
            } else {
                groupName += ", " + person.userName;
            }
            members[i] = person.userId;
            i++;
        }

        String desc = "";
        EMGroup group = null;
        try {
            EMGroupOptions option = new EMGroupOptions();
            // At most 200 members. Invitees join without confirming, members may invite others,
            // and extField tags the group as made by the app.
            option.maxUsers = 200;
            option.inviteNeedConfirm = false;
            option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
            option.extField = "group_create_by_app";
            group = EMClient.getInstance().groupManager().createGroup(
                    groupName, desc, members, "", option);
            // The new group is handed to the UI-thread task, which opens its chat.
            activity.runOnUiThread(new OpenNewGroupChatTask(this, group));
        } catch (HyphenateException e) {
            activity.runOnUiThread(new GroupCreateFailedTask(this));
        }
    }

}
