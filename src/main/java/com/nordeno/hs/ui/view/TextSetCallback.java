/*
 * Writes the picked reason into the EditText of the ReasonInputClickListener that created it.
 */
package com.nordeno.hs.ui.view;

import com.nordeno.hs.b.StringListener;

class TextSetCallback implements StringListener {
    final ReasonInputClickListener outer;

    TextSetCallback(ReasonInputClickListener $outer) {
        outer = $outer;
    }

    @Override
    public void onString(String label) {
        outer.text.setText(label);
    }
}
