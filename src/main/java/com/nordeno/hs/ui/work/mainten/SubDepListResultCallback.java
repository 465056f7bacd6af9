/*
 * Fills PickMainterActivity's staff list from the sub-department response. On a code-0 reply it
 * stores the data in subDepInfo, marks as picked each leader whose userId matches a person saved
 * earlier for this taskId, and pushes the list to the adapter. Failure data and errors are
 * ignored.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.SubDepListResult;
import com.nordeno.hs.util.JsonUtil;

import java.util.List;

class SubDepListResultCallback extends ResultCallback<SubDepListResult> {

    final PickMainterActivity activity;

    SubDepListResultCallback(PickMainterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(SubDepListResult body) {
        if (body.getCode() == 0) {
            activity.subDepInfo =  body.getData();
            // 初始化为picked
            List<People> dataPick = JsonUtil.parseList(PrefStore.getMaintenPartner(activity.mContext, activity.taskId), People.class);
            // When there are no saved picks, or the JSON parses to null, every leader keeps the
            // pick state it arrived with.
            if (dataPick != null && dataPick.size() > 0) {
                // set pick status
                for (People people : activity.subDepInfo.leaderlist) {
                    // Matching is by userId only. The first match sets the flag and ends the inner
                    // loop, so duplicate saved entries don't matter.
                    for (People peoplePicked : dataPick) {
                        if (people.userId.equals(peoplePicked.userId)) {
                            people.pick = true;
                            break;
                        }
                    }
                }
            }
            activity.adapter.setDatas(activity.subDepInfo.leaderlist);
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * No toast here, so on failure the list just stays as it was.
     */
    @Override
    public void onFailureData(SubDepListResult body) {
    }

    @Override
    public void onError(String msg) {
    }
}
