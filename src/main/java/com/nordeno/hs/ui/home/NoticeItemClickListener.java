/*
 * Opens the detail screen for one notice taken from the loaded list, passing the notice id and its
 * read status as extras.
 */
package com.nordeno.hs.ui.home;

import android.os.Bundle;
import android.view.View;

import com.nordeno.hs.model.normal.Notice;
import com.nordeno.hs.ui.work.notice.NoticeDetailActivity;

class NoticeItemClickListener implements View.OnClickListener {
    final NoticeListCallback parent;
    final Notice notice;

    NoticeItemClickListener(NoticeListCallback noticeListCallback, Notice notice) {
        this.parent = noticeListCallback;
        this.notice = notice;
    }

    @Override
    public void onClick(View view) {
        // The keys key_id and key_type carry id and readStatus, so NoticeDetailActivity must read
        // those same keys.
        Bundle bundle = new Bundle();
        bundle.putString("key_id", this.notice.id);
        bundle.putString("key_type", this.notice.readStatus);
        this.parent.toolFragment.showActivity(NoticeDetailActivity.class, bundle);
    }
}
