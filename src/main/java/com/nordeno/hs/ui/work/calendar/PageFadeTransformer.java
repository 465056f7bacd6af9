package com.nordeno.hs.ui.work.calendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class PageFadeTransformer implements ViewPager.PageTransformer {
    final CalendarActivity activity;

    PageFadeTransformer(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View view, float position) {
        // Alpha is sqrt(1 - |position|), floored at 0. The centred page gets 1, a half offset about
        // 0.71, and a full page offset or more 0.
        view.setAlpha((float) Math.sqrt(Math.max(0f, 1.0f - Math.abs(position))));
    }
}
