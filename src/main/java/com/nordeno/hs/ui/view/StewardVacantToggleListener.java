/*
 * Click handler for the flag at index 5, which FilterConfirmClickListener maps to "V". A click
 * flips that flag. Turning it on clears index 4 and styles optionOne as unselected; turning it off
 * leaves index 4 alone. optionTwo, the toggled view, then gets the selected or unselected style
 * from the flag.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;

import java.util.List;

/**
 * 切换第6个筛选项，选中时取消第5个
 */
final class StewardVacantToggleListener implements View.OnClickListener {

    final List selectionStates;
    final TextView optionOne;
    final Activity activity;
    final TextView optionTwo;

    StewardVacantToggleListener(List selectionStates, TextView optionOne, Activity activity, TextView optionTwo) {
        this.selectionStates = selectionStates;
        this.optionOne = optionOne;
        this.activity = activity;
        this.optionTwo = optionTwo;
    }

    @Override
    public void onClick(View v) {
        boolean selected = !((Boolean) selectionStates.get(5));

        // Removing and adding at the same index replaces the flag in place, so every other flag
        // keeps its position.
        selectionStates.remove(5);
        selectionStates.add(5, selected);

        // Only turning on clears the partner flag, so at most one of indices 4 and 5 is true after
        // this click.
        if (selected) {
            selectionStates.remove(4);
            selectionStates.add(4, false);

            optionOne.setBackgroundResource(R.drawable.fliter_selected);
            optionOne.setTextColor(activity.getResources().getColor(R.color.c_b1b2b3));
        }

        if ((Boolean) selectionStates.get(5)) {
            optionTwo.setBackgroundResource(R.drawable.btn_gradient_white);
            optionTwo.setTextColor(activity.getResources().getColor(R.color.c_21bdf4));
        } else {
            optionTwo.setBackgroundResource(R.drawable.fliter_selected);
            optionTwo.setTextColor(activity.getResources().getColor(R.color.c_b1b2b3));
        }
    }

}
