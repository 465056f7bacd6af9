/*
 * Receives a date range from a picker and applies only its start. dateStart is formatted as
 * yyyy/MM/dd for tvDateBegin and stored unchanged in beginTime.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;

class RepairEditBeginDateListener implements ProgressListener {

    final RepairEditActivity activity;

    RepairEditBeginDateListener(RepairEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int dateType, String dateTitle, long dateStart, long dateEnd) {
        // The shown text drops the time of day, but beginTime keeps the full dateStart value.
        // dateType, dateTitle and dateEnd are not used.
        String date = DateUtil.format(dateStart, "yyyy/MM/dd");
        activity.tvDateBegin.setText(date);
        activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.def_text));
        activity.beginTime = dateStart;
    }
}
