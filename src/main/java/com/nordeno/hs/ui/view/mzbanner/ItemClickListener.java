/*
 * Forwards a click on one banner page to the adapter's item listener with a fixed page index; the
 * listener is read at click time, so one set later still gets clicks.
 */
package com.nordeno.hs.ui.view.mzbanner;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final MZBannerView.MZPagerAdapter adapter;
    final int position;

    ItemClickListener(MZBannerView.MZPagerAdapter pagerAdapter, int i) {
        this.adapter = pagerAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
