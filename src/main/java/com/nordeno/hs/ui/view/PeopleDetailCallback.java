/*
 * Handles the contact-detail response for one group member. On success it saves the member's name,
 * avatar, phone and first department and job through ImManager, and adds the name to the owner's
 * nickname list. On failure or error it adds the user id instead. After each addition it posts the
 * avatar build to the UI thread once the list holds four names or as many as there are member ids.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.model.result.PeopleDetailResult;

/**
 * 拉取成员详情后保存用户信息，并在昵称收集够时生成群头像
 */
class PeopleDetailCallback extends ResultCallback<PeopleDetailResult> {
    final GroupAvatarLoadRunnable owner;
    final String userId;

    PeopleDetailCallback(GroupAvatarLoadRunnable owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(PeopleDetailResult body) {
        PeopleDetailResult.PeopleDetail data = body.getData();
        String position = "";
        String jobName = "";
        // Department and job stay empty unless the first linked hotel has at least one department
        // entry; only that first entry is used.
        if (data.linkHotelList.size() > 0) {
            if (data.linkHotelList.get(0).linkmanDeptInfoList.size() > 0) {
                position = data.linkHotelList.get(0).linkmanDeptInfoList.get(0).deptName;
                jobName = data.linkHotelList.get(0).linkmanDeptInfoList.get(0).job;
            }
        }
        ImManager.saveImUser(userId, data.linkmanName, data.linkmanAvatar, data.linkmanPhone, position, jobName);

        owner.nicknames.add(data.linkmanName);

        // The check is for equality, so a list growing past four does not post again from the
        // four-name rule.
        if (owner.nicknames.size() == 4 || owner.nicknames.size() == owner.memberIds.size()) {
            ((Activity) owner.context).runOnUiThread(new DeferredAvatarMergeRunnable(this));
        }
    }

    @Override
    public void onFailureData(PeopleDetailResult body) {
        addFallbackName();
    }

    @Override
    public void onError(String s) {
        addFallbackName();
    }

    // Counts a member whose detail could not be loaded so the group avatar is still generated.
    private void addFallbackName() {
        // The id itself stands in for the name, so the tile shows the id's last character.
        owner.nicknames.add(userId);
        if (owner.nicknames.size() == 4 || owner.nicknames.size() == owner.memberIds.size()) {
            ((Activity) owner.context).runOnUiThread(new DeferredAvatarMergeRunnable(this));
        }
    }
}
