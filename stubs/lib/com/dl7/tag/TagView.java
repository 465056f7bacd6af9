/* Stand-in for Rukey7's TagLayout TagView (com.dl7.tag, not on Maven Central): only the members this app calls. */
package com.dl7.tag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A small label: its text drawn centred in white on a rounded rectangle of the background colour.
 */
public class TagView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final int horizontalPadding;
    private final int verticalPadding;
    private String text = "";

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        horizontalPadding = (int) (5 * density);
        verticalPadding = (int) (2 * density);
        bgPaint.setColor(Color.parseColor("#80B9E9"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int width = (int) Math.ceil(textPaint.measureText(text)) + 2 * horizontalPadding + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + 2 * verticalPadding + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float x = (getWidth() - textPaint.measureText(text)) / 2;
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, x, y, textPaint);
    }
}
