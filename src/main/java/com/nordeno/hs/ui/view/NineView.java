package com.nordeno.hs.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The menu grid of the home and index screens: three columns unless the layout sets
 * android:numColumns, and tall enough to hold every row, so that getChildAt reaches every cell
 * once it is laid out.
 */
public class NineView extends GridView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public NineView(Context context) {
        super(context);
        setNumColumns(3);
    }

    public NineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "numColumns") == null) {
            setNumColumns(3);
        }
    }

    public NineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "numColumns") == null) {
            setNumColumns(3);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
