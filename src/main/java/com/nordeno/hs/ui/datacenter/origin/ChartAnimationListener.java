/*
 * Reveals the detail chart after a preceding animation: only the end hook acts, while start,
 * cancel and repeat do nothing.
 */
package com.nordeno.hs.ui.datacenter.origin;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

class ChartAnimationListener implements Animator.AnimatorListener {

    private final ClientOriginDetailActivity activity;

    ChartAnimationListener(ClientOriginDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Do Nothing
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Drawing the chart and filling the rows happen before the scale animation starts, so the
        // chart grows over 250 ms from zero width with its data already in place.
        activity.chart.setVisibility(View.VISIBLE);
        activity.drawLineChart();
        activity.fillDetailRows();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(activity.chart, "scaleX", 0f, 1f);
        alpha.setDuration(250);
        alpha.start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Do Nothing
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Do Nothing
    }
}
