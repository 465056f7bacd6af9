/*
 * Applies one page of the borrow list reply to BorrowListFragment, which tracks paging in
 * fragment.page. Page 1 replaces borrowList and, once per fragment, adds a header whose time label
 * depends on borrowType; later pages append. Failures and errors change the empty view only on
 * page 1, so a failed load-more keeps the rows already shown.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BorrowListResult;

class BorrowListCallback extends ResultCallback<BorrowListResult> {

    final BorrowListFragment fragment;

    BorrowListCallback(BorrowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {
        // Ends whichever pull gesture started this request: refresh for page 1, load-more for
        // later pages.
        if (fragment.page == 1) {
            fragment.pullHolder.endRefreshing();
        } else {
            fragment.pullHolder.endLoadingMore();
        }
    }

    @Override
    public void onSuccess(BorrowListResult body) {
        if (body.getCode() == 0) {
            if (fragment. page == 1) {
                fragment.borrowList = body.getData();
                // isLoading serves as a header-added flag, so repeated refreshes do not stack
                // headers.
                if (!fragment. isLoading) {
                    View title = fragment.inflater.inflate(2131427726, null);
                    TextView tvTime = (TextView) title.findViewById(R.id.tv_time);
                    // borrowType 1 and 2 relabel the time column; other types keep the layout's
                    // own text.
                    if (fragment. borrowType == 1) {
                        tvTime.setText(2131690482);
                    } else if (fragment. borrowType == 2) {
                        tvTime.setText(2131689889);
                    }
                    fragment.lvBorrow.addHeaderView(title);
                    fragment. isLoading = true;
                }
            } else {
                fragment.borrowList.addAll(body.getData());
            }
            fragment. emptyView.hide();
            // The adapter is handed the list again because page 1 replaced the list object.
            fragment.adapter.setDatas(fragment.borrowList);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailureData(BorrowListResult body) {
        if (fragment.page == 1) {
            fragment.emptyView.showEmpty(null);
        }
    }

    @Override
    public void onError(String msg) {
        if (fragment.page == 1) {
            fragment. emptyView.showError((String) null);
        }
    }
}
