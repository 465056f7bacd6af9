package com.nordeno.hs.ui.todo;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import lib.common.util.text.StringUtils;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.StatsQuery;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodoDoneActivity extends BaseActivity {

    LinearLayout llTab;
    LinearLayout linearLayout;
    ViewPager vpOrder;

    public FragmentViewPagerAdapter pagerAdapter;

    private TodoListFragment listFragment;
    private List<TextView> tabs;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private final int tabCount = 2;
    private final int defaultTab = 0;
    int currentTab = defaultTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ll_order);
        ActivityHelper.init(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        initPage();
    }

    private void initPage() {
        setTitle(R.string.title_todolist_done);
        setRightMenuRes(R.drawable.filter);
        setupTabs();

        PrefStore.setTodoFilter(mContext, false);
    }

    private void setupTabs() {
        String[] cates = new String[]{
                getString(R.string.catch_tab),
                getString(R.string.auth_tab),};

        tabs = new ArrayList<>();

        int screenWidth = ToastUtil.getScreenSize(mContext).width;
        int width = screenWidth / tabCount;

        for (int i = 0; i < tabCount; i++) {
            final int pos = i;

            TextView view = (TextView) View.inflate(mContext, R.layout.view_hs_item_btn, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ToastUtil.dp2px(mContext, 20);
            params.rightMargin = ToastUtil.dp2px(mContext, 20);
            view.setLayoutParams(params);
            view.setWidth(width - ToastUtil.dp2px(mContext, 40));
            view.setText(cates[pos]);

            linearLayout.addView(view);

            tabs.add(view);

            view.setOnClickListener(new TodoDoneTabClickListener(this, pos));
        }

        listFragment = new TodoListFragment();
        listFragment.setMissionType("03");
        fragments.add(listFragment);

        llTab.setVisibility(View.GONE);
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        pagerAdapter.setExtraPageListener(new TodoDonePageListener(this));

        // initial tab
        updateTabs();
    }

    final void updateTabs() {
        for (TextView each : tabs) {
            each.setSelected(false);
        }

        tabs.get(currentTab).setSelected(true);
        vpOrder.setCurrentItem(currentTab, true);

        if (currentTab == 0) {
            showRightMenu();
        } else {
            hideRightMenu();
        }
    }

    @Override
    public void rightClicked() {
        if (currentTab == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("key_event_status", 1);
            goActivity(TodoFilterActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatsQuery event) {
        if (event.getTag() == 1) {
            String filterType = event.getType();
            long beginDate = event.getDateBegin();
            long endDate = event.getDataEnd();
            if (!StringUtils.isEmpty(filterType)) {
                listFragment.setFilter(filterType, beginDate, endDate);
            } else {
                listFragment.setFilter(null, 0L, 0L);
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
