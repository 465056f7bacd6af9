/*
 * After a positive confirmation, shows loading and sends deletePublishOrVote for the activity's
 * voteId with the fixed "01" value; VoteDeleteCallback handles the reply. A negative result does
 * nothing.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.model.params.NoticeDelOrReadStatusVoteParams;
import com.nordeno.hs.model.result.BaseResult;

import retrofit2.Call;

class VoteSubmitListener implements BoolResultListener {
    final VoteActivity activity;

    VoteSubmitListener(VoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            activity.showLoading();
            Call<BaseResult> call = ApiClient.getApi().deletePublishOrVote(new NoticeDelOrReadStatusVoteParams(activity.voteId, "01"));
            call.enqueue(new VoteDeleteCallback(this));
            // The queued call is handed to the activity through addCall.
            activity.addCall(call);
        }
    }
}
