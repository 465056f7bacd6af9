package com.nordeno.hs.ui.work.checklist;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of 20 subjects when the list is scrolled to its end. A page that came back
 * short was the last one, so no request follows it.
 */
class ItemClickListener extends RecyclerView.OnScrollListener {
    final CheckListActivity activity;

    ItemClickListener(CheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.canScrollVertically(1)) {
            return;
        }
        // One item is the header, the rest are the subjects loaded so far.
        int rows = activity.listAdapter.getItemCount() - 1;
        if (activity.templateTypes != null && rows > 0 && rows >= activity.pageNo * 20) {
            activity.pageNo++;
            activity.loadSubjects();
        }
    }
}
