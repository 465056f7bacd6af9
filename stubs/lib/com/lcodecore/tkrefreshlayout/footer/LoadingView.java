/* Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecorex:tkrefreshlayout, jcenter only): only the members this
   app calls; views built in code. */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Footer with a spinner that shows while more is loading.
 */
public class LoadingView extends FrameLayout implements IBottomView {
    private final ProgressBar progress;

    public LoadingView(Context context) {
        super(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, getResources().getDisplayMetrics());
        progress = new ProgressBar(context);
        progress.setVisibility(View.INVISIBLE);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        progress.setVisibility(fraction >= 1f ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        progress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void reset() {
        progress.setVisibility(View.INVISIBLE);
    }
}
