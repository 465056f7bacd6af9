package com.nordeno.hs.ui.view.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.mzbanner.holder.Holder;
import com.nordeno.hs.ui.view.mzbanner.holder.HolderCreator;
import com.nordeno.hs.ui.view.mzbanner.transformer.CoverModeTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播控件：一个循环的 ViewPager（相邻页缩小露出两边）加一排指示点，可自动播放。
 * setPages 给出数据和页面的 Holder，start 开始自动播放，pause 停止。
 */
public class MZBannerView<T> extends FrameLayout {

    /**
     * The pager holds this many copies of the pages, so it can be swiped either way for a long time;
     * AutoPlayRunnable jumps back to 0 on reaching the last one.
     */
    private static final int LOOP_FACTOR = 500;

    ViewPager viewPager;
    MZPagerAdapter<T> adapter;
    List<T> dataList = new ArrayList<>();
    final List<View> indicatorViews = new ArrayList<>();
    /** [0] is the dot of the other pages, [1] the dot of the shown page. */
    final int[] indicatorResIds = {R.drawable.indicator_unselected, R.drawable.indicator_selected};
    private final LinearLayout indicatorContainer;
    ViewPager.OnPageChangeListener pageListener;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlay = new AutoPlayRunnable(this);
    /** Listens to the pager only while there are pages: it divides by the number of dots. */
    private final PageChangeListener pageChangeListener = new PageChangeListener(this);
    int currentPosition;
    boolean canAutoPlay = true;
    /** Milliseconds between two pages in auto play. */
    int interval = 3000;
    private boolean playing;

    public MZBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        int side = dp(24);
        viewPager.setPadding(side, 0, side, 0);
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPageTransformer(true, new CoverModeTransformer(viewPager));
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(6);
        addView(indicatorContainer, lp);
    }

    /**
     * Replaces the pages: one page per item, each built by a holder from the creator. An empty or
     * null list leaves the banner without pages.
     */
    public void setPages(List<T> data, HolderCreator creator) {
        pause();
        viewPager.removeOnPageChangeListener(pageChangeListener);
        dataList = data == null ? new ArrayList<T>() : data;
        adapter = new MZPagerAdapter<>(dataList, creator);
        viewPager.setAdapter(adapter);
        initIndicators();
        currentPosition = adapter.startPosition();
        viewPager.setCurrentItem(currentPosition, false);
        if (!dataList.isEmpty()) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            pageChangeListener.onPageSelected(currentPosition);
        }
    }

    /** Starts auto play when there is more than one page. */
    public void start() {
        if (adapter == null || dataList.size() < 2 || playing) {
            return;
        }
        playing = true;
        canAutoPlay = true;
        handler.postDelayed(autoPlay, interval);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(autoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    private void initIndicators() {
        indicatorContainer.removeAllViews();
        indicatorViews.clear();
        // One dot per item; a single item gets its dot too (the page listener needs it), hidden.
        indicatorContainer.setVisibility(dataList.size() < 2 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < dataList.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            dot.setImageResource(indicatorResIds[0]);
            indicatorContainer.addView(dot, lp);
            indicatorViews.add(dot);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Called with the view of a page and the index of its item when the page is clicked. */
    public interface BannerPageClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Pages of the banner: getCount is the item count times LOOP_FACTOR (just the item count for one
     * item), and page p shows item p % item count.
     */
    public static class MZPagerAdapter<T> extends PagerAdapter {
        private final List<T> data;
        private final HolderCreator creator;
        BannerPageClickListener itemClickListener;

        MZPagerAdapter(List<T> data, HolderCreator creator) {
            this.data = data;
            this.creator = creator;
        }

        int realCount() {
            return data.size();
        }

        /** A page in the middle whose item is the first one. */
        int startPosition() {
            int count = realCount();
            if (count < 2) {
                return 0;
            }
            int middle = getCount() / 2;
            return middle - middle % count;
        }

        @Override
        public int getCount() {
            return realCount() < 2 ? realCount() : realCount() * LOOP_FACTOR;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int realPosition = position % realCount();
            Holder<T> holder = (Holder<T>) creator.createHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), realPosition, data.get(realPosition));
            view.setOnClickListener(new ItemClickListener(this, realPosition));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
