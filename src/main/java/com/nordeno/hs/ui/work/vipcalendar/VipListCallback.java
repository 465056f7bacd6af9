/*
 * Turns a page of VIP rows into a dated list with a header row before each new date, then replaces
 * or extends the adapter according to pageIndex. Every outcome finishes both refresh and load-more
 * on refreshLayout so the pull gesture ends. Failures of later pages step pageIndex back.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.VipMotivationalResult;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class VipListCallback extends ResultCallback<VipMotivationalResult> {
    final VipMotivationalActivity activity;

    VipListCallback(VipMotivationalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(VipMotivationalResult result) {
        if (result.getCode() == 0) {
            activity.dataList = result.getData();
            if (activity.dataList != null && activity.dataList.size() > 0) {
                // null_time holds the last date seen, in header format. Starting it empty forces a
                // header before the first row.
                String null_time = "";
                // 每个日期的第一条前插入日期标题
                for (int i = 0; i < activity.dataList.size(); i++) {
                    // The list grows inside the loop. A header is inserted at i, and the next pass
                    // sees the original row with the same date and marks it type 2. For example,
                    // dates d1,d1,d2 become H(d1),d1,d1,H(d2),d2.
                    if (!null_time.equals(DateUtil.convertFormat(activity.dataList.get(i).getInhotelDate(), "yyyy/MM/dd", "yyyy年MM月dd日"))) {
                        VipMotivationalResult.DataBean d = new VipMotivationalResult.DataBean();
                        d.setItemType(1);
                        d.setInhotelDate(activity.dataList.get(i).getInhotelDate());
                        activity.dataList.add(i, d);
                    } else {
                        activity.dataList.get(i).setItemType(2);
                        activity.dataList.get(i).setBusinessDay(activity.businessTime);
                    }
                    null_time = DateUtil.convertFormat(activity.dataList.get(i).getInhotelDate(), "yyyy/MM/dd", "yyyy年MM月dd日");
                }
                // Page 0 replaces the adapter data and later pages append, so pageIndex must still
                // hold the requested page when this runs.
                if (activity.pageIndex == 0) {
                    activity.adapter.setNewData(activity.dataList);
                } else {
                    activity.adapter.addData(activity.dataList);
                }
            }
        }

        // These steps also run for a nonzero code or an empty list, which hides the empty view
        // without showing any rows.
        activity.dismissLoading();
        activity.emptyView.hide();
        activity.refreshLayout.finishRefreshing();
        activity.refreshLayout.finishLoadmore();
    }

    @Override
    public void onFailureData(VipMotivationalResult result) {
        // Only page 0 clears the rows and shows the empty state. A failed later page keeps what is
        // shown and steps the page back.
        if (activity.pageIndex == 0) {
            activity.adapter.setNewData(null);
            activity.emptyView.showEmptyResource(R.string.empty_vip_data);
        } else {
            // The page was not loaded, so the next load-more asks for it again.
            activity.pageIndex--;
        }
        activity.refreshLayout.finishRefreshing();
        activity.refreshLayout.finishLoadmore();
        activity.dismissLoading();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showMessage(activity.mContext, error);
        // Page 0 is never stepped below zero. A later page is stepped back so the next load-more
        // asks for it again.
        if (activity.pageIndex > 0) {
            activity.pageIndex--;
        }
        activity.dismissLoading();
        activity.refreshLayout.finishRefreshing();
        activity.refreshLayout.finishLoadmore();
    }
}
