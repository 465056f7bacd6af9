/* Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecorex:tkrefreshlayout, jcenter only): the public members this
   app calls, plus the internals (CoContext as a_2, the touch processor c.w, its interface c.t, ScrollingUtil as
   d.c_2) under the obfuscated names that the two first-commit files of the library (c/w.java, d/b_2.java) use. */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.c.t;
import com.lcodecore.tkrefreshlayout.c.w;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * A FrameLayout around one scrolling content view: pulling the content down past the header height and letting go
 * starts a refresh (listener's onRefresh), pulling it up at its end past the footer height starts a load (listener's
 * onLoadMore). The header or footer stays shown until finishRefreshing() or finishLoadmore().
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private final FrameLayout headerContainer;
    private final FrameLayout bottomContainer;
    private final a_2 cp = new a_2();
    private final t decorator;
    private final AnimProcessor animProcessor = new AnimProcessor();
    private final DecelerateInterpolator decelerate = new DecelerateInterpolator(8);
    private final int touchSlop;
    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final float maxBottomHeight;

    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter refreshListener;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean prepareFinishRefresh;
    private boolean prepareFinishLoadMore;
    private boolean statePTD;
    private boolean statePBU;
    private float headOffset;
    private float bottomOffset;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headHeight = dp(80);
        maxHeadHeight = dp(120);
        bottomHeight = dp(60);
        maxBottomHeight = dp(120);
        headerContainer = new FrameLayout(context);
        addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
        bottomContainer = new FrameLayout(context);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
        decorator = new w(cp);
        setHeaderView(new SinaRefreshView(context));
        setBottomView(new LoadingView(context));
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setHeaderView(IHeaderView headerView) {
        headerContainer.removeAllViews();
        headerContainer.addView(headerView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.BOTTOM));
        this.headerView = headerView;
    }

    public void setBottomView(IBottomView bottomView) {
        bottomContainer.removeAllViews();
        bottomContainer.addView(bottomView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) bottomHeight, Gravity.TOP));
        this.bottomView = bottomView;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** Ends a refresh: the header hides. */
    public void finishRefreshing() {
        if (refreshing) {
            headerView.onFinish();
        }
        refreshing = false;
        setHeadOffset(0);
        headerView.reset();
    }

    /** Ends a load: the footer hides. */
    public void finishLoadmore() {
        if (loadingMore) {
            bottomView.onFinish();
        }
        loadingMore = false;
        setBottomOffset(0);
        bottomView.reset();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean consumed = decorator.dispatchTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            decorator.a(ev, false);
        }
        return consumed;
    }

    /** The content view: the first child that is neither header nor footer. */
    private View targetView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerContainer && child != bottomContainer) {
                return child;
            }
        }
        return null;
    }

    private void setHeadOffset(float offset) {
        headOffset = offset;
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        lp.height = (int) offset;
        headerContainer.setLayoutParams(lp);
        View target = targetView();
        if (target != null) {
            target.setTranslationY(offset - bottomOffset);
        }
    }

    private void setBottomOffset(float offset) {
        bottomOffset = offset;
        ViewGroup.LayoutParams lp = bottomContainer.getLayoutParams();
        lp.height = (int) offset;
        bottomContainer.setLayoutParams(lp);
        View target = targetView();
        if (target != null) {
            target.setTranslationY(headOffset - offset);
        }
    }

    /**
     * The layout's touch state, as the touch processor c.w sees it. Real names: w() = isEnableKeepIView, H() =
     * isRefreshing, y() = isLoadingMore, d(b) / c(b) = setPrepareFinishRefresh / setPrepareFinishLoadMore,
     * a(ev) = dispatchTouchEventSuper, u() = getTouchSlop, t() = getTargetView, b() = allowPullDown, c() =
     * allowPullUp, T() / S() = setStatePTD / setStatePBU, G() = isRefreshVisible, z() = isLoadingVisible, E() =
     * isPrepareFinishRefresh, J() = isStatePTD, D() = isPrepareFinishLoadMore, I() = isStatePBU, r() =
     * getMaxHeadHeight, q() = getMaxBottomHeight, A() = isOpenFloatRefresh, k() = getAnimProcessor.
     */
    public class a_2 {

        public boolean w() {
            return true;
        }

        public boolean H() {
            return refreshing;
        }

        public boolean y() {
            return loadingMore;
        }

        public void d(boolean prepare) {
            prepareFinishRefresh = prepare;
        }

        public void c(boolean prepare) {
            prepareFinishLoadMore = prepare;
        }

        public boolean a(MotionEvent ev) {
            return TwinklingRefreshLayout.super.dispatchTouchEvent(ev);
        }

        public int u() {
            return touchSlop;
        }

        public View t() {
            return targetView();
        }

        public boolean b() {
            return !refreshing && !loadingMore;
        }

        public boolean c() {
            return !refreshing && !loadingMore;
        }

        public void T() {
            statePTD = true;
            statePBU = false;
        }

        public void S() {
            statePTD = false;
            statePBU = true;
        }

        public boolean G() {
            return refreshing && headOffset > 0;
        }

        public boolean z() {
            return loadingMore && bottomOffset > 0;
        }

        public boolean E() {
            return prepareFinishRefresh;
        }

        public boolean J() {
            return statePTD;
        }

        public boolean D() {
            return prepareFinishLoadMore;
        }

        public boolean I() {
            return statePBU;
        }

        public float r() {
            return maxHeadHeight;
        }

        public float q() {
            return maxBottomHeight;
        }

        public boolean A() {
            return false;
        }

        public AnimProcessor k() {
            return animProcessor;
        }
    }

    /**
     * Moves the header and footer. Real names: b(dy) = scrollHeadByMove, a(dy) = scrollBottomByMove, c() =
     * dealPullDownRelease, d() = dealPullUpRelease. Heights change at once (no animation).
     */
    public class AnimProcessor {

        /** The header follows a downward drag of dy pixels, slowing as it nears the maximum height. */
        public void b(float dy) {
            float offset = decelerate.getInterpolation(Math.min(1f, dy / maxHeadHeight / 2)) * dy / 2;
            setHeadOffset(Math.max(0, Math.min(maxHeadHeight, offset)));
            headerView.onPullingDown(headOffset / headHeight, maxHeadHeight, headHeight);
        }

        /** The footer follows an upward drag of dy pixels, slowing as it nears the maximum height. */
        public void a(float dy) {
            float offset = decelerate.getInterpolation(Math.min(1f, dy / maxBottomHeight / 2)) * dy / 2;
            setBottomOffset(Math.max(0, Math.min(maxBottomHeight, offset)));
            bottomView.onPullingUp(bottomOffset / bottomHeight, maxBottomHeight, bottomHeight);
        }

        /** Finger lifted after a downward drag: refresh if pulled to the header height, else hide the header. */
        public void c() {
            statePTD = false;
            if (headOffset >= headHeight - touchSlop && !refreshing) {
                refreshing = true;
                setHeadOffset(headHeight);
                headerView.startAnim(maxHeadHeight, headHeight);
                if (refreshListener != null) {
                    refreshListener.onRefresh(TwinklingRefreshLayout.this);
                }
            } else if (!refreshing) {
                setHeadOffset(0);
                headerView.reset();
            }
        }

        /** Finger lifted after an upward drag: load more if pulled to the footer height, else hide the footer. */
        public void d() {
            statePBU = false;
            if (bottomOffset >= bottomHeight - touchSlop && !loadingMore) {
                loadingMore = true;
                setBottomOffset(bottomHeight);
                bottomView.startAnim(maxBottomHeight, bottomHeight);
                if (refreshListener != null) {
                    refreshListener.onLoadMore(TwinklingRefreshLayout.this);
                }
            } else if (!loadingMore) {
                setBottomOffset(0);
                bottomView.reset();
            }
        }
    }
}
