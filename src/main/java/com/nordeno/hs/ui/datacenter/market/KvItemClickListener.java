/*
 * Toggles whether one market row is selected on the filter screen. It flips the choose flag of the
 * KV at the captured index and swaps the check icon to match.
 */
package com.nordeno.hs.ui.datacenter.market;

import android.view.View;
import android.widget.ImageView;

class KvItemClickListener implements View.OnClickListener {
    final MarketComeFilterActivity filterActivity;
    final int index;
    final ImageView chooseIcon;

    KvItemClickListener(MarketComeFilterActivity filterActivity, int index, ImageView chooseIcon) {
        this.filterActivity = filterActivity;
        this.index = index;
        this.chooseIcon = chooseIcon;
    }

    @Override
    public void onClick(View view) {
        // The index is fixed when the row is rendered, so it matches only while markets holds the
        // same list. submitFilter later reads these flags.
        if (filterActivity.markets.get(index).choose) {
            filterActivity.markets.get(index).choose = false;
            chooseIcon.setImageResource(2131165393);
        } else {
            filterActivity.markets.get(index).choose = true;
            chooseIcon.setImageResource(2131165392);
        }
    }
}
