/*
 * Shows the to-do screen: a header with the alert-mode icon and default hotel name, a row of tab
 * labels, and a view pager holding one to-do list page. ButterKnife binds the view fields in
 * onCreateView, and onActivityCreated then builds the header and tabs, so the fields exist before
 * they are used. The fragment stays registered on the event bus from onCreate to onDestroy. It
 * redraws the header when a loading or reload event arrives. Header state is read from
 * preferences, and when to-do alerts are disabled it also posts count events with zero and -1
 * values.
 */
package com.nordeno.hs.ui.home;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.c.CountSummary;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.LoadingToggle;
import com.nordeno.hs.c.ReloadEvent;
import com.nordeno.hs.c.TodoCountEvent;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.ui.todo.TodoDoneActivity;
import com.nordeno.hs.ui.todo.TodoFilterActivity;
import com.nordeno.hs.ui.todo.TodoListFragment;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodoFragment extends BaseFragment {
    ImageView ivSetHint;
    TextView tvHotelName;
    ImageView ivScreen;
    LinearLayout root;
    LinearLayout llTab;
    LinearLayout linearLayout;
    ViewPager vpOrder;

    public FragmentViewPagerAdapter pagerAdapter;
    /**
     * Number of tab labels initTabs builds. It must not exceed the two titles in its array, or the
     * index goes out of bounds.
     */
    private final int tabCount = 2;
    /**
     * Tab labels in title order, created in initTabs. updateTabs indexes this list by currentTab,
     * so initTabs must run first.
     */
    private List<TextView> tabViews;
    /**
     * Count badges, one per tab, in the same order as tabViews.
     */
    private List<TextView> tabSizeViews = new ArrayList<>();
    /**
     * Pages handed to the pager adapter. initTabs adds exactly one.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab and pager page. It starts at 0, the first tab, and must stay below
     * the number of labels in tabViews.
     */
    int currentTab = 0;

    public TodoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscription spans the fragment's whole
        // life, not just the life of its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_todo, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after binding, so the header and tab views it touches are already set.
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        // The header is drawn before the tabs are built.
        updateHeader();

        initTabs();
    }

    private void initTabs() {
        // Tab titles in display order. Their count must be at least tabCount.
        String[] cate = {getString(R.string.todo_plan_order), getString(R.string.todo_sum)};
        tabViews = new ArrayList<>();
        // Half the screen width per tab. For example, a 1080 px wide screen gives 540 px.
        int itemWidth = ToastUtil.getScreenSize(mContext).width / 2;
        for (int i = 0; i < tabCount; i++) {
            View view = View.inflate(mContext, R.layout.tab_todo_layout, null);
            TextView tv = view.findViewById(R.id.tv_cate);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Adds 20 dp of margin on each side of every tab.
            lp.leftMargin = ToastUtil.dp2px(mContext, 20f);
            lp.rightMargin = ToastUtil.dp2px(mContext, 20f);
            view.setLayoutParams(lp);
            // The label width subtracts both margins, so label plus margins fill the half-screen
            // slot. At 3 px per dp that is 540 minus 120, giving 420 px.
            tv.setWidth(itemWidth - ToastUtil.dp2px(mContext, 40f));
            tv.setText(cate[i]);
            // Tabs are appended to linearLayout in title order, so view index matches tab index.
            linearLayout.addView(view);
            tabViews.add(tv);
            final int pos = i;
            // Each label's listener receives its own tab index.
            tv.setOnClickListener(new TodoItemClickListener(this, pos));

            // The badge lives in the same inflated tab layout as the label.
            TextView tvSize = view.findViewById(R.id.tv_size);
            tabSizeViews.add(tvSize);
        }

        // Only one list page is added to the pager.
        fragments.add(new TodoListFragment());
        // Hides the tab container.
        llTab.setVisibility(View.GONE);
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        // The extra listener is told about page changes.
        pagerAdapter.setExtraPageListener(new TodoPageChangeListener(this));
        // Selects currentTab, which is 0 at this point, as the first tab.
        updateTabs();
    }

    /**
     * Marks only the current tab as selected and moves the pager to it with animation. It then
     * posts events that switch the loading indicators off. The get call throws if currentTab is
     * not a valid label index.
     */
    final void updateTabs() {
        // 更新tab
        for (TextView tv : tabViews) {
            // Clears every label first, so at most one stays selected.
            tv.setSelected(false);
        }
        tabViews.get(currentTab).setSelected(true);
        vpOrder.setCurrentItem(currentTab, true);

        EventBus.getDefault().post(new LoadingToggle(false));
        EventBus.getDefault().post(new LoadingEvent(false));
    }

    /**
     * Click handler for the bound views, called from the binding's listeners. It chooses the
     * action by view id, and ids not listed fall through to default and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // 待办设置
            case R.id.iv_set_hint:
                // Opens the alert-mode popup anchored to the settings icon.
                PopupDialogs.showSwitchPopup(getActivity(), ivSetHint);
                break;
            // 已办
            case R.id.tv_done:
                showActivity(TodoDoneActivity.class);
                break;
            // 筛选
            case R.id.iv_screen:
                // The filter screen gets a bundle with event status 2.
                Bundle bundle = new Bundle();
                bundle.putInt("key_event_status", 2);
                showActivity(TodoFilterActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 事件更新
     *
     * @param event 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadingEvent event) {
        //设置头部图标及酒店名显示
        updateHeader();
    }

    /**
     * 事件更新
     *
     * @param reloadEvent 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadEvent reloadEvent) {
        // 切换后更新头部
        updateHeader();
    }

    /**
     * Redraws the header from preferences. The disabled state is checked before the silent state,
     * so a disabled to-do list shows the closed icon even if silent is also set. Only the disabled
     * branch posts the two count events, each with 0 first and -1 in its other slots.
     */
    private void updateHeader() {
        if (PrefStore.isTodoDisable(mContext)) {
            ivSetHint.setImageResource(R.mipmap.icon_todo_set_close);

            EventBus.getDefault().post(new TodoCountEvent(0, -1));

            // 发送计数
            EventBus.getDefault().post(new CountSummary(0, -1, -1, -1));
        } else {
            // Silent shows the mute icon, and otherwise the ring icon.
            if (PrefStore.isTodoSilent(mContext)) {
                ivSetHint.setImageResource(R.mipmap.icon_todo_set_mute);
            } else {
                ivSetHint.setImageResource(R.mipmap.icon_todo_set_ring);
            }
        }

        // 酒店名
        if (!lib.common.util.text.StringUtils.isEmpty(PrefStore.getUserInfo(mContext).defaultHotelName)) {
            tvHotelName.setText(PrefStore.getUserInfo(mContext).defaultHotelName);
        }
    }
}
