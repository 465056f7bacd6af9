/*
 * Creates page holders for the notice banner that NoticeListCallback fills after a successful
 * notice load.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.ui.view.mzbanner.holder.HolderCreator;

class BannerViewHolderCreator implements HolderCreator<ToolFragment.BannerHolder> {
    final NoticeListCallback parent;

    BannerViewHolderCreator(NoticeListCallback noticeListCallback) {
        this.parent = noticeListCallback;
    }

    @Override
    public ToolFragment.BannerHolder createHolder() {
        // BannerHolder is an inner class, so it must be built on the enclosing ToolFragment
        // instance.
        return this.parent.toolFragment.new BannerHolder();
    }
}
