/*
 * Copies each animated float into SesameView2.currentAngle and schedules a redraw; the animator
 * must yield Float values, or the cast throws.
 */
package com.nordeno.hs.ui.view;

import android.animation.ValueAnimator;

class SesameView2FloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SesameView2 view;

    SesameView2FloatAnimatorListener(SesameView2 view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.currentAngle = (float) valueAnimator.getAnimatedValue();
        view.postInvalidate();
    }
}
