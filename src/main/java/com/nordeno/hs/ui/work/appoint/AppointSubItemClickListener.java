/*
 * Passes a row tap in the sub-appointment list on to AppointSubActivity.onItemClick with the row
 * position; the view binding attaches it and it keeps a reference to that binding.
 */
package com.nordeno.hs.ui.work.appoint;

import android.view.View;
import android.widget.AdapterView;

class AppointSubItemClickListener implements AdapterView.OnItemClickListener {
  final AppointSubActivity_ViewBinding binding;

  final AppointSubActivity activity;

  AppointSubItemClickListener(AppointSubActivity_ViewBinding binding, AppointSubActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    activity.onItemClick(position);
  }
}
