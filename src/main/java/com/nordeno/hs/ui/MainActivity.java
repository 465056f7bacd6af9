package com.nordeno.hs.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.TodoCountEvent;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.home.MineFragment;
import com.nordeno.hs.ui.home.MsgFragment;
import com.nordeno.hs.ui.home.TodoFragment;
import com.nordeno.hs.ui.home.ToolFragment;
import com.nordeno.hs.ui.view.NoScrollViewPager;
import com.nordeno.hs.util.ActivityHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部四个标签 待办 | 消息 | 工作台 | 我的。标签只能点击切换，页面不能滑动。
 */
public class MainActivity extends BaseActivity {
    NoScrollViewPager vpMain;
    TextView tvBottom1;
    TextView tvBottom2;
    TextView tvBottom3;
    TextView tvBottom4;
    TextView tvUnread1;
    TextView tvUnread2;

    private List<TextView> tabs = new ArrayList<>();
    FragmentViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        tabs.add(tvBottom1);
        tabs.add(tvBottom2);
        tabs.add(tvBottom3);
        tabs.add(tvBottom4);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TodoFragment());
        fragments.add(new MsgFragment());
        fragments.add(new ToolFragment());
        fragments.add(new MineFragment());
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpMain, fragments);
        selectTab(0);
        // The to-do list loads on a LoadingEvent; its fragment exists only once the pager has laid out.
        vpMain.post(() -> EventBus.getDefault().post(new LoadingEvent(false)));
    }

    private void selectTab(int position) {
        vpMain.setCurrentItem(position, false);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bottom_1:
                selectTab(0);
                break;
            case R.id.tv_bottom_2:
                selectTab(1);
                break;
            case R.id.tv_bottom_3:
                selectTab(2);
                break;
            case R.id.tv_bottom_4:
                selectTab(3);
                break;
        }
    }

    /**
     * 待办和消息的角标。-1 表示该项不变。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTodoCount(TodoCountEvent event) {
        if (event.todo != -1) {
            showBadge(tvUnread1, event.todo);
        }
        if (event.msg != -1) {
            showBadge(tvUnread2, event.msg);
        }
    }

    private void showBadge(TextView badge, int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void rightClicked() {
    }
}
