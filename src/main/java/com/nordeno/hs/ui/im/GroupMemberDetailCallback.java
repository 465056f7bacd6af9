/*
 * Handles the people-detail response for one group member. On success it caches the member's name,
 * avatar, phone, department and job through ImManager.saveImUser, then builds that member's view
 * and adds it to GroupReadActivity, marked as owner or not. Failure data shows the no_info toast,
 * and errors show the returned message.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.util.ToastUtil;

class GroupMemberDetailCallback extends ResultCallback<PeopleDetailResult> {
    final GroupReadActivity activity;
    final String memberId;
    final boolean isOwner;

    GroupMemberDetailCallback(GroupReadActivity activity, String memberId, boolean isOwner) {
        this.activity = activity;
        this.memberId = memberId;
        this.isOwner = isOwner;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(PeopleDetailResult body) {
        PeopleDetailResult.PeopleDetail data = body.getData();
        String deptName = "";
        String job = "";
        // Department and job stay empty strings unless the first linked hotel has at least one
        // department entry; only the first entry of each list is used, so a member with several
        // departments shows just the first.
        if (data.linkHotelList.size() > 0 && data.linkHotelList.get(0).linkmanDeptInfoList.size() > 0) {
            PeopleDetailResult.LinkmanDeptInfo info = data.linkHotelList.get(0).linkmanDeptInfoList.get(0);
            deptName = info.deptName;
            job = info.job;
        }
        ImManager.saveImUser(memberId, data.linkmanName, data.linkmanAvatar, data.linkmanPhone, deptName, job);
        activity.addPersonView(activity.buildPeople(memberId, isOwner), isOwner);
    }

    @Override
    public void onFailureData(PeopleDetailResult body) {
        ToastUtil.show(activity.mContext, R.string.no_info);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.show(activity.mContext, msg);
    }
}
