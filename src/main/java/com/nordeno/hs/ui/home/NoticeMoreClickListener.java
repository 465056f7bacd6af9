/*
 * Opens the full notice list screen, reaching ToolFragment through the NoticeListCallback that
 * attached this listener to the more link.
 */
package com.nordeno.hs.ui.home;

import android.view.View;

import com.nordeno.hs.ui.work.notice.NoticeActivity;

class NoticeMoreClickListener implements View.OnClickListener {
    final NoticeListCallback parent;

    NoticeMoreClickListener(NoticeListCallback noticeListCallback) {
        this.parent = noticeListCallback;
    }

    @Override
    public void onClick(View view) {
        this.parent.toolFragment.showActivity(NoticeActivity.class);
    }
}
