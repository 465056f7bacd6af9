/*
 * Runs on the main looper and starts a new GroupFetchTask thread.
 */
package com.nordeno.hs.chat;

final class GroupFetchScheduler implements Runnable {
    @Override
    public void run() {
        new Thread(new GroupFetchTask(GroupFetchScheduler.this)).start();
    }
}
