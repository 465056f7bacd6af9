/*
 * When a preceding animation ends, this listener makes the activity's chart visible and redraws it
 * through drawLineChart. It then grows the chart horizontally from zero to full width over 250 ms.
 * Start, cancel and repeat do nothing.
 */
package com.nordeno.hs.ui.datacenter.pjboard;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

class ChartAnimatorListener implements Animator.AnimatorListener {
  final PjBoardActivity activity;
  ChartAnimatorListener(PjBoardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Visibility is restored before drawing and scaling so the scaleX animation plays on a shown
    // view.
    activity.chart.setVisibility(View.VISIBLE);
    activity.drawLineChart();

    // 放大动画
    ObjectAnimator objectAnimator =
      ObjectAnimator.ofFloat(activity.chart, "scaleX",
        0f, 1f);
    objectAnimator.setDuration(250);
    objectAnimator.start();
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
