/*
 * Hides a view and sets its alpha to 0 when an animation ends or is cancelled. An animated
 * collapse therefore finishes in the same state as a collapse without animation, even when
 * interrupted.
 */
package com.nordeno.hs.ui.todo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideOnAnimationEnd extends AnimatorListenerAdapter {
    private final ExpandController controller;
    private final View view;

    HideOnAnimationEnd(ExpandController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        view.setAlpha(0f);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.setVisibility(View.GONE);
        view.setAlpha(0f);
    }
}
