/*
 * Scans currentDir on a worker thread into a new files list, sorted by Finder's natural order. It
 * then hands off to DirLoadedRunnable, unless the fragment has lost its activity.
 */
package com.nordeno.hs.ui.view.finder;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Collections;

class LoadDirRunnable implements Runnable {
  final FileListFragment fragment;

  LoadDirRunnable(FileListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.files = new ArrayList<>();
    fragment.scanDirectory(fragment.currentDir.getAbsolutePath(), "");
    Collections.sort(fragment.files);
    Activity activity = fragment.getActivity();
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(new DirLoadedRunnable(this));
  }
}
