/*
 * On a touch, fades the given view from 0.5 to 0 alpha while sliding it 1000 pixels up over 200
 * ms, and dismisses the popup at once without waiting for the animation.
 */
package com.nordeno.hs.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

final class PopupAnimatedDismissTouchListener implements View.OnTouchListener {
    final View view;
    final PopupWindow popup;

    PopupAnimatedDismissTouchListener(View view, PopupWindow window) {
        this.view = view;
        this.popup = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.5f, 0.0f});
        ObjectAnimator ofFloatTwo = ObjectAnimator.ofFloat(view, "translationY", new float[]{0f, -1000});
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ofFloat).with(ofFloatTwo);
        animatorSet.setDuration(200);
        animatorSet.start();
        popup.dismiss();
        // Returning false leaves the event unconsumed; each event of a gesture runs this again and
        // starts a new animation.
        return false;
    }
}
