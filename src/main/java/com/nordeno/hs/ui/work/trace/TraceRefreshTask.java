/*
 * Runnable posted by TraceRefreshListener.onLoadMore after its delay; it asks the activity for the
 * next page.
 */
package com.nordeno.hs.ui.work.trace;

class TraceRefreshTask implements Runnable {
    final TraceRefreshListener task;

    TraceRefreshTask(TraceRefreshListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.loadNextPage();
    }
}
