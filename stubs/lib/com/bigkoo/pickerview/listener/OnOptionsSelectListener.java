/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, jcenter only): only the members this
   app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen option indexes when the picker returns its data (levels not shown report 0).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
