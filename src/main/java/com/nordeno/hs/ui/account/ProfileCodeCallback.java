/*
 * Looks up the province code list and preselects its first entry as the profile's postcode.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.KvListResult;

/**
 * 省份编号查询回调
 */
 class ProfileCodeCallback extends ResultCallback<KvListResult> {
    final ProfileActivity activity;

    ProfileCodeCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(KvListResult body) {
        if (body.getCode() == 0) {
            // The whole list is kept in provinceOptions, but only entry 0 is applied.
            activity.provinceOptions = body.getData();
            int count = activity.provinceOptions.size();
            if (count > 0) {
                KV kv = activity.provinceOptions.get(0);
                // postCode takes the entry's key, and the label shows its value in brown.
                activity.postCode = kv.key;
                activity.tvCode.setText(kv.value);
                activity.tvCode.setTextColor(activity.getResources().getColor(R.color.brown));
            }
        }
    }

    @Override
    public void onFailureData(KvListResult body) {

    }

    @Override
    public void onError(String msg) {

    }
}
