/*
 * Handles the answer from the delete confirmation. On yes it shows loading, sends deletePublish
 * for the activity's noticeId and passes the call to the activity's addCall; on no it does
 * nothing.
 */
package com.nordeno.hs.ui.work.notice;

import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.model.result.BaseResult;

import retrofit2.Call;

class ConfirmDeleteListener implements BoolResultListener {

    final NoticeDetailActivity activity;

    ConfirmDeleteListener(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean flag) {
        if (flag) {
            activity.showLoading();
            Call<BaseResult> call = ApiClient.getApi().deletePublish(activity.noticeId);
            call.enqueue(new DeleteNoticeCallback(this));
            activity.addCall(call);
        }
    }
}
