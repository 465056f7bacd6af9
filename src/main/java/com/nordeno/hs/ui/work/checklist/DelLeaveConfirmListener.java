/*
 * Reacts to the delete-leave confirmation. On a yes it shows loading, finds the leave record for
 * the selected date, enqueues the delete request with DelLeaveCallback and registers the call on
 * the activity; a no does nothing.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.model.params.DelLeaveParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.LeaveOffResult;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

/**
 * 删除请假确认监听
 */
class DelLeaveConfirmListener implements BoolResultListener {
	final CheckRestActivity activity;

	DelLeaveConfirmListener(CheckRestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean ifSuccess) {
		if (ifSuccess) {
			activity.showLoading();
			LeaveOffResult.LeaveOff item = activity.findLeaveOffByDate();
			// With no record for the date no request is sent, so loading is dismissed here and the
			// failure toast is shown.
			if (item == null) {
				activity.dismissLoading();
				ToastUtil.showToast(activity.mContext, R.string.failured);
				return;
			}
			String leaveId = item.leaveId;
			Call<BaseResult> call = ApiClient.getApi().delLeaveOff(new DelLeaveParams(leaveId));
			call.enqueue(new DelLeaveCallback(this, leaveId));
			activity.addCall(call);
		}
	}
}
