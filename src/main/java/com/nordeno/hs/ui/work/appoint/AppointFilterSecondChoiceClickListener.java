/*
 * Handles a tap in the filter screen's status option list the same way the type listener does: it
 * flags only the tapped status, stores its key as filterStatus and refreshes the status adapter.
 */
package com.nordeno.hs.ui.work.appoint;

import android.view.View;
import android.widget.AdapterView;

class AppointFilterSecondChoiceClickListener implements AdapterView.OnItemClickListener {
  final AppointFilterActivity activity;

  AppointFilterSecondChoiceClickListener(AppointFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    int size = activity.statusOptions.size();

    for (int i = 0; i < size; i++) {
      if (position == i) activity.statusOptions.get(i).choose = true;
      else activity.statusOptions.get(i).choose = false;
    }

    // position is used directly as an index, so it must lie within statusOptions.
    activity.filterStatus = activity.statusOptions.get(position).key;
    activity.statusAdapter.setDatas(activity.statusOptions);
    activity.statusAdapter.notifyDataSetChanged();
  }
}
