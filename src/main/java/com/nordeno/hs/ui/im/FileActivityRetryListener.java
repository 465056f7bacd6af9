/*
 * Restarts FileActivity's file loading from page zero when the empty view's button is pressed.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.ui.view.EmptyView;

class FileActivityRetryListener implements EmptyView.OnButtonClickListener {

    final FileActivity activity;

    FileActivityRetryListener(FileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        activity.pageIndex = 0;
        activity.loadFiles();
    }
}
