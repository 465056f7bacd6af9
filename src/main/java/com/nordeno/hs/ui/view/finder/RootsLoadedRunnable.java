/*
 * UI-thread end of LoadRootsRunnable: shows the empty message when there are no files, otherwise
 * binds them. Unlike DirLoadedRunnable, it keeps the scroll position.
 */
package com.nordeno.hs.ui.view.finder;

import com.umeng.umzid.R;

class RootsLoadedRunnable implements Runnable {
  final LoadRootsRunnable loader;

  RootsLoadedRunnable(LoadRootsRunnable loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    if (loader.fragment.files.size() == 0) {
      loader.fragment.emptyView.showEmptyResource(R.string.empty_data);
    } else {
      loader.fragment.emptyView.hide();
      loader.fragment.adapter.setDatas(loader.fragment.files);
      loader.fragment.adapter.notifyDataSetChanged();
    }
  }
}
