/*
 * Handles a person-detail reply for one member of the group details screen. The member comes with
 * flags saying whether they are an admin and whether they are the owner. On success it saves the
 * member's name, avatar, phone, department name and job through ImManager.saveImUser. It then adds
 * a person view built with both flags, and the admin flag also goes to addPersonView.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.util.ToastUtil;

class GroupDetailsPeopleCallback extends ResultCallback<PeopleDetailResult> {
    final GroupDetailsActivity activity;
    final String userId;
    /**
     * Both flags are fixed when the callback is made and are passed on unchanged once the reply
     * arrives.
     */
    final boolean admin;
    final boolean owner;

    GroupDetailsPeopleCallback(GroupDetailsActivity this$0, String str, boolean z, boolean z2) {
        activity = this$0;
        userId = str;
        admin = z;
        owner = z2;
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
        // Only the first department of the first linked hotel is read. With no hotel or no
        // department, the hotel name and job stay empty.
        if (detail.linkHotelList.size() > 0 && detail.linkHotelList.get(0).linkmanDeptInfoList.size() > 0) {
            PeopleDetailResult.LinkmanDeptInfo deptInfo = detail.linkHotelList.get(0).linkmanDeptInfoList.get(0);
            hotelName = deptInfo.deptName;
            job = deptInfo.job;
        }
        ImManager.saveImUser(userId, detail.linkmanName, detail.linkmanAvatar, detail.linkmanPhone, hotelName, job);
        // Saving comes first, so buildPerson is called after the member's details are stored.
        activity.addPersonView(activity.buildPerson(userId, admin, owner), admin);
    }

    @Override
    public void onFailureData(PeopleDetailResult body) {
        ToastUtil.showToast(activity.mContext, R.string.member_load_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showTextToast(activity.mContext, msg);
    }
}
