/*
 * Takes a date picked on the filter screen, stores its start time as the dispatch time and shows
 * it, formatted, in the begin-date label.
 */
package com.nordeno.hs.ui.work.appoint;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;

class AppointFilterDateCallback implements ProgressListener {
  final AppointFilterActivity activity;

  AppointFilterDateCallback(AppointFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgress(int type, String date, long beginTime, long endTime) {
    // Only beginTime is used here; type, date and endTime are ignored.
    String dateResult = DateUtil.format(beginTime, "yyyy/MM/dd");
    activity.dispatchTime = beginTime;

    activity.tvDateBegin.setText(dateResult);
    activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.color_727884));
  }
}
