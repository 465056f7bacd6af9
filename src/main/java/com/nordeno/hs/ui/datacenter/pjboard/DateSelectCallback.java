/*
 * Receives a selected timestamp as a Long and stores it on the activity. Unless it is zero, it
 * reinitialises the date picker and sets both range ends to that single timestamp before
 * refreshing.
 */
package com.nordeno.hs.ui.datacenter.pjboard;

import com.nordeno.hs.b.ObjectListener;

class DateSelectCallback implements ObjectListener {final PjBoardActivity
  activity;
  DateSelectCallback(PjBoardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onObject(Object object) {
    activity.timestamp = (Long) object;
    if (0 != activity.timestamp) {
      activity.datePicker.initWithDate(activity.mContext, activity.timestamp, false, activity);
      activity.dateBegin = activity.timestamp;
      activity.dateEnd = activity.timestamp;
      activity.refreshDate();
    }
  }
}
