/*
 * Wraps the caller's adapter in MenuAdapter so that each row is a SwipeMenuLayout, then drives the
 * rows with a touch state machine split over onInterceptTouchEvent and onTouchEvent. touchLayout
 * is the row under the current gesture, and startOffset is that row's shift at touch down.
 * openLayout remembers the single open row so that the next touch elsewhere can close it. Row
 * buttons call back into onMenuItemClick, which closes the row before telling the listener.
 */
package com.nordeno.hs.ui.view.SwipeView;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows slide left to reveal the buttons that the SwipeMenuCreator puts in each
 * row's menu. A row opens when it is dragged past half its menu width; touching anywhere else
 * closes it. Positions reported to the listeners are positions in the adapter given to
 * setAdapter.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeStateListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    /**
     * NONE watches for a possible swipe, SWIPE moves touchLayout with the finger, and CLOSING
     * swallows the rest of a gesture that closed a menu.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_SWIPE = 1;
    private static final int STATE_CLOSING = 2;

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private OnSwipeStateListener swipeStateListener;
    /**
     * The horizontal travel in pixels that a move must exceed before it counts as a swipe.
     */
    private final int touchSlop;

    private int touchState = STATE_NONE;
    private float downX;
    private float downY;
    /**
     * Lets a drag start from a row that is already open instead of from 0.
     */
    private int startOffset;
    private SwipeMenuLayout touchLayout;
    private SwipeMenuLayout openLayout;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
        // Rows built before the creator was set are rebuilt with their menus.
        if (getAdapter() != null) {
            invalidateViews();
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeStateListener listener) {
        this.swipeStateListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Rows of the old adapter no longer belong to this list, so no row is treated as open.
        openLayout = null;
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    void onMenuItemClick(SwipeMenuLayout layout, int position, SwipeMenu menu, int index) {
        layout.smoothClose();
        if (openLayout == layout) {
            openLayout = null;
        }
        if (menuItemClickListener != null) {
            menuItemClickListener.onMenuItemClick(position, menu, index);
        }
    }

    /**
     * Hit-tests the visible children in list coordinates. A hit on a view that is not a
     * SwipeMenuLayout, such as a header, gives null, so that view cannot swipe.
     */
    private SwipeMenuLayout findLayoutAt(float x, float y) {
        Rect rect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains((int) x, (int) y)) {
                return child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
            }
        }
        return null;
    }

    private boolean isInOpenMenu(float x, float y) {
        // The open row may have been scrolled off and detached; in that case the touch counts as
        // outside.
        if (openLayout == null || openLayout.getParent() != this) {
            return false;
        }
        // Example: a row at left 0 with width 1080 and offset -300 gives menuLeft 780, so a touch
        // at x 800 within the row's height reaches the buttons.
        int menuLeft = openLayout.getLeft() + openLayout.getWidth() + openLayout.getOffset();
        return y >= openLayout.getTop() && y < openLayout.getBottom() && x >= menuLeft;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                touchState = STATE_NONE;
                // A touch outside the open menu closes it and is used up by this gesture.
                if (openLayout != null && !isInOpenMenu(downX, downY)) {
                    openLayout.smoothClose();
                    openLayout = null;
                    touchState = STATE_CLOSING;
                    // Returning true on DOWN sends the whole gesture to onTouchEvent, which
                    // swallows it while the state is CLOSING.
                    return true;
                }
                touchLayout = findLayoutAt(downX, downY);
                startOffset = touchLayout == null ? 0 : touchLayout.getOffset();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the list intercepts, the row that was getting the touch receives
                // ACTION_CANCEL, and the rest of the gesture comes to onTouchEvent.
                if (shouldStartSwipe(ev)) {
                    beginSwipe();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean shouldStartSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // Example: with a slop of 16, dx -20 and dy 5 start a swipe, while dx -20 and dy 25 do
        // not, which leaves the move to vertical scrolling.
        return touchState == STATE_NONE && touchLayout != null && touchLayout.hasMenu()
                && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
    }

    private void beginSwipe() {
        touchState = STATE_SWIPE;
        // Keeps ancestors, such as a scrolling parent, from taking over the horizontal drag.
        requestDisallowInterceptTouchEvent(true);
        if (swipeStateListener != null) {
            swipeStateListener.onSwipeStart(touchLayout.getPosition());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // The CLOSING state ends only on UP or CANCEL.
        if (touchState == STATE_CLOSING) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchState = STATE_NONE;
            }
            return true;
        }
        // DOWN reaches here when no child took it. Later moves then skip onInterceptTouchEvent, so
        // the swipe must be started here too.
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            touchState = STATE_NONE;
            touchLayout = findLayoutAt(downX, downY);
            startOffset = touchLayout == null ? 0 : touchLayout.getOffset();
        } else if (action == MotionEvent.ACTION_MOVE && touchState == STATE_NONE && shouldStartSwipe(ev)) {
            beginSwipe();
            // The list stops tracking this gesture as a tap or a scroll.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (touchState == STATE_SWIPE) {
            if (action == MotionEvent.ACTION_MOVE) {
                // The offset follows the finger from its starting value, and setOffset clamps it.
                // Example: a row open at -300 and dragged 100 to the right moves to -200.
                touchLayout.setOffset(startOffset + (int) (ev.getX() - downX));
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Past half the menu width the row snaps open, otherwise closed.
                if (touchLayout.getOffset() < -touchLayout.getMenuWidth() / 2) {
                    // Example: with a 300-wide menu the threshold is -150, so an offset of -160
                    // opens the row and -140 closes it.
                    touchLayout.smoothOpen();
                    openLayout = touchLayout;
                } else {
                    touchLayout.smoothClose();
                    if (openLayout == touchLayout) {
                        openLayout = null;
                    }
                }
                touchState = STATE_NONE;
                if (swipeStateListener != null) {
                    // onSwipeEnd fires whether the row opened or closed.
                    swipeStateListener.onSwipeEnd(touchLayout.getPosition());
                }
            }
            return true;
        }
        // All other gestures keep the ListView's own scrolling and item clicks.
        return super.onTouchEvent(ev);
    }

    /**
     * Wraps every row of the caller's adapter in a SwipeMenuLayout that carries its menu. Row
     * views are recycled through the wrapper, and the caller's adapter gets its own row view
     * back as convertView.
     */
    private final class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeMenuLayout layout;
            // A wrapper is reused only if the current creator built it, so after setMenuCreator
            // the old rows are rebuilt with new menus.
            if (convertView instanceof SwipeMenuLayout
                    && ((SwipeMenuLayout) convertView).getCreator() == menuCreator) {
                layout = (SwipeMenuLayout) convertView;
                // A recycled row is forgotten as the open row before it is snapped closed, so the
                // list never points at content that has moved to another position.
                if (layout == openLayout) {
                    openLayout = null;
                }
                layout.closeNow();
                View content = adapter.getView(position, layout.getContentView(), parent);
                layout.setContentView(content);
            } else {
                View content = adapter.getView(position, null, parent);
                // Each new wrapper gets its own SwipeMenu, filled once by the creator. Without a
                // creator the menu is empty, and hasMenu then blocks swipes.
                SwipeMenu menu = new SwipeMenu();
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                layout = new SwipeMenuLayout(getContext(), content, menu, menuCreator, SwipeMenuListView.this);
            }
            // The position is updated on every bind, so clicks and swipe callbacks report the
            // row's current position.
            layout.setPosition(position);
            return layout;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go straight to the caller's adapter, so its notifyDataSetChanged reaches
            // the list.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // Forwarding the view types makes ListView recycle wrappers only among rows of the
            // same type, so the content view handed back fits the position.
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
