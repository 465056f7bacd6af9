/*
 * Retry handler for the fragment's empty view; each press restarts the background root scan.
 */
package com.nordeno.hs.ui.view.finder;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyRetryListener implements EmptyView.OnButtonClickListener {
  final FileListFragment fragment;

  EmptyRetryListener(FileListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onButtonClick() {
    fragment.loadRoots();
  }
}
