/*
 * Receives a timestamp object and stores it on the activity. When it is nonzero, it also seeds the
 * date picker with it and sets both ends of the range to that one day before redrawing the date
 * text.
 */
package com.nordeno.hs.ui.datacenter.roomboard;

import com.nordeno.hs.b.ObjectListener;

class RoomBoardActivityDateListener implements ObjectListener {
    final RoomBoardActivity activity;

    RoomBoardActivityDateListener(RoomBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        activity.timeStamp = (Long) obj;
        // A zero timestamp leaves the picker and the range untouched; only the stored value
        // changes.
        if (activity.timeStamp != 0) {
            activity.datePicker.initWithDate(activity.mContext, activity.timeStamp, false, activity);
            activity.dateBegin = activity.timeStamp;
            activity.dateEnd = activity.timeStamp;
            activity.updateDateText();
        }
    }
}
