package com.nordeno.hs.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The list inside the small drop-down popups. A popup window sized WRAP_CONTENT gives no width, so
 * the list measures every row and takes the widest one, and is tall enough for all rows.
 */
public class PopListview extends ListView {

    public PopListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int maxWidth = 0;
            ListAdapter adapter = getAdapter();
            if (adapter != null) {
                int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                for (int i = 0; i < adapter.getCount(); i++) {
                    View row = adapter.getView(i, null, this);
                    row.measure(unspecified, unspecified);
                    maxWidth = Math.max(maxWidth, row.getMeasuredWidth());
                }
            }
            int width = maxWidth + getPaddingLeft() + getPaddingRight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
