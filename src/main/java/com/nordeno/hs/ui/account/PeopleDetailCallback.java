/*
 * Handles a person's detail response. It stores the detail and its linked hotel list on
 * PeopleActivity and calls showDetail to display them. A failure response shows the
 * load_people_fail toast, and an error shows its message.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.util.ToastUtil;

class PeopleDetailCallback extends ResultCallback<PeopleDetailResult> {
    final PeopleActivity activity;

    PeopleDetailCallback(PeopleActivity activity) {
                        super();
        this.activity = activity;
                        
    }

                    @Override
                    public void onPreRequest() {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(PeopleDetailResult result) {
                        // The result code is not checked; any response reaching onSuccess replaces
                        // detail and linkHotels.
                        activity.detail = result.getData();
                        activity.linkHotels = activity.detail.linkHotelList;
                        // showDetail runs after both fields are set, so it reads the new values.
                        activity.showDetail();
                    }

                    @Override
                    public void onFailureData(PeopleDetailResult result) {
                        ToastUtil.showToast(activity.mContext, R.string.load_people_fail);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showMessage(activity.mContext, msg);
                    }
                }
