/*
 * Flips flag 2 in a shared list of Boolean flags on each click and restyles four text views to
 * match. Turning it on also sets flags 0, 1 and 3 to false and gives the other three views the
 * normal look. Turning it off changes only this view. The list needs at least four elements, since
 * indices 0 to 3 are read and replaced.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;

import java.util.List;

final class ThirdToggleClickListener implements View.OnClickListener {

	final TextView otherView3;
	final TextView otherView1;
	final List historyData3;
	final Activity activity;
	final TextView otherView2;
	final TextView ownView;

	/**
	 * The last view argument is the one styled by flag 2; the first three are only ever reset to
	 * normal.
	 */
	ThirdToggleClickListener(List list, TextView textview, Activity activity, TextView textview1, TextView textview2, TextView textview3) {
		historyData3 = list;
		otherView3 = textview;
		this.activity = activity;
		otherView1 = textview1;
		otherView2 = textview2;
		ownView = textview3;
	}

	@Override
	public void onClick(View v) {
		boolean flag = !(Boolean) historyData3.get(2);
		// With this raw List, remove(2) resolves to remove(int index), so each remove/add pair
		// replaces one slot in place without shifting the others.
		historyData3.remove(2);
		historyData3.add(2, flag);
		if (flag) {
			historyData3.remove(0);
			historyData3.add(0, false);
			historyData3.remove(1);
			historyData3.add(1, false);
			historyData3.remove(3);
			historyData3.add(3, false);
			otherView1.setBackgroundResource(R.drawable.bkg_normal);
			otherView1.setTextColor(activity.getResources().getColor(R.color.text_color));
			otherView3.setBackgroundResource(R.drawable.bkg_normal);
			otherView3.setTextColor(activity.getResources().getColor(R.color.text_color));
			otherView2.setBackgroundResource(R.drawable.bkg_normal);
			otherView2.setTextColor(activity.getResources().getColor(R.color.text_color));
		}
		if ((Boolean) historyData3.get(2)) {
			ownView.setBackgroundResource(R.drawable.bkg_checked);
			ownView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
		} else {
			ownView.setBackgroundResource(R.drawable.bkg_normal);
			ownView.setTextColor(activity.getResources().getColor(R.color.text_color));
		}
	}
}
