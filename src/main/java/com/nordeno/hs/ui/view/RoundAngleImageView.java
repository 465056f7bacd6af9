/*
 * Draws an ImageView with transparent rounded corners by rendering the normal view into an
 * offscreen bitmap, erasing each corner there, and copying the result to the real canvas. Radii
 * come from XML attributes in pixels or, with no attributes, from a 10 dp default. The two paints
 * built in initAttrs are reused by every draw pass.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nordeno.hs.R;

/**
 * 圆角图片
 */
public class RoundAngleImageView extends ImageView {
    /**
     * Separate x and y radii in pixels, so corners can be elliptical; 10 is only a starting value
     * that initAttrs scales or replaces.
     */
    private int radiusX = 10;
    private int radiusY = 10;

    private Paint maskPaint;
    private Paint bitmapPaint;

    public RoundAngleImageView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            // XML values arrive already in pixels, and a missing attribute keeps the unscaled 10
            // px.
            radiusX = a.getDimensionPixelSize(1, radiusX);
            radiusY = a.getDimensionPixelSize(0, radiusY);
            a.recycle();
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            // The int compound assignment truncates the scaled value: density 2.625 turns 10 into
            // 26, density 3 into 30.
            radiusX *= density;
            radiusY *= density;
        }

        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);
        // DST_OUT erases the destination wherever this paint draws, so each corner path punches a
        // transparent hole; the white color only supplies full alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        // Null xfermode gives ordinary source-over compositing, so the erased corners let whatever
        // lies behind the view show through.
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        // Width and height must both be positive, as createBitmap rejects a zero size; the bitmap
        // is created and recycled on every draw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);

        super.draw(c);

        drawTopLeft(c);
        drawBottomLeft(c);
        drawTopRight(c);
        drawBottomRight(c);

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        bitmap.recycle();
    }

    private void drawTopLeft(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, radiusY);
        path.lineTo(0, 0);
        path.lineTo(radiusX, 0);
        // Each corner path runs along both edges to the corner and back over a quarter of the
        // ellipse spanning twice the radii; here from (radiusX, 0) counter-clockwise to (0,
        // radiusY), leaving only the sliver outside the curve to erase.
        path.arcTo(new RectF(0, 0, radiusX * 2, radiusY * 2), -90, -90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    private void drawBottomLeft(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - radiusY);
        path.lineTo(0, getHeight());
        path.lineTo(radiusX, getHeight());
        path.arcTo(new RectF(0, getHeight() - radiusY * 2, radiusX * 2, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    private void drawBottomRight(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - radiusX, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - radiusY);
        path.arcTo(new RectF(getWidth() - radiusX * 2, getHeight() - radiusY * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    private void drawTopRight(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), radiusY);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - radiusX, 0);
        path.arcTo(new RectF(getWidth() - radiusX * 2, 0, getWidth(), 0 + radiusY * 2), -90, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }
}
