/*
 * Applies one page of the file list from the server to FileActivity, using activity.pageIndex to
 * tell a fresh load (0) from a load-more.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.FavFileResult;

class FileListCallback extends ResultCallback<FavFileResult> {
    final FileActivity activity;

    FileListCallback(FileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Ends whichever pull gesture started the request: refresh for page 0, load-more
        // otherwise.
        if (activity.pageIndex == 0) {
            activity.pullHolder.endRefreshing();
        } else {
            activity.pullHolder.endLoadingMore();
        }
    }

    @Override
    public void onSuccess(FavFileResult result) {
        if (result.getCode() == 0) {
            // Page 0 replaces the list and later pages append to it. For example, 20 rows shown
            // plus 20 returned gives 40.
            if (activity.pageIndex == 0) {
                activity.files = result.getData();
            } else {
                activity.files.addAll(result.getData());
            }

            activity.emptyView.hide();
            activity.adapter.setDatas(activity.files);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(FavFileResult result) {
        // A failed later page keeps the rows already shown; only a failed first page shows the
        // empty state.
        if (activity.pageIndex == 0) {
            activity.emptyView.showEmpty(null);
        }
    }

    @Override
    public void onError(String errorMsg) {
        activity.emptyView.showError((String) null);
    }
}
