/*
 * Removes a chosen attachment on the add screen. The clicked view's tag holds a file path, and the
 * first matching entry in selectedFilePaths is removed together with the child of alFiles at the
 * same index.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;

class RemoveFileClickListener implements View.OnClickListener {

    final NoticeAddActivity activity;

    RemoveFileClickListener(NoticeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String path = (String) v.getTag(2131690620);
        for (int i = 0, size = activity.selectedFilePaths.size(); i < size; i++) {
            String currS = (String) activity.selectedFilePaths.get(i);
            // Keeping the index shared assumes alFiles children stay in the same order as
            // selectedFilePaths. The break means a duplicated path loses one entry per tap, and a
            // null tag matches nothing.
            if (currS.equals(path)) {
                activity.selectedFilePaths.remove(i);
                activity.alFiles.removeViewAt(i);
                break;
            }
        }
    }
}
