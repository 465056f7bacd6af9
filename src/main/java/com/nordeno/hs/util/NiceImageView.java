/*
 * An image view that clips its picture to a circle or a rounded rectangle and strokes a border
 * around it; in circle mode it can add an inner ring. onSizeChanged recomputes borderRect, then
 * contentRect, and onDraw relies on both. The image is drawn into an offscreen layer, shrunk
 * inward unless fitBounds is set, and masked with the Xfermode. A background colour is painted if
 * one is set. Borders are stroked after the layer is restored. The single paint and clipPath are
 * reused for masking and for each border, so every step resets them before use.
 */
package com.nordeno.hs.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;

import androidx.appcompat.widget.AppCompatImageView;

public class NiceImageView extends AppCompatImageView {
    private boolean circleMode;
    private int borderWidth;
    private int borderColor;
    private int innerBorderColor;
    private int innerPadding;
    private int backgroundColor;
    private boolean fitBounds;
    private Xfermode xfermode;
    private int viewWidth;
    private int viewHeight;
    private float[] cornerRadii;
    private float[] innerCornerRadii;
    private RectF borderRect = new RectF();
    private RectF contentRect = new RectF();
    private float circleRadius;
    private Paint paint = new Paint();
    private Path clipPath = new Path();
    private Path maskPath = new Path();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        updateBorderRect();
        updateContentRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layer limits the Xfermode masking to pixels drawn inside contentRect. restore
        // composites the result back onto the view.
        canvas.saveLayer(contentRect, null, Canvas.ALL_SAVE_FLAG);
        if (!fitBounds) {
            // The image is scaled about the centre so it sits inside the border and padding. For
            // example, width 200, border 4 and padding 6 give (200 - 20) / 200 = 0.9.
            float sx = (viewWidth - (borderWidth + innerPadding) * 2) * 1.f / viewWidth;
            float sy = (viewHeight - (borderWidth + innerPadding) * 2) * 1.f / viewHeight;
            canvas.scale(sx, sy, viewWidth / 2f, viewHeight / 2f);
        }

        super.onDraw(canvas);

        paint.reset();
        clipPath.reset();

        if (circleMode) {
            clipPath.addCircle(viewWidth / 2f, viewHeight / 2f, circleRadius, Path.Direction.CCW);
        } else {
            clipPath.addRoundRect(contentRect, cornerRadii, Path.Direction.CCW);
        }

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);

        // On API 27 and below the clip shape itself is drawn with the Xfermode. On newer versions
        // the region contentRect minus the clip shape is drawn instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(clipPath, paint);
        } else {
            maskPath.addRect(contentRect, Path.Direction.CCW);
            maskPath.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(maskPath, paint);
        }

        paint.setXfermode(null);
        // The Xfermode is cleared first, so this fill paints normally over the clip shape. It is
        // skipped for a transparent colour.
        if (backgroundColor != Color.TRANSPARENT) {
            paint.setColor(backgroundColor);
            canvas.drawPath(clipPath, paint);
        }
        // The layer is restored before the borders are drawn, so the strokes are not masked away.
        canvas.restore();
        drawBorder(canvas);
    }

    private void drawBorder(Canvas canvas) {
        if (circleMode) {
            if (borderWidth > 0) {
                // The stroke is centred on the radius minus half its width, so it lies fully
                // inside the circle. For example, radius 100 and border 4 give a path radius of
                // 98, covering 96 to 100.
                drawCircleBorder(canvas, borderWidth, borderColor, circleRadius - borderWidth / 2.0f);
            }

            if (innerPadding > 0) {
                // The inner ring sits just inside the outer border. For example, radius 100,
                // border 4 and padding 6 give 100 - 4 - 3 = 93, covering 90 to 96.
                drawCircleBorder(canvas, innerPadding, innerBorderColor, circleRadius - borderWidth - innerPadding / 2.0f);
            }
        } else {
            if (borderWidth > 0) {
                // Rounded-rectangle mode strokes only the outer border, using innerCornerRadii.
                drawRoundBorder(canvas, borderWidth, borderColor, borderRect, innerCornerRadii);
            }
        }
    }

    private void drawCircleBorder(Canvas canvas, int borderWidth, int borderColor, float radius) {
        setupBorderPaint(borderWidth, borderColor);
        clipPath.addCircle(viewWidth / 2f, viewHeight / 2f, radius, Path.Direction.CCW);
        canvas.drawPath(clipPath, paint);
    }

    private void drawRoundBorder(Canvas canvas, int borderWidth, int borderColor, RectF rect, float[] radii) {
        setupBorderPaint(borderWidth, borderColor);
        clipPath.addRoundRect(rect, radii, Path.Direction.CCW);
        canvas.drawPath(clipPath, paint);
    }

    private void setupBorderPaint(int borderWidth, int borderColor) {
        // clipPath still holds the content clip shape from onDraw, so it is reset here; otherwise
        // the border stroke would include that outline.
        clipPath.reset();
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
    }

    private void updateBorderRect() {
        if (!circleMode) {
            // The rectangle is inset by half the stroke width so the whole stroke stays inside the
            // view.
            borderRect.set(borderWidth / 2f, borderWidth / 2f, viewWidth - borderWidth / 2f, viewHeight - borderWidth / 2f);
        }
    }

    private void updateContentRect() {
        if (circleMode) {
            // The circle takes half the shorter side and is centred. For example, a 300x200 view
            // gives radius 100 and a content rect from 50,0 to 250,200.
            circleRadius = Math.min(viewWidth, viewHeight) / 2f;
            contentRect.set(viewWidth / 2f - circleRadius, viewHeight / 2f - circleRadius, viewWidth / 2f + circleRadius, viewHeight / 2f + circleRadius);
        } else {
            contentRect.set(0, 0, viewWidth, viewHeight);
            // With fitBounds set, content uses borderRect. That is why onSizeChanged calls
            // updateBorderRect first.
            if (fitBounds) {
                contentRect.set(borderRect);
            }
        }
    }

    protected NiceImageView() {
        super(null);
    }
}
