package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

class TypeListCallback extends ResultCallback<KvListResult> {
    final TodoRegisterActivity activity;

    TypeListCallback(TodoRegisterActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(KvListResult kvListResult) {
        if (kvListResult.getCode() == 0) {
            // The reply's list is stored as it is. An empty list gives no pop-up and no toast, and
            // getType asks the server again next time.
            activity.typeList = kvListResult.getData();
            int size = activity.typeList.size();
            if (size > 0) {
                // Option id 1 must equal the activity's PICK_TYPE so that onEntry stores the
                // choice as typeId.
                PopupDialogs.showSortPopup(activity.mContext, 1, R.string.title_type, activity.typeList, activity, activity.root);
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
