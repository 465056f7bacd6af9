/*
 * Detail screen for one guest, opened from ContainActivity. It reads the origin, type, room,
 * account and guest-name extras, then shows the room number and a formatted guest line. It also
 * sets up two tabs over a ViewPager, with the tab views built by ContainDetailLayoutListener once
 * the scroll view is laid out. selectTab keeps the highlighted tab and the pager page on
 * selectedTab. When the key_bool extra is true, a two-button dialog naming the origin and type
 * opens with ContainDetailFinishListener.
 */
package com.nordeno.hs.ui.work.contain;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.work.compen.CompenAddActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ContainDetailActivity extends BaseActivity {

    HorizontalScrollView horizontalScrollView;
    LinearLayout linearLayout;
    ViewPager vpOrder;
    TextView tvInfo;
    TextView tvRoom;

    String firstName;//来源名称
    private String secondName;//类型名称
    String firstId;//来源id
    String secondId;//类型id
    String roomNo;//房间号
    String accountNo;//账号
    private String guestName;//姓名

    LayoutInflater inflater;
    List<TextView> tabViews;
    /**
     * Number of tabs, matching the two titles that initTabs builds.
     */
    private final int tabCount = 2;//页签
    public FragmentViewPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Shared index for tabViews and the pager page, and selectTab needs it to be a valid index
     * into tabViews.
     */
    int selectedTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427410);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle(2131689843);

        //本页数据
        Intent intent = getIntent();
        firstName = intent.getStringExtra("name1");
        secondName = intent.getStringExtra("name2");
        firstId = intent.getStringExtra("id1");
        secondId = intent.getStringExtra("id2");
        roomNo = intent.getStringExtra("roomNo");
        accountNo = intent.getStringExtra("accNo");
        guestName = intent.getStringExtra("name");
        tvRoom.setText(roomNo);
        // Fills one string resource with the guest name and then the account number, in that
        // order.
        tvInfo.setText(getString(2131689844, guestName, accountNo));

        inflater = getLayoutInflater();
        initTabs();

        if (intent.getBooleanExtra("key_bool", false)) {
            PopupDialogs.showButtonDialog(mContext, getString(2131689851), firstName + "-" + secondName,
                    getString(2131690050), getString(2131690005),
                    true, true, new ContainDetailFinishListener(this));
        }
    }

    private void initTabs() {
        // Tab titles, in tab order.
        String[] cates = {getString(2131690665), getString(2131689850)};

        tabViews = new ArrayList<>();
        ViewTreeObserver mViewTreeObserver = horizontalScrollView.getViewTreeObserver();
        //获取视图树
        mViewTreeObserver.addOnGlobalLayoutListener(new ContainDetailLayoutListener(this, cates));
    }

    /**
     * Clears every tab before selecting one, so exactly one tab shows as selected. The pager then
     * scrolls to that page with animation. This works only after tabViews holds the view at
     * selectedTab.
     */
    final void selectTab() {
        for (TextView tv2 : tabViews) {
            tv2.setSelected(false);
        }
        tabViews.get(selectedTab).setSelected(true);
        vpOrder.setCurrentItem(selectedTab, true);
    }

    @Override
    public void rightClicked() {
    }

    public void goAdd(View view) {
        goActivity(CompenAddActivity.class);
    }
}
