/*
 * Forwards a list item tap to the fragment's onItemClick using only the row position. The stored
 * binding, the view and the id are not read here.
 */
package com.nordeno.hs.ui.datacenter.pjboard;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
  final PjBoardListFragment_ViewBinding
                   binding;
  final PjBoardListFragment fragment;

  ListItemClickListener(PjBoardListFragment_ViewBinding binding,
                        PjBoardListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.onItemClick(position);
  }
}
