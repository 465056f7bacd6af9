/*
 * Applies each frame of a float animator to an image view as its rotation in degrees, so the
 * section arrow turns while ExpandController.animateArrow runs.
 */
package com.nordeno.hs.ui.todo.view;

import android.animation.ValueAnimator;
import android.widget.ImageView;

class ArrowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ValueAnimator animator;
    private final ExpandController controller;
    private final ImageView view;

    ArrowUpdateListener(ExpandController controller, ImageView view, ValueAnimator animator) {
        this.controller = controller;
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator comes from ValueAnimator.ofFloat, so its animated value is a Float.
        view.setRotation((Float) animator.getAnimatedValue());
    }
}
