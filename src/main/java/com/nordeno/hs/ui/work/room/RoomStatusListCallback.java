/*
 * Merges one page of room statuses into RoomActivity: page 0 replaces the list and the per-row
 * selection types, later pages append to both, then swipe menus, adapter and choose state are
 * refreshed. The page index also picks which pull state ends and whether a failure empties the
 * screen.
 */
package com.nordeno.hs.ui.work.room;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.RoomStatus;
import com.nordeno.hs.model.result.RoomStatusListResult;

import java.util.ArrayList;

class RoomStatusListCallback extends ResultCallback<RoomStatusListResult> {
    final RoomActivity activity;
    final int pageIndex;
    final boolean loadMore;
    final int targetPage;

    RoomStatusListCallback(RoomActivity activity, int pageIndex, boolean loadMore, int targetPage) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.loadMore = loadMore;
        this.targetPage = targetPage;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();

        //refresh
        if (pageIndex == 0) {
            activity.pullHolder.endRefreshing();
        } else {
            activity.pullHolder.endLoadingMore();
        }
    }

    @Override
    public void onSuccess(RoomStatusListResult body) {
        if (body.getCode() != 0) {
            return;
        }


        //如果是第一页，则添加表头
        if (pageIndex == 0) {
            // isLoading is set once the header is added, so reloading page 0 never adds a second
            // header.
            if (!activity.isLoading) {
                View view = activity.inflater.inflate(R.layout.layout_room_status_header, null);
                activity.lvRepair.addHeaderView(view);
                activity.isLoading = true;
            }

            activity.updateCommitButton(false);

            // Rebuilt only for page 0; later pages append, keeping selectedTypes one entry per row
            // of roomStatuses.
            activity.selectedTypes = new ArrayList<>();
            activity.roomStatuses = body.getData();
        } else {
            activity.roomStatuses.addAll(body.getData());
        }
        activity.emptyView.hide();

        //无报修记录的房间记为1，否则为0
        for (RoomStatus status : body.getData()) {
            // Only a null repair list counts as 1; an empty list still gives 0.
            int beChecked = status.repair == null ? 1 : 0;
            activity.selectedTypes.add(beChecked);
        }

        activity.addSwipeMenu(activity.selectedTypes);

        activity.adapter.setRooms(activity.roomStatuses);
        activity.adapter.notifyDataSetChanged();

        if (loadMore) {
            // The page index moves to targetPage only after a load-more page has merged, so a
            // failed page leaves it unchanged.
            activity.pageIndex = targetPage;
            activity.swipeHelper.restoreScrollPosition();
        }

        activity.refreshChooseState();
    }

    @Override
    public void onFailureData(RoomStatusListResult body) {
        // Only a failed first page shows the empty view and drops the list; a failed later page
        // keeps the rows already shown.
        if (pageIndex == 0){
            activity.emptyView.showEmpty(null);
            activity.roomStatuses = null;
        }

        activity.refreshChooseState();
    }

    @Override
    public void onError(String msg) {
        if (pageIndex == 0){
            activity.emptyView.showError((String) null);
            activity.roomStatuses = null;
        }

        activity.refreshChooseState();
    }
}
