/*
 * Runs on the UI thread after permissions are saved. It rebuilds the tool menus and notices, then
 * the data menus and notice view, and notifies each grid adapter after its menus reload.
 */
package com.nordeno.hs.ui.home;

class RefreshAdaptersTask implements Runnable {
    final LoginPermissionTask owner;

    RefreshAdaptersTask(LoginPermissionTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.fragment.loadToolMenus();
        owner.outer.fragment.loadNotices();
        // Notified after both loads, so the tool grid redraws once with the new data.
        owner.outer.fragment.toolAdapter.notifyDataSetChanged();

        owner.outer.fragment.loadDataMenus();
        owner.outer.fragment.initNotice();
        owner.outer.fragment.dataAdapter.notifyDataSetChanged();
    }
}
