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

    public void addMenuItem(List<SwipeMenuItem> items) {
        this.items.addAll(items);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return items.get(index);
    }
}
