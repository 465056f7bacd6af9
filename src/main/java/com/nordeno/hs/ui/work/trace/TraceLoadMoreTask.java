/*
 * Runnable posted by TraceRefreshListener.onRefresh after its delay; it reloads the trace list
 * from the start.
 */
package com.nordeno.hs.ui.work.trace;

class TraceLoadMoreTask implements Runnable {
    final TraceRefreshListener task;

    TraceLoadMoreTask(TraceRefreshListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.reloadFromStart();
    }
}
