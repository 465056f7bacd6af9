/*
 * Fades ViewPager pages by distance from the centre: alpha = sqrt(max(0, 1 − |position|)), so
 * position 0.75 gives 0.5 and |position| ≥ 1 gives 0.
 */
package com.nordeno.hs.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class AlphaPageTransformer implements ViewPager.PageTransformer {
    final SheetDatePicker picker;

    AlphaPageTransformer(SheetDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha((float) Math.sqrt(Math.max(0f, 1 - Math.abs(position))));
    }
}
