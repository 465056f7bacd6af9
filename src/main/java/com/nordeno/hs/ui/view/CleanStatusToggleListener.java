/*
 * Click handler for the fourth clean-status filter option, working on a list of Boolean flags
 * where indices 0 to 3 are clean-status options. A click flips index 3. Turning it on clears
 * indices 0, 1 and 2 and styles their three views as unselected; turning it off leaves them alone.
 * The toggled view then gets the selected or unselected style from the stored flag.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;

import java.util.List;

/**
 * 切换第4个清洁状态筛选项，选中时取消其余三个清洁状态
 */
final class CleanStatusToggleListener implements View.OnClickListener {

    /**
     * This list holds Boolean flags by position and needs at least four entries. Index 3 is this
     * option, which FilterConfirmClickListener maps to "I".
     */
    final List selectionStates;
    final TextView optionOne;
    final Activity activity;
    final TextView optionTwo;
    final TextView optionThree;
    final TextView toggleView;

    CleanStatusToggleListener(List selectionStates, TextView optionOne, Activity activity, TextView optionTwo, TextView optionThree, TextView toggleView) {
        this.selectionStates = selectionStates;
        this.optionOne = optionOne;
        this.activity = activity;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.toggleView = toggleView;
    }

    @Override
    public void onClick(View v) {
        boolean selected = !((Boolean) selectionStates.get(3));

        // Removing and adding at the same index replaces the flag in place, so the list size and
        // the positions of the other flags do not change.
        selectionStates.remove(3);
        selectionStates.add(3, selected);

        // The options exclude each other only in this direction: deselecting leaves indices 0 to 2
        // false as they already were.
        if (selected) {
            selectionStates.remove(1);
            selectionStates.add(1, false);
            selectionStates.remove(2);
            selectionStates.add(2, false);
            selectionStates.remove(0);
            selectionStates.add(0, false);

            optionOne.setBackgroundResource(R.drawable.fliter_selected);
            optionOne.setTextColor(activity.getResources().getColor(R.color.c_b1b2b3));
            optionTwo.setBackgroundResource(R.drawable.fliter_selected);
            optionTwo.setTextColor(activity.getResources().getColor(R.color.c_b1b2b3));
            optionThree.setBackgroundResource(R.drawable.fliter_selected);
            optionThree.setTextColor(activity.getResources().getColor(R.color.c_b1b2b3));
        }

        // Styling reads the flag back from the list; after the update above it equals selected.
        if ((Boolean) selectionStates.get(3)) {
            toggleView.setBackgroundResource(R.drawable.btn_gradient_white);
            toggleView.setTextColor(activity.getResources().getColor(R.color.c_21bdf4));
        } else {
            toggleView.setBackgroundResource(R.drawable.fliter_selected);
            toggleView.setTextColor(activity.getResources().getColor(R.color.c_b1b2b3));
        }
    }

}
