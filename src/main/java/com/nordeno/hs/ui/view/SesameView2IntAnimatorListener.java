/*
 * Copies each animated Integer into SesameView2.currentNumber and schedules a redraw; an animator
 * that yields floats would fail the cast.
 */
package com.nordeno.hs.ui.view;

import android.animation.ValueAnimator;

class SesameView2IntAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SesameView2 view;

    SesameView2IntAnimatorListener(SesameView2 view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.currentNumber = (Integer) valueAnimator.getAnimatedValue();
        view.postInvalidate();
    }
}
