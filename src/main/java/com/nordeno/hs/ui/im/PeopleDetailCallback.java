/*
 * Handles the reply to a profile lookup in PickAtUserActivity. It hides the loading indicator,
 * saves the user's name, avatar, phone, hotel and job through ImManager, then reloads the members.
 * Failures and errors show a toast.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.util.ToastUtil;

class PeopleDetailCallback extends ResultCallback<PeopleDetailResult> {
    PickAtUserActivity activity;
    String userId;

    PeopleDetailCallback(PickAtUserActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(PeopleDetailResult body) {
        PeopleDetailResult.PeopleDetail detail = body.getData();
        String hotelName = "";
        String position = "";
        // Hotel name and position come from the first department of the first linked hotel. With
        // no hotel, or no department in it, both stay empty strings.
        if ((detail.linkHotelList.size() > 0) && (detail.linkHotelList.get(0).linkmanDeptInfoList.size() > 0)) {
            PeopleDetailResult.LinkmanDeptInfo info = detail.linkHotelList.get(0).linkmanDeptInfoList.get(0);
            hotelName = info.deptName;
            position = info.job;
        }
        ImManager.saveImUser(userId, detail.linkmanName, detail.linkmanAvatar, detail.linkmanPhone, hotelName, position);

        // The profile is saved before loadMembers runs.
        activity.loadMembers();
    }

    @Override
    public void onFailureData(PeopleDetailResult body) {
        ToastUtil.show(activity.mContext, R.string.failed_to_get_people_detail);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
