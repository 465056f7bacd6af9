package com.nordeno.hs.ui.account;

import android.view.View;

import com.nordeno.hs.R;

/**
 * 切换组织层级的回调
 */
class DepthTabClickListener implements View.OnClickListener {

    final ContactsSubActivity activity;

    DepthTabClickListener(ContactsSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold an Integer depth. Unboxing throws if it is missing.
        int depth = (int) view.getTag(R.string.tag_first);

        if (depth == activity.currentDepth) {
            return;
        }

        // Example: at currentDepth 3, tapping depth 1 gives count 2 and pops levels 3 and 2. If
        // the tapped depth is deeper, count is negative and the code only reloads.
        int count = activity.currentDepth - depth;
        for (int i = 0; i < count; i++) {
            // levelNames and levelIds hold one entry per depth from 0 to currentDepth, so index
            // currentDepth is the deepest level.
            activity.levelNames.remove(activity.currentDepth);
            activity.levelIds.remove(activity.currentDepth);
            activity.linearLayout.removeViewAt(activity.currentDepth + 1);
            if (i == count - 1) {
                // The last pass also removes the view at currentDepth, so two views go for the
                // final level.
                activity.linearLayout.removeViewAt(activity.currentDepth);
            }
            // Read the parent level before currentDepth is decremented.
            activity.currentLevelId = activity.levelIds.get(activity.currentDepth - 1);
            activity.currentLevelName = activity.levelNames.get(activity.currentDepth - 1);
            activity.currentDepth--;
        }
        activity.loadCurrentLevel();
    }
}
