/*
 * Toggles the reason adapter's edit mode and relabels the button to match the new mode.
 */
package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.ReasonAdapter;

final class ToggleSelectTextClickListener implements View.OnClickListener {
    final ReasonAdapter adapter;
    final TextView textView;

    ToggleSelectTextClickListener(ReasonAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        adapter.toggleEditMode();
        // The mode is read after toggling, so the label reflects the state just entered: reset in
        // edit mode, editing otherwise.
        if (adapter.isEditMode()) {
            textView.setText(R.string.reset);
        } else {
            textView.setText(R.string.editing);
        }
    }
}
