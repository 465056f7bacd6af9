/*
 * Starts a keyword search when the keyboard's search action fires.
 */
package com.nordeno.hs.ui.work.client;

import android.view.KeyEvent;
import android.widget.TextView;

class KeywordEditorActionListener implements TextView.OnEditorActionListener {
	final ClientActivity activity;

	KeywordEditorActionListener(ClientActivity clientActivity) {
		this.activity = clientActivity;
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		// 3 为软键盘的搜索键
		if (actionId == 3) {
			this.activity.loadData(null);
		}
		// Returning true consumes every editor action, not only the search one.
		return true;
	}
}
