/*
 * Finishes the collapse animation of ToolFragment's tool grid by hiding the grid once the
 * animation ends.
 */
package com.nordeno.hs.ui.home;

import android.animation.Animator;

class GridViewHideAnimatorListener implements Animator.AnimatorListener {
    final ToolFragment toolFragment;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    GridViewHideAnimatorListener(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The flag is read again at the end, so a grid expanded while the animation ran stays
        // visible; 8 is View.GONE.
        if (!this.toolFragment.toolExpanded) {
            this.toolFragment.gridView.setVisibility(8);
        }
    }
}
