package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class JobListCallback extends ResultCallback<KvListResult> {
    final TodoRegisterActivity activity;

    JobListCallback(TodoRegisterActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(KvListResult kvListResult) {
        if (kvListResult.getCode() == 0) {
            List<KV> list = kvListResult.getData();
            int size = list.size();
            if (size > 0) {
                // A fresh list is built and cached on the activity, so the next getJob shows it
                // without another request.
                activity.jobList = new ArrayList<>();
                for (KV pair : list) {
                    KV kv = new KV();
                    kv.key = pair.id;
                    kv.value = pair.name;
                    activity.jobList.add(kv);
                }
                // Option id 0 must equal the activity's PICK_JOB so that onEntry stores the choice
                // as jobId.
                PopupDialogs.showSortPopup(activity.mContext, 0, R.string.title_job, activity.jobList, activity, activity.root);
            } else {
                // jobList stays unset here, so the next tap asks the server again.
                ToastUtil.showToast(activity.mContext, R.string.txt_no_data);
            }
        }
    }

    @Override
    public void onFailureData(KvListResult kvListResult) {
        ToastUtil.showToast(activity.mContext, R.string.txt_no_data);
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showMessage(activity.mContext, errMsg);
    }
}
