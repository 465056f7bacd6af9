/*
 * Maps raw pager positions onto real item indexes by taking them modulo the indicator count. It
 * keeps the dot indicators in step with the selected page and switches the banner's canAutoPlay
 * flag from the scroll state. Each event is then passed on to the banner's optional pageListener
 * with the mapped index.
 */
package com.nordeno.hs.ui.view.mzbanner;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final MZBannerView banner;

    PageChangeListener(MZBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // Requires a non-empty indicator list, else the modulo throws; e.g. 3 indicators and raw
        // position 7 give 1.
        int realPosition = position % banner.indicatorViews.size();

        if (banner.pageListener != null) {
            banner.pageListener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {

        banner.currentPosition = position;
        int realSelectPosition = banner.currentPosition % banner.indicatorViews.size();

        // Indexes indicatorViews by dataList positions, so both lists must have the same size;
        // index 1 of indicatorResIds is the selected image, index 0 the normal one.
        for (int i = 0; i < banner.dataList.size(); i++) {
            if (i == realSelectPosition) {
                ((ImageView) banner.indicatorViews.get(i)).setImageResource(banner.indicatorResIds[1]);
            } else {
                ((ImageView) banner.indicatorViews.get(i)).setImageResource(banner.indicatorResIds[0]);
            }
        }

        if (banner.pageListener != null) {
            banner.pageListener.onPageSelected(realSelectPosition);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // No operation
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                // end Auto Scroll
                banner.canAutoPlay = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                // start Auto Scroll
                banner.canAutoPlay = true;
                break;
            default:
                break;
        }

        if (banner.pageListener != null) {
            banner.pageListener.onPageScrollStateChanged(state);
        }
    }
}
