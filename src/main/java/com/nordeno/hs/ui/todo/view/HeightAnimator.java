/*
 * Produces the per-frame height change behind the expand and collapse animations. It creates an
 * integer animator between two pixel heights and writes each value into the view's layout params.
 * The duration is animDuration as read when the animator is created.
 */
package com.nordeno.hs.ui.todo.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates an {@link Animator} that changes the view height to the given parameters.
 */
public class HeightAnimator {
    /**
     * Example: a start of 480 and an end of 120 give a 300 ms shrink with the default duration.
     * The caller adds listeners and starts the animator.
     */
    public static Animator createHeightAnimator(View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(ExpandController.animDuration);
        animator.addUpdateListener(new HeightUpdateListener(view));
        return animator;
    }

    /**
     * 动画更新，监听高度(height)的更改
     */
    public static class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final View view;

        private HeightUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // 在这里修改Params，也就是修改View的高度
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // This fixed height overrides wrap-content until LayoutRestoreListener restores it.
            lp.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(lp); // 使修改生效
        }
    }
}
