/*
 * Handles the single-mode confirm result: on yes it adds the file to the picked list and at once
 * runs confirmPick; on no, nothing changes.
 */
package com.nordeno.hs.ui.view.finder;

import com.nordeno.hs.b.BoolResultListener;

class PickConfirmListener implements BoolResultListener {
  final FileListFragment fragment;

  final java.io.File file;

  PickConfirmListener(FileListFragment fragment, java.io.File file) {
    this.fragment = fragment;
    this.file = file;
  }

  @Override
  public void onResult(boolean ifSuccess) {
    if (ifSuccess) {
      ((FilePicker) fragment.getActivity()).addPickedFile(file);
      ((FilePicker) fragment.getActivity()).confirmPick(null);
    }
  }
}
