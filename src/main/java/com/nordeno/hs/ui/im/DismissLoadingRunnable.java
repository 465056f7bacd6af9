/*
 * Runnable that hides the loading indicator of the activity held by the given GroupLoadTask.
 */
package com.nordeno.hs.ui.im;

class DismissLoadingRunnable implements Runnable {
    final GroupLoadTask outer;

    DismissLoadingRunnable(GroupLoadTask outer) {
        this.outer = outer;
    }
    @Override
    public void run() {
        outer.activity.dismissLoading();
    }
}
