/*
 * Applies the chosen inspection state to InspectionAddActivity. Position 0 shows the waiting
 * colour, label and help text and sets status to 1. Position 1 shows the inspection_yet_color
 * background and the message_9775 label, and empties the description so its hint shows. It then
 * sets status to 2. Negative and other positions change nothing.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;

class TabSelectListener implements IntListener {
  final InspectionAddActivity activity;

  TabSelectListener(InspectionAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValue(int position) {
    if (position >= 0) {
      switch (position) {
        case 0:
            activity.tvYet.setBackgroundColor(activity.getResources().getColor(R.color.inspection_wait_color));
            activity.tvYet.setText(R.string.wait_inspection);
            activity.tvDesc.setText(R.string.help_wait_inspection);
            activity.status = 1;
            break;
        case 1:
            activity.tvYet.setBackgroundColor(activity.getResources().getColor(R.color.inspection_yet_color));
            activity.tvYet.setText(R.string.message_9775);
            activity.tvDesc.setHint(R.string.hint_desc);
            activity.tvDesc.setText("");
            activity.status = 2;
      }
    }

  }
}
