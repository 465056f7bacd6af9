package com.nordeno.hs.ui.view.freeScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.freeScroll.adapter.HeaderWrapper;
import com.nordeno.hs.ui.view.freeScroll.adapter.TabAdapter;

/**
 * A table: rows scroll up and down as in any RecyclerView, while a sideways drag moves the columns
 * of every row (and of the header) together. The first column stays in place. In each row the part
 * that moves is the view with id ll_tab_root; TabAdapter builds rows that way, and the header
 * layouts have one.
 */
public class FreeRecyclerView extends RecyclerView {

    private final int touchSlop;
    private int offsetX;
    private float downX;
    private float downY;
    private float lastX;
    private boolean draggingSideways;
    private View headerView;

    public FreeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                applyOffset(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /** The header row, whose column widths the rows follow. Set by HeaderWrapper.addHeaderView. */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    /** After new data: back to the first row and the first column. */
    public void resetScroll() {
        offsetX = 0;
        scrollToPosition(0);
        refresh();
    }

    /** After new data: lines the rows up with the header again and keeps the sideways position. */
    public void refresh() {
        applyToRows();
        // Once more after the new rows are laid out, when their widths are known.
        post(new Runnable() {
            @Override
            public void run() {
                applyToRows();
            }
        });
    }

    private void applyToRows() {
        offsetX = Math.min(offsetX, maxOffset());
        for (int i = 0; i < getChildCount(); i++) {
            applyOffset(getChildAt(i));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rows bound before the header had its size use default widths; bind them again once the
        // header's columns are known.
        final Adapter adapter = getAdapter();
        if (adapter instanceof HeaderWrapper) {
            Adapter inner = ((HeaderWrapper) adapter).getInnerAdapter();
            if (inner instanceof TabAdapter && ((TabAdapter) inner).needsRealign()
                    && headerView != null && headerView.getWidth() > 0) {
                ((TabAdapter) inner).clearRealign();
                post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                draggingSideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!draggingSideways) {
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    if (dx > touchSlop && dx > dy) {
                        draggingSideways = true;
                        lastX = ev.getX();
                        // The rows and the list stop what they were doing with this gesture.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                } else {
                    scrollColumns(Math.round(lastX - ev.getX()));
                    lastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingSideways) {
                    draggingSideways = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void scrollColumns(int dx) {
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        if (target == offsetX) {
            return;
        }
        offsetX = target;
        for (int i = 0; i < getChildCount(); i++) {
            applyOffset(getChildAt(i));
        }
    }

    /** How far the widest row's columns reach past their visible part. */
    private int maxOffset() {
        int max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View part = getChildAt(i).findViewById(R.id.ll_tab_root);
            if (part instanceof ViewGroup && ((ViewGroup) part).getChildCount() > 0) {
                ViewGroup group = (ViewGroup) part;
                View last = group.getChildAt(group.getChildCount() - 1);
                int contentRight = last.getRight() + group.getPaddingRight();
                max = Math.max(max, contentRight - group.getWidth());
            }
        }
        return max;
    }

    private void applyOffset(View row) {
        View part = row.findViewById(R.id.ll_tab_root);
        if (part != null && part.getScrollX() != offsetX) {
            part.scrollTo(offsetX, 0);
        }
    }
}
