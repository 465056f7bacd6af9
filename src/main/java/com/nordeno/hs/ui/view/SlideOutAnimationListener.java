package com.nordeno.hs.ui.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the picker once its slide-out animation has finished; slideIn makes it visible again.
 */
final class SlideOutAnimationListener implements Animation.AnimationListener {
    final SheetDatePicker picker;

    SlideOutAnimationListener(SheetDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        picker.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
