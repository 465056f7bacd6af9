/*
 * Passes only the adapter position of a list tap on to FileListFragment.onItemClick.
 */
package com.nordeno.hs.ui.view.finder;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
  final FileListFragment_ViewBinding binding;

  final FileListFragment fragment;

  ItemClickListener(FileListFragment_ViewBinding binding, FileListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.onItemClick(position);
  }
}
