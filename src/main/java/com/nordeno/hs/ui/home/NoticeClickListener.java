/*
 * Opens the notice detail screen for one notice in the tool fragment's banner. It passes the
 * notice's id and read status in a bundle.
 */
package com.nordeno.hs.ui.home;

import android.os.Bundle;
import android.view.View;

import com.nordeno.hs.model.normal.Notice;
import com.nordeno.hs.ui.work.notice.NoticeDetailActivity;

class NoticeClickListener implements View.OnClickListener {
    final ToolFragment.BannerHolder owner;
    final Notice notice;

    NoticeClickListener(ToolFragment.BannerHolder owner, Notice notice) {
        this.owner = owner;
        this.notice = notice;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The notice id goes under key_id.
        bundle.putString("key_id", notice.id);
        // key_type holds the notice's read status, not a type value.
        bundle.putString("key_type", notice.readStatus);
        // Starts the screen through the fragment that owns the banner holder.
        owner.fragment.showActivity(NoticeDetailActivity.class, bundle);
    }
}
