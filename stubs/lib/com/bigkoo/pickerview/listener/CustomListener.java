/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, jcenter only): only the members this
   app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called once with the inflated custom layout, to wire its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
