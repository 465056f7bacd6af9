/*
 * Tap handler for an avatar among the people selected in the chat details. It drops the matching
 * person from selectedPeople and the view at the same index from the alPersons layout.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import com.nordeno.hs.model.normal.People;

class RemoveMemberClickListener implements View.OnClickListener {
    final ChatDetailActivity activity;

    RemoveMemberClickListener(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View avatarView) {
        // the avatar view carries the member's user id as a keyed tag
        String userId = (String)avatarView.getTag(2131690620);
        int childCount = activity.selectedPeople.size();
        // The list and the layout are indexed alike, so the i-th person owns the i-th view. An id
        // that matches nobody changes nothing.
        for (int i = 0; i < childCount; ++i) {
            String currUserId = ((People) activity.selectedPeople.get(i)).userId;
            if (currUserId.equals(userId)) {
                activity.selectedPeople.remove(i);
                activity.alPersons.removeViewAt(i);
                // Returning right after the removal stops the loop at the first match. It also
                // keeps the loop from reading past the shortened list, since childCount was taken
                // before the removal.
                return;
            }
        }
    }
}
