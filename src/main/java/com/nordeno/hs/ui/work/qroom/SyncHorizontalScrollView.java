package com.nordeno.hs.ui.work.qroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that moves a linked view to the same horizontal position whenever it is
 * scrolled, so a table header and its body stay aligned. Two views linked to each other follow
 * each other.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View linkedView;

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view that follows this one's horizontal scrolling. */
    public void setScrollView(View view) {
        linkedView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Comparing first stops two linked views from echoing the same position back and forth.
        if (linkedView != null && linkedView.getScrollX() != l) {
            linkedView.scrollTo(l, linkedView.getScrollY());
        }
    }
}
