package com.nordeno.hs.ui.view.SwipeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items revealed behind one row, in the order they were added (the index reported on a
 * click).
 */
public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    /**
     * Takes the kinds of the list's rows (the room list's 0 = with a repair record, 1 = without). Every row
     * gets the same buttons, and a button's click decides by its row what to do, so the kinds add no
     * button.
     */
    public void addMenuItem(List<Integer> rowKinds) {
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return items.get(index);
    }
}
