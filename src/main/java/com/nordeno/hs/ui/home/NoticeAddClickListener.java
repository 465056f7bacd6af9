/*
 * Opens the add-notice screen from ToolFragment when the attached view is clicked, with no extras
 * passed.
 */
package com.nordeno.hs.ui.home;

import android.view.View;

import com.nordeno.hs.ui.work.notice.NoticeAddActivity;

class NoticeAddClickListener implements View.OnClickListener {
    final ToolFragment toolFragment;

    NoticeAddClickListener(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public void onClick(View view) {
        this.toolFragment.showActivity(NoticeAddActivity.class);
    }
}
