/*
 * Click handler that shows the third of three tab panels. It makes the third layout visible and
 * hides the first two, colors the third tab title with the active color and the other two grey,
 * and shows only the third underline. It does nothing when the index it was built with is 1.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;

/**
 * 切换到第三个标签页
 */
final class ThirdTabClickListener implements View.OnClickListener {

    /**
     * The index is fixed at construction, so the early return depends on the value the creator
     * passed, not on which tab is showing now.
     */
    final int index;
    final LinearLayout firstLayout;
    final LinearLayout secondLayout;
    final FrameLayout thirdLayout;
    final TextView firstTab;
    final Activity activity;
    final TextView secondTab;
    final TextView thirdTab;
    final View firstLine;
    final View secondLine;
    final View thirdLine;

    ThirdTabClickListener(int i, LinearLayout firstOrderLayout, LinearLayout secondOrderLayout, FrameLayout thirdOrderLayout, TextView firstOrderTab, Activity activity, TextView secondOrderTab, TextView thirdOrderTab, View firstOrderLine, View secondOrderLine, View thirdOrderLine) {
        index = i;
        firstLayout = firstOrderLayout;
        secondLayout = secondOrderLayout;
        thirdLayout = thirdOrderLayout;
        firstTab = firstOrderTab;
        this.activity = activity;
        secondTab = secondOrderTab;
        thirdTab = thirdOrderTab;
        firstLine = firstOrderLine;
        secondLine = secondOrderLine;
        thirdLine = thirdOrderLine;
    }

    @Override
    public void onClick(View v) {
        // Unlike the first and second tab handlers, this one returns early for index 1, not 0.
        if (index == 1) return;
        firstLayout.setVisibility(View.GONE);
        secondLayout.setVisibility(View.GONE);
        thirdLayout.setVisibility(View.VISIBLE);

        // The colors are looked up through the activity's resources on every click, so the
        // activity must still be usable when the tab is tapped.
        firstTab.setTextColor(activity.getResources().getColor(R.color.c_b9babb));
        secondTab.setTextColor(activity.getResources().getColor(R.color.c_b9babb));
        thirdTab.setTextColor(activity.getResources().getColor(R.color.c_21bdf4));
        firstLine.setVisibility(View.GONE);
        secondLine.setVisibility(View.GONE);
        thirdLine.setVisibility(View.VISIBLE);
    }

}
