/*
 * Handles the result of a change request from ContainRemainFragment, with keyword used as the
 * label shown back to the user. On success it shows an edit-success dialog naming the site and
 * keyword, reloads the list and posts a ClearEvent. Failure data shows the server message, and
 * errors show a generic edit-fail text.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.ClearEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

class ContainRemainDeleteCallback extends ResultCallback<BaseResult> {
    final ContainRemainFragment fragment;
    final String                keyword;

    ContainRemainDeleteCallback(ContainRemainFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public void onPreRequest() {
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            PopupDialogs.showTitledConfirm(fragment.mContext, fragment.mContext.getString(R.string.edit_success),
                    fragment.siteName + "-" + keyword, null);
            fragment.loadUseableList();
            // Subscribers to ClearEvent on the default EventBus are notified after the list reload
            // has started.
            org.greenrobot.eventbus.EventBus.getDefault().post(new ClearEvent());
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.showToast(fragment.mContext, body.getMsg());
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToastRes(fragment.mContext, R.string.edit_fail);
    }
}
