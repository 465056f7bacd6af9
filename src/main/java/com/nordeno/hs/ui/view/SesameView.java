/*
 * Animated 230-degree gauge: a grey track arc, a gradient progress arc whose sweep is
 * currentAngle, an indicator bitmap riding at the sweep's end, and a large number with a caption
 * in the middle. onSizeChanged fixes the center, radius and arc rectangles from the width, and
 * onDraw depends on them. setNumber turns a value into a target angle, and startAnimation runs two
 * one-second animators from currentAngle and currentNumber toward the targets, reporting updates
 * to listeners that are given this view.
 */
package com.nordeno.hs.ui.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class SesameView extends View {

    private Paint gradientPaint;//渐变底圆
    /**
     * 渐变的前景色，为了环形渐变，第一个与最后一个的颜色要相同
     */
    private final int[] gradientColors = {0xFF2293FC, 0xFF2293FC, 0xFFBEE0FF, 0xFFBEE0FF, 0xFF2293FC};
    private Paint progressPaint;//前景色,有渐变色的进度条
    private Paint backgroundArcPaint;//进度条的背景色
    private Paint textPaint;//字体笔触
    private Paint indicatorPaint;//进度条前头的图

    private PaintFlagsDrawFilter drawFilter;

    private Bitmap indicatorBitmap;
    private int bitmapHeight;
    private int bitmapWidth;

    private float radius;
    private RectF backgroundRect;//进尺圆弧背景
    private RectF progressRect;//进度移动圆弧


    /**
     * 整个View的中心位置
     */
    private int center;
    /**
     * 控件的宽高
     */
    private int viewWidth, viewHeight;
    /**
     * 控件默认大小
     */
    private int measureSize;


    /**
     * 最终值
     */
    private int targetNumber = 100;
    /**
     * 最终角度
     */
    private float targetAngle = 230f;

    /**
     * 当前值
     */
    int currentNumber = 0;

    /**
     * 当前值对应的角度
     */
    float currentAngle = 0;

    private ValueAnimator angleAnimator;
    private ValueAnimator numAnimator;

    public SesameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public SesameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SesameView(Context context) {
        this(context, null);
    }

    private void initPaints() {
        measureSize = dpToPx(250);

        // Once set on the canvas in onDraw, this adds antialiasing and bitmap filtering to every
        // paint, which smooths the rotated indicator bitmap.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        int startColor = 0xFFFFFFFC;
        int endColor = 0xFF2293FC;

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        Shader mShader = new SweepGradient(viewWidth / 2, center, new int[]{startColor, endColor}, new float[]{0, 1});
        gradientPaint.setShader(mShader);
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeWidth(40);

        backgroundArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        backgroundArcPaint.setStyle(Paint.Style.STROKE);//画笔风格
        backgroundArcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke widths on all the arc paints are raw pixels, not dp, so the ring keeps the same
        // pixel thickness on every density.
        backgroundArcPaint.setStrokeWidth(40);//宽度
        backgroundArcPaint.setColor(0xFFDFE6EC);//颜色

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        textPaint.setTextAlign(Paint.Align.CENTER);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // viewWidth and center are still 0 while the constructor runs, so the sweep is centered on
        // the origin; drawProgress translates the canvas to the circle's center before drawing,
        // which puts that origin on the arc's center.
        Shader mShaderShow = new SweepGradient(viewWidth / 2, center, gradientColors, new float[]{0.1f, 0.25f, 0.5f, 0.75f, 1f});
        progressPaint.setShader(mShaderShow);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(40);
        progressPaint.setStyle(Paint.Style.STROKE);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        indicatorPaint.setColor(0xFF2293FC);
        // The resource must decode to a bitmap, since its size is read at once and later used to
        // center it in drawProgress.
        indicatorBitmap = BitmapFactory.decodeResource(getResources(), 2131165592);
        bitmapHeight = indicatorBitmap.getHeight();
        bitmapWidth = indicatorBitmap.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions fall back to the same 250 dp default, so an unconstrained view comes out
        // square.
        int mWidth = measureDimension(widthMeasureSpec, measureSize);
        int mHeight = measureDimension(heightMeasureSpec, measureSize);
        setMeasuredDimension(mWidth, mHeight);
    }

    public int measureDimension(int measureSpec, int defaultSize) {
        int result = 0;
        int sepcSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        // Example at density 3, default 750 px: UNSPECIFIED gives 750, AT_MOST 600 gives 600,
        // EXACTLY 900 gives 900.
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED :
                result = defaultSize;
                break;
            case MeasureSpec.AT_MOST :
                result = Math.min(sepcSize, defaultSize);
                break;
            case MeasureSpec.EXACTLY :
                result = sepcSize;
                break;
            default:
                result = defaultSize;
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //注意，该方法是在onLayout之后，在onDraw之前进行调用的
        super.onSizeChanged(w, h, oldw, oldh);

        this.viewWidth = w;
        this.viewHeight = h;

        // Both the x and y of the circle's center use half the width; the height is stored but
        // never positions anything, so a view taller than it is wide leaves empty space below.
        center = viewWidth / 2;//获取圆心的x坐标
        // Integer arithmetic happens before widening to float: width 750 gives center 375 and
        // radius 2625 / 8 = 328.
        radius = center * 7 / 8; //圆弧的半径

        // The rectangles are centered on the origin because every arc is drawn after the canvas is
        // translated to the circle's center.
        backgroundRect = new RectF(-radius, -radius, radius, radius);
        progressRect = new RectF(-radius, -radius, radius, radius);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);

        // Progress is drawn after the background so its arc and the indicator cover the grey
        // track.
        drawBackground(canvas);
        drawText(canvas);
        drawProgress(canvas);
    }

    private void drawProgress(Canvas canvas) {
        // Save and restore keep the translation and rotations from leaking into drawText, which
        // works in untranslated view coordinates.
        canvas.save();//移动画布之前保存当前状态
        canvas.translate(center, center);//移动画布到圆心位置
        canvas.rotate(270);
        canvas.drawArc(progressRect, -115, currentAngle, false, progressPaint);
        // The canvas turns along with currentAngle, so the indicator advances one degree for each
        // degree of sweep and stays at the arc's moving end.
        canvas.rotate(currentAngle + 68);
        //对bitmap的操作
        Matrix matrix = new Matrix();
        // Shifts the bitmap out by the radius and back by half its size, so its center lands on
        // the arc line in the rotated frame.
        matrix.preTranslate(-radius - bitmapWidth / 2, -bitmapHeight / 2);//平移
        canvas.drawBitmap(indicatorBitmap, matrix, indicatorPaint);
        canvas.restore();//移动画布之后恢复之前的状态
    }

    private void drawText(Canvas canvas) {
        textPaint.setColor(0xFF2293FC);//设置字体颜色
        textPaint.setTextSize(150);//字体大小
        textPaint.setStyle(Paint.Style.FILL);//字体风格
        // Centered alignment puts the number on the circle's x; the baseline is 50 px below the
        // center, and text sizes are raw pixels.
        canvas.drawText(String.valueOf(currentNumber), center, center + 50, textPaint);

        textPaint.setTextSize(40);//字体大小

        canvas.drawText(getResources().getString(2131690103), center, center + 150, textPaint);
    }

    private void drawBackground(Canvas canvas) {
        canvas.save();//保存之前的状态
        canvas.translate(center, center);//移动画布
        canvas.rotate(140);
        canvas.drawArc(backgroundRect, -115, -230, false, backgroundArcPaint);//画背景弧线
        canvas.restore();//恢复画布到之前的状态
    }

    public void setNumber(int num) {
        targetNumber = num;
        // Maps 0..100 onto the 230-degree track: 50 gives 115 and 100 gives the full 230; values
        // outside that range give sweeps outside it.
        targetAngle = num * 230f / 100f;
        startAnimation();
    }

    public void startAnimation() {
        // Cancelling the previous pair first keeps at most one angle and one number animation
        // running; the new ones start from currentAngle and currentNumber as they stand, so a
        // retarget mid-way carries on from there.
        if (angleAnimator != null) {
            angleAnimator.cancel();
        }
        if (numAnimator != null) {
            numAnimator.cancel();
        }
        ValueAnimator mAngleAnim = ValueAnimator.ofFloat(currentAngle, targetAngle);
        angleAnimator = mAngleAnim;
        // The angle eases in and out while the number moves linearly, so they do not advance in
        // step mid-way, though both finish after 1000 ms.
        mAngleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mAngleAnim.setDuration(1000);
        mAngleAnim.addUpdateListener(new SesameViewFloatAnimatorListener(this));
        mAngleAnim.start();

        ValueAnimator mNumAnim = ValueAnimator.ofInt(currentNumber, targetNumber);
        numAnimator = mNumAnim;
        mNumAnim.setDuration(1000);
        mNumAnim.setInterpolator(new LinearInterpolator());
        mNumAnim.addUpdateListener(new SesameViewIntAnimatorListener(this));
        mNumAnim.start();
    }

    public int dpToPx(int values) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 250 dp at
        // density 2.625 is 656.25, which gives 656.
        return (int) (values * density + 0.5f);
    }
}
