/*
 * Passes a row tap in the appoint list on to AppointActivity.onItemClick with the row position;
 * this class holds the binding reference but never reads it.
 */
package com.nordeno.hs.ui.work.appoint;

import android.view.View;
import android.widget.AdapterView;

class AppointItemClickListener implements AdapterView.OnItemClickListener {
  final AppointActivity_ViewBinding binding;

  final AppointActivity activity;

  AppointItemClickListener(AppointActivity_ViewBinding binding, AppointActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    activity.onItemClick(position);
  }
}
