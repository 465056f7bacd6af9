/*
 * A LinearLayout that clips its own drawing and its children's drawing to a rounded rectangle. The
 * radius comes from the attribute at index 4 of the RoundLinerLayout styleable, with 14 px as the
 * fallback. The clip path is rebuilt from the measured size on every layout pass and whenever the
 * radius is set.
 */
package com.nordeno.hs.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.nordeno.hs.R;

public class RoundLinerLayout extends LinearLayout {

    /**
     * default radius in pixels
     */
    private float radius = 14;

    private Path path;
    private RectF rect;

    public RoundLinerLayout(Context context) {
        this(context, null);
    }

    public RoundLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLinerLayout);
        radius = typedArray.getDimensionPixelSize(4, (int) radius);
        typedArray.recycle();
        init();
    }

    private void init() {
        setWillNotDraw(false); // let draw() method execute

        path = new Path();
        rect = new RectF();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    /**
     * Before the first layout the rect is empty, so the path has zero size until onLayout fills it
     * in.
     */
    public void setRoundRadius(float roundLayoutRadius) {
        radius = roundLayoutRadius;
        updatePath();
        postInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        updatePath();
    }

    @Override
    public void draw(Canvas canvas) {
        // A radius of zero or less skips clipping entirely.
        if (radius > 0) canvas.clipPath(path);
        super.draw(canvas);
    }
}
