/*
 * Holds two children: the content view, and a horizontal LinearLayout built once from the
 * SwipeMenu's items. onLayout shifts both by offset; setOffset clamps the value and asks for a new
 * layout, and the animator feeds setOffset frame by frame. Item clicks go back to
 * SwipeMenuListView with the row's current position. The list recycles a row by swapping in new
 * content and setting a new position.
 */
package com.nordeno.hs.ui.view.SwipeView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a SwipeMenuListView: the adapter's own row view with the menu buttons laid out to
 * its right. Swiping moves both to the left by up to the menu's width.
 */
class SwipeMenuLayout extends ViewGroup {
    private static final int ANIM_DURATION = 200;

    private View contentView;
    private final LinearLayout menuView;
    private final SwipeMenu menu;
    private final SwipeMenuCreator creator;
    private final SwipeMenuListView listView;
    /**
     * The list sets this on every getView, and it is read at click time, so a recycled row reports
     * its current position.
     */
    private int position;
    /** Current shift of the row, from 0 (closed) to -menuWidth (open). */
    private int offset;
    /**
     * Holds the running animation, if any. A new one cancels it first, so two animations never
     * write offset at once.
     */
    private ValueAnimator animator;

    SwipeMenuLayout(Context context, View contentView, SwipeMenu menu, SwipeMenuCreator creator,
                    SwipeMenuListView listView) {
        super(context);
        this.menu = menu;
        this.creator = creator;
        this.listView = listView;
        // Uses AbsListView.LayoutParams because this view is returned as a ListView row.
        setLayoutParams(new android.widget.AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        // The item views are built from the menu only here, so items added to the SwipeMenu later
        // are not shown.
        int size = menu.getMenuItems().size();
        for (int i = 0; i < size; i++) {
            menuView.addView(createItemView(context, menu.getMenuItem(i), i));
        }
        // The content goes in at index 0 and the menu after it.
        setContentView(contentView);
        addView(menuView);
    }

    private View createItemView(Context context, SwipeMenuItem item, int index) {
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(),
                LinearLayout.LayoutParams.MATCH_PARENT));
        if (item.getBackground() != null) {
            itemView.setBackground(item.getBackground());
        }
        TextView titleView = null;
        if (!TextUtils.isEmpty(item.getTitle())) {
            titleView = new TextView(context);
            titleView.setText(item.getTitle());
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(item.getTitleColor());
            // A size of 0, the default, keeps the TextView's own text size.
            if (item.getTitleSize() > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            }
        }
        Drawable icon = item.getIcon();
        // Mode 1 with both an icon and a title uses the icon as the title's background. In every
        // other case with an icon, the icon is an ImageView placed above the title in this
        // vertical layout.
        if (icon != null && item.getMode() == 1 && titleView != null) {
            titleView.setBackground(icon);
        } else if (icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            itemView.addView(iconView);
        }
        if (titleView != null) {
            itemView.addView(titleView);
        }
        itemView.setOnClickListener(new MenuItemClick(index));
        return itemView;
    }

    private final class MenuItemClick implements OnClickListener {
        private final int index;

        MenuItemClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            listView.onMenuItemClick(SwipeMenuLayout.this, position, menu, index);
        }
    }

    View getContentView() {
        return contentView;
    }

    void setContentView(View view) {
        if (contentView == view) {
            return;
        }
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = view;
        // addView throws for a view that still has a parent, so the view is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, 0);
    }

    SwipeMenuCreator getCreator() {
        return creator;
    }

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the measured width, so it is 0 before the first measure, and any offset set then
     * clamps to 0.
     */
    int getMenuWidth() {
        return menuView.getMeasuredWidth();
    }

    boolean hasMenu() {
        return menuView.getChildCount() > 0;
    }

    int getOffset() {
        return offset;
    }

    void setOffset(int value) {
        // Keeps offset between -menuWidth and 0. Example: with a 300-wide menu, a value of -450
        // gives -300 and a value of 20 gives 0.
        int min = -getMenuWidth();
        offset = Math.max(min, Math.min(0, value));
        // requestLayout is needed because the shift is applied only in onLayout.
        requestLayout();
        invalidate();
    }

    void smoothOpen() {
        animateTo(-getMenuWidth());
    }

    void smoothClose() {
        animateTo(0);
    }

    /**
     * Jumps to closed without animation; the adapter calls this before it reuses a row.
     */
    void closeNow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (offset != 0) {
            setOffset(0);
        }
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current offset lets a reversed animation carry on from where the row
        // is.
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new OffsetUpdater());
        animator.start();
    }

    private final class OffsetUpdater implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            setOffset((Integer) animation.getAnimatedValue());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        LayoutParams clp = contentView.getLayoutParams();
        // A positive fixed height in the content's params is used exactly. MATCH_PARENT and
        // WRAP_CONTENT are negative, so both become UNSPECIFIED and the content picks its own
        // height.
        int childHeightSpec = clp != null && clp.height > 0
                ? MeasureSpec.makeMeasureSpec(clp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
        int height = contentView.getMeasuredHeight();
        // The menu gets its natural width and exactly the content's height, so its buttons fill
        // the height of the row.
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Example: width 1080, a 300-wide menu and offset -300 put the content at -300..780 and
        // the menu at 780..1080.
        contentView.layout(offset, 0, offset + width, height);
        menuView.layout(width + offset, 0, width + offset + menuView.getMeasuredWidth(), height);
    }
}
