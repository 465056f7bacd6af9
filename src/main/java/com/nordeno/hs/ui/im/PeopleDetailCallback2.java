/*
 * Handles a contact-detail lookup made before a message is forwarded. A successful result is
 * cached through ImManager.saveImUser. Whatever the outcome, the forward to chatId proceeds with
 * the same needRefresh flag.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.model.result.PeopleDetailResult;

class PeopleDetailCallback2 extends ResultCallback<PeopleDetailResult> {
    final ChatFragment fragment;
    final String chatId;
    final boolean needRefresh;

    PeopleDetailCallback2(ChatFragment fragment, String chatId, boolean needRefresh) {
        this.fragment = fragment;
        this.chatId = chatId;
        this.needRefresh = needRefresh;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(PeopleDetailResult result) {
        PeopleDetailResult.PeopleDetail detail = result.getData();
        PeopleDetailResult.LinkmanDeptInfo linkmanDeptInfo = null;
        String deptName = "", job = "";
        // Department and job come only from the first department of the first linked hotel. If
        // either list is empty, both keep their initial empty values.
        if (detail.linkHotelList.size() > 0 && detail.linkHotelList.get(0).linkmanDeptInfoList.size() > 0) {
            linkmanDeptInfo = detail.linkHotelList.get(0).linkmanDeptInfoList.get(0);
            deptName = linkmanDeptInfo.deptName;
            job = linkmanDeptInfo.job;
        }
        ImManager.saveImUser(chatId, detail.linkmanName, detail.linkmanAvatar, detail.linkmanPhone, deptName, job);
        fragment.forwardMessage(chatId, needRefresh);
    }

    @Override
    public void onFailureData(PeopleDetailResult result) {
        // A failed lookup still forwards the message, only without caching the user. onError below
        // does the same.
        fragment.forwardMessage(chatId, needRefresh);
    }

    @Override
    public void onError(String error) {
        fragment.forwardMessage(chatId, needRefresh);
    }
}
