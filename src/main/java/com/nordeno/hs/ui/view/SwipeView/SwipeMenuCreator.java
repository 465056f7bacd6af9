package com.nordeno.hs.ui.view.SwipeView;

/**
 * Fills the menu of one list row; SwipeMenuListView calls it once for each row view it builds.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
