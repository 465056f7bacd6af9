/*
 * Forwards a debounced tap on the reception button to the activity's onViewClicked, which applies
 * the filter and closes the screen.
 */
package com.nordeno.hs.ui.work.floor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceptionClickListener extends DebouncingOnClickListener {
  final FloorRoomScreenActivity_ViewBinding binding;
  final FloorRoomScreenActivity activity;

  ReceptionClickListener(FloorRoomScreenActivity_ViewBinding binding, FloorRoomScreenActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks it does not swallow as rapid repeats.
   */
  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
