/*
 * Handles the reply to a person-detail request for one call-list user id. On success it stores the
 * user's name, avatar, phone, department name and job through ImManager.saveImUser. It then adds a
 * person view built from that id. Both failure paths only show a toast.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.util.ToastUtil;

class CallListPeopleCallback extends ResultCallback<PeopleDetailResult> {
    final CallListActivity activity;
    final String userId;

    CallListPeopleCallback(CallListActivity this$0, String str) {
        activity = this$0;
        userId = str;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(PeopleDetailResult body) {
        PeopleDetailResult.PeopleDetail detail = body.getData();
        String hotelName = "";
        String job = "";
        // Only the first department of the first linked hotel is used. With no hotel or no
        // department, the hotel name and job stay as empty strings.
        if (detail.linkHotelList.size() > 0 && detail.linkHotelList.get(0).linkmanDeptInfoList.size() > 0) {
            PeopleDetailResult.LinkmanDeptInfo deptInfo = detail.linkHotelList.get(0).linkmanDeptInfoList.get(0);
            hotelName = deptInfo.deptName;
            job = deptInfo.job;
        }
        ImManager.saveImUser(userId, detail.linkmanName, detail.linkmanAvatar,
                detail.linkmanPhone, hotelName, job);
        // Saving comes first, so buildPerson, which gets only the id, is called after the user's
        // details are stored.
        activity.addPersonView(activity.buildPerson(userId));
    }

    @Override
    public void onFailureData(PeopleDetailResult body) {
        // A reply the server marks as failed shows the fixed member_load_failed text. A transport
        // error shows its own message.
        ToastUtil.showToast(activity.mContext, R.string.member_load_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showTextToast(activity.mContext, msg);
    }
}
