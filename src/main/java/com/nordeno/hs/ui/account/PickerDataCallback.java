/*
 * Handles option lists for the profile pickers; it copies id and name into key and value, picks a
 * title by type, and opens the matching popup.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.ui.view.PopupDialogs;

import java.util.List;

/**
 * 国家、城市、性别选项查询回调
 */
 class PickerDataCallback extends ResultCallback<KvListResult> {
    final ProfileActivity activity;
    /**
     * type 1, 2 and 3 select the country, home city and sex titles.
     */
    final int type;

    PickerDataCallback(ProfileActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(KvListResult body) {
        if (body.getCode() == 0) {
            List<KV> options = body.getData();
            int count = options.size();
            if (count > 0) {
                // Entries are edited in place, so the same objects reach the popup and
                // countryOptions.
                for (KV kv : options) {
                    kv.key = kv.id;
                    kv.value = kv.name;
                }

                // Any type other than 1, 2 or 3 leaves the title at 0.
                int sexTitle = 0;
                switch (type) {
                    case 1:
                        sexTitle = R.string.country;
                        break;
                    case 2:
                        sexTitle = R.string.homeCity;
                        break;
                    case 3:
                        sexTitle = R.string.sex;
                        break;
                }
                // Type 1 is also kept in countryOptions and shown in an indexed list; for example,
                // type 2 gets the homeCity title in a sort popup.
                if (type == 1) {
                    activity.countryOptions = options;
                    PopupDialogs.showIndexedListPopup(activity.mContext, type, sexTitle, options, activity, activity.root);
                } else {
                    PopupDialogs.showSortPopup(activity.mContext, type, sexTitle, options, activity, activity.root);
                }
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
