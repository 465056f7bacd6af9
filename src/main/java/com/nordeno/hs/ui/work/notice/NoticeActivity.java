/*
 * Shows a screen with two category tabs, read from string resources, above a ViewPager with one
 * NoticeListFragment per tab, of type 0 and type 1. The tabs, dividers, fragments and adapter are
 * built once, in a one-shot global layout listener, because tab widths depend on the measured
 * width of the scroll view. Tab clicks and page swipes both write the shared selectedTab and call
 * selectTab, which keeps the highlighted tab and the visible page in step. A publish permission
 * decides whether the right menu opens NoticeMyActivity or the add button is hidden.
 */
package com.nordeno.hs.ui.work.notice;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity {
    HorizontalScrollView horizontalScrollView;
    LinearLayout linearLayout;

    ViewPager vpOrder;
    Button btnAdd;

    LayoutInflater inflater;

    /**
     * Caps how many tabs share the scroll view's width; with two categories and a cap of 2, each
     * tab gets half the width.
     */
    private final int tabCount = 2;

    ArrayList<Fragment> fragments = new ArrayList<>();
    List<TextView> tabViews;

    /**
     * Index shared by the tab click and page change listeners; it starts at 0 to match the first
     * tab, which is preselected while the tabs are built.
     */
    int selectedTab = 0;

    public FragmentViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ActivityHelper.init(this);
        // Binding must come before initViews, because it fills the view fields (through
        // NoticeActivity_ViewBinding) that initViews and setupTabs read.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        setTitle(R.string.notice_title);
        inflater = getLayoutInflater();
        setupTabs();

        // With the "app_publish_new" permission the right menu gets a title, and rightClicked
        // checks the same permission; without it, btnAdd is hidden.
        if (PrefStore.isAuth(mContext, "app_publish_new")) {
            setRightMenuTitle(R.string.notice_btn_published);
        } else {
            btnAdd.setVisibility(View.GONE);
        }
    }

    private void setupTabs() {
        String[] cates = new String[]{
                mContext.getResources().getString(R.string.notice_not_read),
                mContext.getResources().getString(R.string.notice_read),
        };

        tabViews = new ArrayList<>();
        ViewTreeObserver mViewTreeObserver = horizontalScrollView.getViewTreeObserver();
        // Tabs and pages are built once the scroll view has been measured
        mViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removing the listener first makes the body run once; otherwise each later layout
                // pass would add another set of tabs, dividers and fragments.
                horizontalScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int itemWidth;
                // Divides by whichever is smaller, the category count or tabCount; for example, a
                // 720 px wide scroll view with two categories gives itemWidth 720 / 2 = 360.
                if (cates.length < tabCount) {
                    itemWidth = horizontalScrollView.getWidth() / cates.length;
                } else {
                    itemWidth = horizontalScrollView.getWidth() / tabCount;
                }

                for (int i = 0; i < cates.length; i++) {
                    String item = cates[i];
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
                    textView.setText(item);
                    textView.setMinWidth(itemWidth);
                    // setMaxHeight takes pixels, so 44 is a pixel value, not dp.
                    textView.setMaxHeight(44);
                    if (i == 0) {
                        textView.setSelected(true);
                    }

                    tabViews.add(textView);

                    // A final copy of the loop index is needed so the anonymous listener can
                    // capture it.
                    final int finalI = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedTab = finalI;
                            selectTab();
                        }
                    });
                    linearLayout.addView(textView);
                    // A 1-pixel-wide white view goes after every tab as a separator.
                    TextView divider = new TextView(mContext);
                    divider.setWidth(1);
                    divider.setBackgroundColor(Color.WHITE);
                    linearLayout.addView(divider);
                }
                // Drops the divider after the last tab, so separators appear only between tabs:
                // tab, divider, tab for two categories.
                linearLayout.removeViewAt(linearLayout.getChildCount() - 1);

                // Fragment order matches the order of cates, so page index and tab index are the
                // same number, which selectTab relies on.
                fragments.add(new NoticeListFragment().setType(0));
                fragments.add(new NoticeListFragment().setType(1));
                // The adapter is created only if none exists yet.
                if (pagerAdapter == null) {
                    pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(),
                            vpOrder, fragments
                    );
                }
                vpOrder.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Swipes go through the same selectTab as clicks, so the tab highlight
                        // follows the page.
                        selectedTab = position;
                        selectTab();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                vpOrder.requestLayout();
            }
        });
    }

    /**
     * Clears every tab's selected state, marks the tab at selectedTab and smooth-scrolls the pager
     * to the same index; selectedTab must be a valid index into tabViews.
     */
    final void selectTab() {
        for (TextView view : tabViews) {
            view.setSelected(false);
        }
        tabViews.get(selectedTab).setSelected(true);
        vpOrder.setCurrentItem(selectedTab, true);
    }

    @Override
    public void rightClicked() {
        // The permission is checked again here, so the right menu does nothing for users without
        // it.
        if (PrefStore.isAuth(mContext, "app_publish_new")) {
            goActivity(NoticeMyActivity.class);
        }
    }

    public void goAdd(View view) {
        goActivity(NoticeAddActivity.class);
    }


}
