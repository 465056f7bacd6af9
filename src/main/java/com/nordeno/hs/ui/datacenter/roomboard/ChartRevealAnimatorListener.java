/*
 * Runs when an earlier animation finishes: it shows the activity's chart, refreshes its line data,
 * then plays a 250 ms horizontal grow from zero to full width. The start, cancel and repeat
 * callbacks do nothing.
 */
package com.nordeno.hs.ui.datacenter.roomboard;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

class ChartRevealAnimatorListener implements Animator.AnimatorListener {
    final RoomBoardActivity activity;

    ChartRevealAnimatorListener(RoomBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // On Android a cancelled animator still calls onAnimationEnd after onAnimationCancel, so
        // the chart is revealed in that case too.
        activity.chart.setVisibility(View.VISIBLE);
        activity.updateLineChart();
        // The data is updated before the grow starts, so the chart expands with its new content.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(activity.chart, "scaleX", 0, 1);
        objectAnimator.setDuration(250);
        objectAnimator.start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
