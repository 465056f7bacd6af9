package com.nordeno.hs.ui.work.vipcalendar;

class LoadMoreTask implements Runnable {
    final VipMotivationalRefreshListener outer;

    LoadMoreTask(VipMotivationalRefreshListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Posted by onRefresh() with a 1000 ms delay. Restarts loading through resetAndLoad.
        outer.activity.resetAndLoad();
    }
}
