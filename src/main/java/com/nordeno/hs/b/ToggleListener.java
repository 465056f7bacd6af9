/*
 * Callback that reports a checked state along with the related View.
 */
package com.nordeno.hs.b;

import android.view.View;

public interface ToggleListener {

    void onToggle(boolean checked, View view);

}
