/*
 * Runs after ListCallback's delay: it resets the fragment's requesting flag, then calls reloadPage
 * only while messageCount is positive, so a count of zero or below triggers no reload.
 */
package com.nordeno.hs.ui.work.inspection;

class ListRefreshRunnable implements Runnable {

    final ListCallback listCallback;

    ListRefreshRunnable(ListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void run() {
        listCallback.fragment.requesting = false;
        if (listCallback.fragment.messageCount > 0) {
            listCallback.fragment.reloadPage();
        }
    }
}
