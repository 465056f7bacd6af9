/*
 * Handles the reply to one switch change on the tab-settings screen. It keeps the button that was
 * flipped so the activity can toggle that same button when the request fails or the server reports
 * failure.
 */
package com.nordeno.hs.ui.work.checklist;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.DismissEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 开关切换回调
 */
class CheckTabSetSwitchCallback extends ResultCallback<BaseResult> {
	final CheckTabSetActivity activity;
	final EaseSwitchButton button;


	CheckTabSetSwitchCallback(CheckTabSetActivity activity, EaseSwitchButton button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onPreRequest() {
	}

	@Override
	public void onSuccess(BaseResult body) {
		// Only code 0 posts a DismissEvent on the default EventBus; any other code in a successful
		// reply does nothing.
		if (body.getCode() == 0) {
			EventBus.getDefault().post(new DismissEvent());
		}
	}

	@Override
	public void onFailureData(BaseResult body) {
		ToastUtil.showToast(activity, R.string.failured);
		activity.toggleSwitch(button);
	}

	@Override
	public void onError(String msg) {
		ToastUtil.showToast(activity, R.string.failured);
		activity.toggleSwitch(button);
	}
}
