/*
 * Fills AddFixActivity's partner list from the server. Each returned cooperator becomes a People
 * entry, is appended to peopleList and gets a view through addPersonView. The whole list is then
 * saved as JSON under the task id.
 */
package com.nordeno.hs.ui.work.mainten;

import com.google.gson.Gson;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.PartnerResult;

import java.util.List;

/**
 * Callback of the maintenance partners list request
 */
class PartnerCallback extends ResultCallback<PartnerResult> {
    private final AddFixActivity activity;
    PartnerCallback(AddFixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(PartnerResult result) {
        if (result.getCode() == 0) {
            List<PartnerResult.RepairCoop> coops = result.getData();
            for (PartnerResult.RepairCoop coop : coops) {
                People p = new People();
                p.job = coop.postRespons;
                p.userId = coop.coopId;
                p.userName = coop.coopName;
                // peopleList is not cleared first, so entries already in it stay and are saved
                // along with the new ones.
                activity.peopleList.add(p);
                activity.addPersonView(p, false);
            }
            // Saved once after the loop, as a single JSON array of everything in peopleList, keyed
            // by taskId.
            PrefStore.setMaintenPartner(activity.mContext, activity.taskId, new Gson().toJson(activity.peopleList));
        }
    }

    /**
     * Errors and failure codes are ignored, so nothing is added, shown or saved.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFailureData(PartnerResult result) {

    }
}
