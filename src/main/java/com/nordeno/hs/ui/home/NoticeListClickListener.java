/*
 * Opens the full notice list screen from ToolFragment when the attached view is clicked; no extras
 * are passed.
 */
package com.nordeno.hs.ui.home;

import android.view.View;

import com.nordeno.hs.ui.work.notice.NoticeActivity;

class NoticeListClickListener implements View.OnClickListener {
    final ToolFragment toolFragment;

    NoticeListClickListener(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public void onClick(View view) {
        this.toolFragment.showActivity(NoticeActivity.class);
    }
}
