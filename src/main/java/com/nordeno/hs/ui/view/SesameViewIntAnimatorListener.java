/*
 * Copies each animated Integer into SesameView.currentNumber and schedules a redraw; an animator
 * that yields floats would fail the cast.
 */
package com.nordeno.hs.ui.view;

import android.animation.ValueAnimator;

class SesameViewIntAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SesameView view;

    SesameViewIntAnimatorListener(SesameView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.currentNumber = (Integer) valueAnimator.getAnimatedValue();
        view.postInvalidate();
    }
}
