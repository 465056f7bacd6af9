/*
 * Fills the status filter options from the maintenance content response. On a zero code with
 * items, it turns them into extraList and records their codes as a comma list in searchText. It
 * then appends to statusList an all entry, two fixed entries keyed 01 and 00, and the fetched
 * items. An empty list shows a toast instead, and failure or error dismiss loading and show a
 * toast.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.MaintenanceRoomResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class MaintenanceRoomCallback extends ResultCallback<MaintenanceRoomResult> {
    final StatusFilterActivity statusFilterActivity;

    MaintenanceRoomCallback(StatusFilterActivity statusFilterActivity) {
        this.statusFilterActivity = statusFilterActivity;
    }

    @Override
    public void onPreRequest() {
        statusFilterActivity.dismissLoading();
    }

    @Override
    public void onSuccess(MaintenanceRoomResult body) {
        if (body.getCode() == 0) {
            // getData() is used with no null check, so this branch expects a list, which may be
            // empty.
            if (body.getData().size() > 0) {
                List<MaintenanceRoomResult.MaintenContentData> maintenContentNo = body.getData();

                statusFilterActivity.extraList = new ArrayList<>();

                for (MaintenanceRoomResult.MaintenContentData maintenanceData : maintenContentNo) {
                    KV kv = new KV();
                    kv.key = maintenanceData.getCode();
                    kv.value = maintenanceData.getLabel();
                    kv.choose = false;
                    statusFilterActivity.extraList.add(kv);
                }

                KV kvCr = new KV();
                kvCr.key = "01";
                kvCr.value = statusFilterActivity.getResources().getString(2131690288);
                KV kvUn = new KV();
                kvUn.key = "00";
                kvUn.value = statusFilterActivity.getResources().getString(2131690740);
                // searchText is rebuilt here: index 0 overwrites any earlier value and later codes
                // are appended after commas, so codes A and B give "A,B".
                for(int i=0;i<maintenContentNo.size();i++){
                    if(i == 0){
                        statusFilterActivity.searchText = maintenContentNo.get(i).getCode();
                    }else{
                        statusFilterActivity.searchText = statusFilterActivity.searchText+","+maintenContentNo.get(i).getCode();
                    }
                }
                KV kvS = new KV();
                // The all entry's key lists every status at once. With searchText "A,B" it becomes
                // "01,00,A,B", the two fixed codes followed by each fetched code.
                kvS.key = "01" + "," + "00" + "," + statusFilterActivity.searchText;
                kvS.value = statusFilterActivity.getResources().getString(2131689581);

                // Entries are appended, not replaced, so the all entry sits at index 0 only if
                // statusList was empty before. StatusItemClickListener's row-0 rule relies on that
                // position.
                statusFilterActivity.statusList.add(kvS);
                statusFilterActivity.statusList.add(kvCr);
                statusFilterActivity.statusList.add(kvUn);
                statusFilterActivity.statusList.addAll(statusFilterActivity.extraList);

            } else {
                ToastUtil.showRes(statusFilterActivity.mContext, 2131689869);
            }
        }
    }

    @Override
    public void onFailureData(MaintenanceRoomResult body) {
        statusFilterActivity.dismissLoading();
        ToastUtil.showRes(statusFilterActivity.mContext, 2131689817);
    }

    @Override
    public void onError(String msg) {
        statusFilterActivity.dismissLoading();
        ToastUtil.showText(statusFilterActivity.mContext, msg);
    }
}
