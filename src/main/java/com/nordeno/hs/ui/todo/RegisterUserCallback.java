package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.RegisterUserResult;

class RegisterUserCallback extends ResultCallback<RegisterUserResult> {
    final TodoRegisterActivity activity;

    RegisterUserCallback(TodoRegisterActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(RegisterUserResult registerUserResult) {
        if (registerUserResult.getCode() == 0) {
            RegisterUserResult.RegisterInfo info = registerUserResult.getData();
            activity.tvName.setText(info.userName);
            activity.tvPhone.setText(info.phone);
            // A sex value of "0" shows the female label, and any other value shows the male label.
            if (info.sex.equals("0")) {
                activity.tvSex.setText(activity.mContext.getResources().getText(R.string.text_female));
            } else {
                activity.tvSex.setText(activity.mContext.getResources().getText(R.string.text_male));
            }
            activity.tvHotel.setText(info.hotelName);
            activity.tvDep.setText(info.deptName);
            // Until this runs, deptId and hotelId stay null, so getJob and submitAudit would send
            // null ids.
            activity.deptId = info.deptId;
            activity.hotelId = info.hotelId;
        }
    }

    @Override
    public void onFailureData(RegisterUserResult registerUserResult) {
    }

    @Override
    public void onError(String errMsg) {
    }
}
