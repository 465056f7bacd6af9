/*
 * Closes the activity of the owning InspectionDataCallback when the confirm dialog reports true; a
 * false result leaves the screen open.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.b.BoolResultListener;

class FinishOnSuccessCallback implements BoolResultListener {
  final InspectionDataCallback owner;

  FinishOnSuccessCallback(InspectionDataCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(boolean ifSuccess) {
    if (ifSuccess) {
        owner.activity.finish();
    }

  }
}
