/* Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecorex:tkrefreshlayout, jcenter only): only the members this
   app calls; views built in code. */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * Header with an arrow and a text: "下拉刷新" while pulling, "释放刷新" once far enough (arrow turned up), and a
 * spinner with "正在刷新" while refreshing.
 */
public class SinaRefreshView extends FrameLayout implements IHeaderView {
    private final ImageView arrow;
    private final ProgressBar progress;
    private final TextView text;

    public SinaRefreshView(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        // The arrow has no image until setArrowResource is called, unlike the library's header,
        // which shows its own arrow drawable by default.
        arrow = new ImageView(context);
        row.addView(arrow, new LinearLayout.LayoutParams(size, size));
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        row.addView(progress, new LinearLayout.LayoutParams(size, size));
        text = new TextView(context);
        text.setTextColor(Color.parseColor("#777777"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setPadding(size / 2, 0, 0, 0);
        text.setText("下拉刷新");
        row.addView(text);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        progress.setVisibility(View.GONE);
        arrow.setVisibility(View.VISIBLE);
        if (fraction < 1f) {
            text.setText("下拉刷新");
            arrow.setRotation(0);
        } else {
            text.setText("释放刷新");
            arrow.setRotation(180);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        text.setText("正在刷新");
        arrow.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        text.setText("刷新完成");
        progress.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        text.setText("下拉刷新");
        arrow.setRotation(0);
        arrow.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }
}
