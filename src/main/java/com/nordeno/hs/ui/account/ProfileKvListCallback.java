/*
 * Loads the education options for the profile; it matches the stored degreeInfo against each key
 * to restore the current choice, and for type 0 opens a picker.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.ui.view.PopupDialogs;

class ProfileKvListCallback extends ResultCallback<KvListResult> {
    final ProfileActivity activity;
    final int type;

    ProfileKvListCallback(ProfileActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onPreRequest() {
        activity. dismissLoading();
    }

    @Override
    public void onSuccess(KvListResult body) {
        if (body.getCode() == 0) {
            // Unlike PickerDataCallback, key and value are used as received, with no copy from id
            // and name.
            activity.eduOptions = body.getData();
            int count = activity.eduOptions.size();
            if (count > 0) {
                // Every entry whose key equals degreeInfo calls setEdu, so if keys repeat the last
                // match ends up in eduKey and countryKey.
                for (int i = 0; i < activity.eduOptions.size(); i++) {
                    if (activity.eduOptions.get(i).key.equals(activity.degreeInfo)) {
                        activity.eduKey = activity.eduOptions.get(i).key;
                        // The matching entry's value is stored in countryKey and passed to setEdu
                        // as the second argument.
                        activity.countryKey = activity.eduOptions.get(i).value;
                        activity.setEdu(activity.eduKey, activity.countryKey);
                    }
                }

                // Only type 0 opens the picker; other types only restore the current value.
                if (type == 0) {
                    PopupDialogs.showSortPopup(activity.mContext, 0, R.string.eduStatus, activity.eduOptions, activity, activity.root);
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
