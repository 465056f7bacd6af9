/*
 * Handles the result of saving a check setting: code 0 needs no action, while a failure reply or a
 * request error shows the failure toast and calls the activity's toggleSwitch.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

/**
 * 保存设置回调
 */
class CheckSetSaveCallback extends ResultCallback<BaseResult> {
	final CheckSetActivity activity;

	CheckSetSaveCallback(CheckSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPreRequest() {

	}

	@Override
	public void onSuccess(BaseResult body) {
		// Codes other than 0 also fall through with no action here.
		switch (body.getCode()) {
			case 0:
				break;
		}
	}

	@Override
	public void onFailureData(BaseResult body) {
		ToastUtil.showToast(activity, R.string.failured);
		activity.toggleSwitch();
	}

	@Override
	public void onError(String msg) {
		ToastUtil.showToast(activity, R.string.failured);
		activity.toggleSwitch();
	}
}
