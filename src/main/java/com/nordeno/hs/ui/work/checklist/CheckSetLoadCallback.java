/*
 * Handles the reply that loads check settings: it shows the progress view before the request and,
 * on code 0, sets the activity's speaker switch from the first entry whose funcType is "V".
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CheckSetResult;

/**
 * 获取设置回调
 */
class CheckSetLoadCallback extends ResultCallback<CheckSetResult> {
	final CheckSetActivity activity;

	CheckSetLoadCallback(CheckSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPreRequest() {
		activity.findViewById(R.id.progress).setVisibility(View.VISIBLE);
	}

	@Override
	public void onSuccess(CheckSetResult body) {
		switch (body.getCode()) {
			case 0:
				for (CheckSetResult.CheckSet set : body.getData()) {
					// Only the first "V" entry counts because the inner break ends the scan. Any
					// other code, or a list with no such entry, leaves the switch unchanged.
					if (set.funcType.equals("V")) {
						if (set.state) {
							activity.switchSpeaker.openSwitch();
						} else {
							activity.switchSpeaker.closeSwitch();
						}
						break;
					}
				}
				break;
		}
	}

	@Override
	public void onFailureData(CheckSetResult body) {

	}

	@Override
	public void onError(String msg) {

	}
}
