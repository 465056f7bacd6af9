/*
 * Butter Knife click handler that passes each click its debouncing base accepts to the main
 * activity's onClick.
 */
package com.nordeno.hs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding outerBinding;
  final MainActivity activity;

  MainActivityClickListener(MainActivity_ViewBinding outerBinding, MainActivity activity) {
    this.outerBinding = outerBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
