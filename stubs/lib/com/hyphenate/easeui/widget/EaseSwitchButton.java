/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. It only changes when openSwitch or closeSwitch is called (a click does not flip it; the app's
 * listeners decide). Open: green track, knob on the right; closed: grey track, knob on the left.
 */
public class EaseSwitchButton extends View {
    private static final int COLOR_OPEN = 0xFF4CD964;
    private static final int COLOR_CLOSED = 0xFFD5D5D5;
    private static final int COLOR_KNOB = 0xFFFFFFFF;
    private static final int COLOR_KNOB_EDGE = 0x33000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean open;

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void openSwitch() {
        open = true;
        invalidate();
    }

    public void closeSwitch() {
        open = false;
        invalidate();
    }

    public boolean isSwitchOpen() {
        return open;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (52 * density), widthMeasureSpec);
        int height = resolveSize((int) (32 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float trackHeight = Math.min(height, width / 1.6f);
        float left = getPaddingLeft();
        float top = getPaddingTop() + (height - trackHeight) / 2;
        float trackWidth = Math.min(width, trackHeight * 1.6f);
        track.set(left, top, left + trackWidth, top + trackHeight);
        float radius = trackHeight / 2;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(open ? COLOR_OPEN : COLOR_CLOSED);
        canvas.drawRoundRect(track, radius, radius, paint);

        float inset = trackHeight * 0.08f;
        float knobRadius = radius - inset;
        float cx = open ? track.right - radius : track.left + radius;
        float cy = track.centerY();
        paint.setColor(COLOR_KNOB);
        canvas.drawCircle(cx, cy, knobRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, inset / 3));
        paint.setColor(COLOR_KNOB_EDGE);
        canvas.drawCircle(cx, cy, knobRadius, paint);
    }
}
