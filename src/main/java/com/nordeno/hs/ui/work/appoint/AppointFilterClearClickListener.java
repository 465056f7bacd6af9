/*
 * Clears the filter screen's keyword field when the clear control is clicked, leaving the type,
 * status and date choices untouched.
 */
package com.nordeno.hs.ui.work.appoint;

import android.view.View;

class AppointFilterClearClickListener implements View.OnClickListener {
  final AppointFilterActivity activity;

  AppointFilterClearClickListener(AppointFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.etKeyword.setText("");
  }
}
