/*
 * Handles the room-state response for a RoomStateFragment. On code 0 it tags each row with a
 * layout type, prepends the summary row and gives the list to the adapter. On failure or error it
 * only shows a toast. It writes straight into the fragment's package-visible dataList, adapter and
 * emptyView.
 */
package com.nordeno.hs.ui.datacenter.roomstate.fragment;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.Roomstate2Result;
import com.nordeno.hs.util.ToastUtil;

class RoomStateCallback extends ResultCallback<Roomstate2Result> {
    final RoomStateFragment fragment;

    RoomStateCallback(RoomStateFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Roomstate2Result body) {
        // Only code 0 changes the list; other codes leave the view as it is.
        if (body.getCode() == 0) {
            fragment.dataList = body.getData().getDataList();

            if (fragment.dataList != null && fragment.dataList.size() > 0) {
                // 根据类型设置条目布局
                for (int i = 0; i < fragment.dataList.size(); i++) {
                    // type must parse as an integer, or Integer.valueOf throws
                    // NumberFormatException. Types 2, 3, 4 and 6 select layout 1, types 1 and 5
                    // select layout 2, and any other value leaves the row's type unchanged.
                    switch (Integer.valueOf(fragment.type)) {
                        case 4:// 房态
                            fragment.dataList.get(i).setItemType(1);
                            break;
                        case 6:
                        case 3:// 房数
                            fragment.dataList.get(i).setItemType(1);
                            break;
                        case 2:// 团队/散客/合计
                            fragment.dataList.get(i).setItemType(1);
                            break;
                        case 1:
                        case 5:
                            fragment.dataList.get(i).setItemType(2);
                            break;
                        default:
                            break;
                    }
                }

                // Runs only for a non-empty list, so an empty result gets no header row.
                fragment.addSummaryRow(fragment.type);

                fragment.adapter.setNewData(fragment.dataList);
                fragment.emptyView.hide();
            } else {
                // Clearing the adapter before showing the empty view drops rows left over from an
                // earlier query.
                fragment.adapter.setNewData(null);
                fragment.emptyView.showEmpty(null);
            }
        }
    }

    @Override
    public void onFailureData(Roomstate2Result body) {
        ToastUtil.showToast(fragment.context, R.string.tip_get_data_fail);
    }

    @Override
    public void onError(String t) {
        ToastUtil.showMessage(fragment.context, t);
    }
}
