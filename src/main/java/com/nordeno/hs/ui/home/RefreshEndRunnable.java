/*
 * Ends the pull-to-refresh indicator on ToolFragment's pull holder when run.
 */
package com.nordeno.hs.ui.home;

class RefreshEndRunnable implements Runnable {
    final ToolFragment toolFragment;

    RefreshEndRunnable(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public void run() {
        this.toolFragment.pullHolder.endRefreshing();
    }
}
