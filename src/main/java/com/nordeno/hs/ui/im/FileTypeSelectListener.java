/*
 * Applies a sort choice to FileActivity and reloads the file list from the first page, with a
 * loading state shown.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.IntListener;

class FileTypeSelectListener implements IntListener {
    final FileActivity activity;

    FileTypeSelectListener(FileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(int value) {
        // 切换排序类型
        if (value >= 0) {
            // Negative values are ignored. 0, 1 and 2 map to sort codes "01", "02" and "03", and
            // any larger value keeps the current sortType but still reloads.
            switch (value) {
                case 0:
                    activity.sortType = "01";
                    break;
                case 1:
                    activity.sortType = "02";
                    break;
                case 2:
                    activity.sortType = "03";
                    break;
            }
            activity.emptyView.showLoading(null);
            // Resetting to page 0 makes FileListCallback replace the list instead of appending to
            // it.
            activity.pageIndex = 0;
            activity.loadFiles();
        }
    }
}
