/*
 * Handles a tap in the filter screen's type option list by flagging only the tapped option as
 * chosen, storing its key as the filter type and redrawing the list.
 */
package com.nordeno.hs.ui.work.appoint;

import android.view.View;
import android.widget.AdapterView;

class AppointFilterChoiceClickListener implements AdapterView.OnItemClickListener {
  final AppointFilterActivity activity;

  AppointFilterChoiceClickListener(AppointFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    int size = activity.typeOptions.size();

    // Every flag is rewritten, so after a tap at position 2 only option 2 stays flagged.
    for (int i = 0; i < size; i++) {
      if (position == i) activity.typeOptions.get(i).choose = true;
      else activity.typeOptions.get(i).choose = false;
    }

    activity.filterType = activity.typeOptions.get(position).key;
    activity.typeAdapter.setDatas(activity.typeOptions);
    activity.typeAdapter.notifyDataSetChanged();
  }
}
