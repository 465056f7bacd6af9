/*
 * Handles the reply to deleting one leave record, reaching the activity through the confirm
 * listener that sent the request. Code 0 updates the calendar and the list, and every other
 * outcome shows the failure toast.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.LeaveOffResult;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.HashMap;

/**
 * 删除请假回调
 */
class DelLeaveCallback extends ResultCallback<BaseResult> {
    final String leaveId;
    final DelLeaveConfirmListener owner;

    DelLeaveCallback(DelLeaveConfirmListener delLeaveConfirmListener, String leaveId) {
        this.owner = delLeaveConfirmListener;
        this.leaveId = leaveId;
    }

    @Override
    public void onPreRequest() {
        // Ends the loading state the confirm listener began before enqueuing.
        this.owner.activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            // The "yyyy-M-d" key leaves month and day unpadded, which matches the pattern
            // LeaveOffLoadCallback uses when marking dates.
            String currDate = DateUtil.formatDate(this.owner.activity.selectedDate.getMillis(), "yyyy-M-d");
            HashMap<String, String> hashMap = this.owner.activity.calendarViewAdapter.getMarkData();
            // The adapter is refreshed only when the date had a mark.
            if (hashMap.containsKey(currDate)) {
                hashMap.remove(currDate);
                this.owner.activity.calendarViewAdapter.setMarkData(hashMap);
                this.owner.activity.calendarViewAdapter.refresh();
            }
            int size = this.owner.activity.leaveOffs.size();
            // Counting down lets remove run inside the loop without skipping the next element, so
            // every record with this leaveId is removed.
            for (int i = size - 1; i >= 0; i--) {
                LeaveOffResult.LeaveOff item = this.owner.activity.leaveOffs.get(i);
                if (this.leaveId.equals(item.leaveId)) {
                    this.owner.activity.leaveOffs.remove(item);
                }
            }
            // Redraws the selected day from the trimmed list.
            this.owner.activity.handleDateClick(this.owner.activity.selectedDate);
            return;
        }
        ToastUtil.showToast(this.owner.activity.mContext, R.string.failured);
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.showToast(this.owner.activity.mContext, R.string.failured);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(this.owner.activity.mContext, R.string.failured);
    }
}
