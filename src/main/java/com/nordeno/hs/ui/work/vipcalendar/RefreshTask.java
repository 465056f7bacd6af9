package com.nordeno.hs.ui.work.vipcalendar;

class RefreshTask implements Runnable {
    final VipMotivationalRefreshListener outer;

    RefreshTask(VipMotivationalRefreshListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Posted by onLoadMore() with a 1000 ms delay. Asks the activity for its next page.
        outer.activity.loadNextPage();
    }
}
