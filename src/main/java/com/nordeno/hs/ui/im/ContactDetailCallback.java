/*
 * Handles the contact-detail reply requested before a file is forwarded to a single user. On
 * success it caches the contact's name, avatar, phone, department and job through ImManager.
 * Success, failure data and error all then call FileActivity.openOrDownloadFile with the
 * activity's current selectedPosition, so the forward goes ahead whether or not the lookup worked.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.model.result.PeopleDetailResult;

class ContactDetailCallback extends ResultCallback<PeopleDetailResult> {
    final FileActivity activity;
    final String targetId;
    final boolean isGroup;

    ContactDetailCallback(FileActivity activity, String targetId, boolean isGroup) {
        this.activity = activity;
        this.targetId = targetId;
        this.isGroup = isGroup;
    }

    @Override public void onPreRequest() {
    }

    @Override public void onSuccess(PeopleDetailResult body) {
        PeopleDetailResult.PeopleDetail data = body.getData();
        String deptName = "";
        String job = "";
        // Only the first linked hotel's first department entry is read; if either list is empty,
        // deptName and job are saved as empty strings.
        if (data.linkHotelList.size() > 0) {
            if (data.linkHotelList.get(0).linkmanDeptInfoList.size() > 0) {
                PeopleDetailResult.LinkmanDeptInfo info = data.linkHotelList.get(0).linkmanDeptInfoList.get(0);
                deptName = info.deptName;
                job = info.job;
            }
        }
        ImManager.saveImUser(targetId, data.linkmanName, data.linkmanAvatar,
                data.linkmanPhone, deptName, job);

        activity.openOrDownloadFile(activity.selectedPosition, false, targetId, isGroup);
    }

    /**
     * A failed lookup still forwards the file, just without caching the contact.
     */
    @Override public void onFailureData(PeopleDetailResult body) {
        activity.openOrDownloadFile(activity.selectedPosition, false, targetId, isGroup);
    }

    @Override public void onError(String msg) {
        activity.openOrDownloadFile(activity.selectedPosition, false, targetId, isGroup);
    }
}
