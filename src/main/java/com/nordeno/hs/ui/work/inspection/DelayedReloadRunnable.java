/*
 * Clears the loading flag on the callback's activity, then reloads its current page only when
 * refreshCount is above zero.
 */
package com.nordeno.hs.ui.work.inspection;

class DelayedReloadRunnable implements Runnable {
  final DoneListCallback holder;

  DelayedReloadRunnable(DoneListCallback holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    this.holder.activity.loading = false;
    if (this.holder.activity.refreshCount > 0) {
        holder.activity.loadCurrentPage();
    }

  }
}
