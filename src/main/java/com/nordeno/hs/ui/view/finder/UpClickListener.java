/*
 * Moves the fragment one folder up and reloads; a null parent makes loadCurrentDir fall back to
 * the storage root.
 */
package com.nordeno.hs.ui.view.finder;

import android.view.View;

class UpClickListener implements View.OnClickListener {
  final FileListFragment fragment;

  UpClickListener(FileListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.currentDir = fragment.currentDir.getParentFile();
    fragment.loadCurrentDir();
  }
}
