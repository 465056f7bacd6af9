/*
 * Advances the banner's pager one item per tick; every run reposts itself after banner.interval,
 * so the loop keeps going and just skips moving while canAutoPlay is false.
 */
package com.nordeno.hs.ui.view.mzbanner;

/**
 * 自动播放调度
 */

class AutoPlayRunnable implements Runnable {

    final MZBannerView banner;

    AutoPlayRunnable(MZBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.canAutoPlay) {
            banner.currentPosition = banner.viewPager.getCurrentItem();
            banner.currentPosition++;
            // past the last real page: jump back to the first one without animation
            if (banner.currentPosition==banner.adapter.getCount()-1) {
                // E.g. with a count of 5, item 3 gives 4, which equals 5 - 1, so it resets to item
                // 0.
                banner.currentPosition = 0;
                banner.viewPager.setCurrentItem(banner.currentPosition, false);
                banner.handler.postDelayed(this, banner.interval);
            } else {
                banner.viewPager.setCurrentItem(banner.currentPosition);
                banner.handler.postDelayed(this, banner.interval);
            }
        } else {
            banner.handler.postDelayed(this, banner.interval);
        }
    }
}
