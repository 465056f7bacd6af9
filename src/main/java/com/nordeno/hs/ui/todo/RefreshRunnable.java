package com.nordeno.hs.ui.todo;

class RefreshRunnable implements Runnable {

    final TodoListCallback holder;

    RefreshRunnable(TodoListCallback holder) {
        this.holder = holder;
    }

    /**
     * Both flags are reset on every run; only loadData waits for refreshCount above zero.
     */
    @Override
    public void run() {
        holder.fragment.pendingRefresh = false;
        holder.fragment.boolFlag = true;
        if (holder.fragment.refreshCount > 0) {
            holder.fragment.loadData();
        }
    }
}
