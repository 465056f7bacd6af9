/*
 * Runs on the UI thread after LoadDirRunnable's background scan. With no files it shows the empty
 * message; otherwise it rebinds the list and scrolls back to the top.
 */
package com.nordeno.hs.ui.view.finder;

import com.umeng.umzid.R;

class DirLoadedRunnable implements Runnable {
  final LoadDirRunnable loader;

  DirLoadedRunnable(LoadDirRunnable loader) {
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
      loader.fragment.lvFinder.setSelectionFromTop(0, 0);
    }
  }
}
