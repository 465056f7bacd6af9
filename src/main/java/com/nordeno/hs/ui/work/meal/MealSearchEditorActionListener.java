/*
 * Starts the room search in AddMealActivity through doFindRoom(null) when the keyboard's search
 * action is pressed; other actions are ignored.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class MealSearchEditorActionListener implements TextView.OnEditorActionListener {

    final AddMealActivity activity;

    MealSearchEditorActionListener(AddMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.doFindRoom(null);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // applies.
        return false;
    }
}
