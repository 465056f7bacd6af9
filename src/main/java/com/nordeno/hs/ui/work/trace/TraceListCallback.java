/*
 * Handles one page of the trace list response. On code 0 it walks the page, inserting a header
 * bean of item type 1 before each new date and marking the other entries as type 2. It then
 * replaces the adapter data for page 0 or appends it for later pages. Every outcome ends the
 * refresh and load-more animations, and only page-0 failure data clears the list and shows an
 * error in the empty view.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.TraceListResult;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class TraceListCallback extends ResultCallback<TraceListResult> {
    final TraceActivity activity;

    TraceListCallback(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(TraceListResult result) {
        if (result.getCode() == 0) {
            activity.dataList = result.getData();
            // A null or empty first page clears the adapter; a later one leaves it unchanged.
            if (activity.dataList != null && activity.dataList.size() > 0) {
                // insert a date header item before each group of traces sharing a date
                String nowDate = "";
                // The size is read again on each pass because the headers grow the list. For dates
                // A, A, B the list becomes hA, A, A, hB, B, and the loop stops at index 5.
                for (int i = 0; i < activity.dataList.size(); i++) {
                    // nowDate starts empty, so the first item of every page gets a header.
                    if (!nowDate.equals(activity.dataList.get(i).getTraceDate())) {
                        TraceListResult.DataBean headBean = new TraceListResult.DataBean();
                        headBean.setItemType(1);
                        headBean.setTraceDate(activity.dataList.get(i).getTraceDate());
                        // The header is flagged through setTody when its date's dayNumber matches
                        // that of pendingText.
                        if (DateUtil.dayNumber(activity.pendingText, "yyyy/MM/dd") ==
                                DateUtil.dayNumber(headBean.getTraceDate(), "yyyy/MM/dd")) {
                            headBean.setTody(true);
                        }
                        activity.dataList.add(i, headBean);
                    } else {
                        activity.dataList.get(i).setItemType(2);
                    }
                    nowDate = activity.dataList.get(i).getTraceDate();
                }
                if (activity.pageIndex == 0) {
                    activity.adapter.setNewData(activity.dataList);
                } else {
                    activity.adapter.addData(activity.dataList);
                }
            } else if (activity.pageIndex == 0) {
                activity.adapter.setNewData(null);
            }

        }
        activity.dismissLoading();
        // The empty view is hidden on every success, even when the page had no data.
        activity.emptyView.hide();
        activity.refreshLayout.finishRefreshing();
        activity.refreshLayout.finishLoadmore();
    }

    @Override
    public void onFailureData(TraceListResult result) {
        if (activity.pageIndex == 0) {
            activity.adapter.setNewData(null);
            activity.emptyView.showEmptyResource(R.string.service_data_error);
        }
        activity.refreshLayout.finishRefreshing();
        activity.refreshLayout.finishLoadmore();
        activity.dismissLoading();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(activity.mContext, msg);
        activity.dismissLoading();
        activity.refreshLayout.finishRefreshing();
        activity.refreshLayout.finishLoadmore();
    }
}
