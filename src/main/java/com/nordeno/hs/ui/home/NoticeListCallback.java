/*
 * Handles ToolFragment's notice list response. A non-empty list fills and starts the banner and
 * shows the first notice's title with a more link. An empty list, failure data or an error all
 * reset the notice area through initNotice.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.Notice;
import com.nordeno.hs.model.result.NoticeListResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

class NoticeListCallback extends ResultCallback<NoticeListResult> {
    final ToolFragment toolFragment;

    @Override
    public void onPreRequest() {
    }

    NoticeListCallback(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public void onSuccess(NoticeListResult noticeListResult) {
        // When onSuccess sees a non-zero code, nothing changes.
        if (noticeListResult.getCode() == 0) {
            List<Notice> dataNotice = noticeListResult.getData();
            // An empty list is handled the same way as a failure, through initNotice.
            if (dataNotice.isEmpty()) {
                this.toolFragment.initNotice();
                return;
            }
            this.toolFragment.banner.setPages(dataNotice, new BannerViewHolderCreator(this));
            this.toolFragment.banner.start();
            // 0 and 8 are View.VISIBLE and View.GONE, so the banner and the more link appear and
            // the notice divider is hidden.
            this.toolFragment.banner.setVisibility(0);
            Notice notice = dataNotice.get(0);
            this.toolFragment.tvNews.setText(ToastUtil.formatText(notice.title));
            this.toolFragment.tvMore.setText(R.string.more);
            this.toolFragment.tvMore.setVisibility(0);
            this.toolFragment.noticeLine.setVisibility(8);
            // Only the first notice is bound to the title tap, while the more link opens the full
            // list.
            this.toolFragment.tvNews.setOnClickListener(new NoticeItemClickListener(this, notice));
            this.toolFragment.tvMore.setOnClickListener(new NoticeMoreClickListener(this));
        }
    }

    @Override
    public void onFailureData(NoticeListResult noticeListResult) {
        this.toolFragment.initNotice();
    }

    @Override
    public void onError(String str) {
        this.toolFragment.initNotice();
    }
}
