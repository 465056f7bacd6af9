/*
 * Copies each animated float into SesameView.currentAngle and schedules a redraw; the animator
 * must yield Float values, or the cast throws.
 */
package com.nordeno.hs.ui.view;

import android.animation.ValueAnimator;

class SesameViewFloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SesameView view;

    SesameViewFloatAnimatorListener(SesameView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.currentAngle = (float) valueAnimator.getAnimatedValue();
        view.postInvalidate();
    }
}
