package com.nordeno.hs.ui.datacenter.pjboard;

import com.nordeno.hs.ui.view.EmptyView;

class EmptyRetryListener implements EmptyView.OnButtonClickListener {final PjBoardListFragment
  fragment;
  EmptyRetryListener(PjBoardListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onButtonClick() {
    // Retries with the current page and query. The page is not reset here.
    fragment.requestTodoList();
  }
}
