/*
 * Loads the cleaning steps into CleanActivity. Code 0 stores the list and builds its views, while
 * an empty list, failure data or an error only shows a toast.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CleanStepResult;
import com.nordeno.hs.util.ToastUtil;

class CleanStepCallback extends ResultCallback<CleanStepResult> {
    final CleanActivity activity;

    CleanStepCallback(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(CleanStepResult body) {
        if (body.getCode() == 0) {
            // steps is replaced before the size check, so an empty reply still clears earlier
            // steps from activity.steps.
            activity.steps = body.getData();
            // Step views are built only when at least one step exists; otherwise empty_data is
            // toasted.
            if (activity.steps.size() > 0) {
                activity.addStepViews();
            } else {
                ToastUtil.show(activity.mContext, R.string.empty_data);
            }
        }
    }

    @Override
    public void onFailureData(CleanStepResult body) {
        ToastUtil.show(activity.mContext, R.string.empty_data);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showText(activity.mContext, msg);
    }
}
