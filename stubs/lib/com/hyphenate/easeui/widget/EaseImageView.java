/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view that clips its picture to a circle (shape 1) or a rounded rectangle (shape 2), with a border. */
public class EaseImageView extends ImageView {
    private static final int SHAPE_ROUND = 1;
    private static final int SHAPE_RECTANGLE = 2;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private int shapeType;
    private int borderWidth;
    private int borderColor;
    private int radius;

    public EaseImageView(Context context) {
        this(context, null);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        // In this stub attrs reach only ImageView: unlike EaseUI's EaseImageView, which reads
        // shape, radius and border from XML attributes, all four start at 0 here and change only
        // through the setters.
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shapeType != SHAPE_ROUND && shapeType != SHAPE_RECTANGLE) {
            super.onDraw(canvas);
            return;
        }
        float half = borderWidth / 2f;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        clip.reset();
        if (shapeType == SHAPE_ROUND) {
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(bounds.width(), bounds.height()) / 2f,
                    Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawPath(clip, borderPaint);
        }
    }
}
