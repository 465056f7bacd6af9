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
        int depth = (int) view.getTag(R.id.layout_id);

        if (depth == activity.depLevel) {
            return;
        }

        // Example: at depLevel 3, tapping depth 1 gives count 2 and pops levels 3 and 2. If
        // the tapped depth is deeper, count is negative and the code only reloads.
        int count = activity.depLevel - depth;
        for (int i = 0; i < count; i++) {
            // depNames and depIds hold one entry per depth from 0 to depLevel, so index
            // depLevel is the deepest level.
            activity.depNames.remove(activity.depLevel);
            activity.depIds.remove(activity.depLevel);
            activity.linearLayout.removeViewAt(activity.depLevel + 1);
            if (i == count - 1) {
                // The last pass also removes the view at depLevel, so two views go for the
                // final level.
                activity.linearLayout.removeViewAt(activity.depLevel);
            }
            // Read the parent level before depLevel is decremented.
            activity.depId = activity.depIds.get(activity.depLevel - 1);
            activity.depName = activity.depNames.get(activity.depLevel - 1);
            activity.depLevel--;
        }
        if (count > 0) {
            // loadSubDeps adds the tapped level's entry back, so the old one goes.
            activity.depNames.remove(activity.depLevel);
            activity.depIds.remove(activity.depLevel);
        }
        activity.loadSubDeps();
    }
}
