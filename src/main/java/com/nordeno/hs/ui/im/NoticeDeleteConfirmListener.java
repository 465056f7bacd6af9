/*
 * Reacts to the delete confirmation for a group notice. When it is confirmed, it shows loading,
 * sends the delete request for activity.noticeId and hands the reply to NoticeDeleteCallback.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.model.params.NoticeDelOrReadStatusVoteParams;
import com.nordeno.hs.model.result.BaseResult;

import retrofit2.Call;

// 删除公告
class NoticeDeleteConfirmListener implements BoolResultListener {
    final GroupNoticeDetailActivity activity;

    NoticeDeleteConfirmListener(GroupNoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean resultOk) {
        // A declined confirmation sends nothing.
        if (resultOk) {
            activity.showLoading();
            Call<BaseResult> call = ApiClient.getApi().deletePublishOrVote(
                    new NoticeDelOrReadStatusVoteParams(activity.noticeId, "01"));
            // this is passed so the callback can reach the activity through owner.
            call.enqueue(new NoticeDeleteCallback(this));
            // Registers the call with the activity through addCall.
            activity.addCall(call);
        }
    }
}
