package com.nordeno.hs.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The menu grid of the home and index screens: three columns unless the layout sets
 * android:numColumns, and, as an InScrollGridView, tall enough to hold every row, so that
 * getChildAt reaches every cell once it is laid out.
 */
public class NineView extends InScrollGridView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public NineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs.getAttributeValue(ANDROID_NS, "numColumns") == null) {
            setNumColumns(3);
        }
    }
}
