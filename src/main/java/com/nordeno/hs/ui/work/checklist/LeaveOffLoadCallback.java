/*
 * Handles the reply listing leave and outing records. On code 0 it appends them to the activity's
 * list, marks each record's date with its leave type, swaps in a focus-style day view, leaves
 * select mode and reshows the selected day.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.LeaveOffResult;
import com.nordeno.hs.ui.view.calendar.view.CustomDayView;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

/**
 * 获取请假外出数据回调
 */
class LeaveOffLoadCallback extends ResultCallback<LeaveOffResult> {
	final CheckRestActivity activity;

	LeaveOffLoadCallback(CheckRestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPreRequest() {
		activity.dismissLoading();
	}

	@Override
	public void onSuccess(LeaveOffResult body) {
		if (body.getCode() == 0) {
			// Records are added to what the list already holds; nothing here clears it first.
			activity.leaveOffs.addAll(body.getData());
			for (LeaveOffResult.LeaveOff currData : body.getData()) {
				// leaveTime is parsed and reformatted to "yyyy-M-d", the key DelLeaveCallback
				// later looks up to remove a mark.
				activity.markDate(DateUtil.formatDate(DateUtil.parse(currData.leaveTime), "yyyy-M-d"),
						currData.leaveType);
			}
			CustomDayView customDayView = new CustomDayView(activity.mContext, R.layout.custom_day_focus,true);
			activity.calendarViewAdapter.setDayView(customDayView);
			activity.calendarViewAdapter.refresh();
			// Ending select mode goes together with the right menu title returning to the edit
			// label.
			activity.selectMode = false;
			activity.setRightMenuTitle(R.string.header_edit);
			activity.handleDateClick(activity.selectedDate);
		} else {
			ToastUtil.showToast(activity.mContext, R.string.failured);
		}
	}

	@Override
	public void onFailureData(LeaveOffResult body) {
		ToastUtil.showToast(activity.mContext, R.string.failured);
	}

	@Override
	public void onError(String msg) {
		ToastUtil.showToast(activity.mContext, R.string.failured);
	}
}
