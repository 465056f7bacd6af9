/*
 * Forwards an item click from the list to MealListFragment.onItemClick, passing only the position;
 * the binding reference is stored but not read here.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.AdapterView;

class MealItemClickListener implements AdapterView.OnItemClickListener {
    final MealListFragment_ViewBinding binding;
    final MealListFragment fragment;

    MealItemClickListener(MealListFragment_ViewBinding binding, MealListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
