/*
 * Lets the user pick a compensation item by category. loadData requests the categories for the
 * current hotel and group, and CompenChooseCallback handles the response. initTabs builds one tab
 * and one CompenChooseListFragment per category, and each fragment reports a pick through onInput.
 * onInput returns the name and price to the caller as the result and closes the screen.
 */
package com.nordeno.hs.ui.work.compen;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.b.InputListener;
import com.nordeno.hs.model.params.BaseInfoParams;
import com.nordeno.hs.model.result.CompenChooseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CompenChooseActivity extends BaseActivity implements InputListener {

    HorizontalScrollView horizontalScrollView;
    LinearLayout linearLayout;
    ViewPager vpOrder;

    private List<TextView> tabViews;
    public FragmentViewPagerAdapter pagerAdapter;
    /**
     * initTabs reads this, so it must be filled before initTabs runs.
     */
    List<CompenChooseResult.CompenChoose> categories;
    int currentTab = 0;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427405);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(2131689761);

        loadData();
    }

    private void loadData() {
        showLoading();
        // Parameters are the key suffix, the user's default hotel id and the group id. The call is
        // registered with addCall.
        Call<CompenChooseResult> call = ApiClient.getApi().getCompensateByClass(
                new BaseInfoParams(KvKeys.keySuffix,
                        PrefStore.getUserInfo(mContext).defaultHotelId,
                        ToastUtil.getGroupId(mContext)));
        call.enqueue(new CompenChooseCallback(this));
        addCall(call);
    }

    /**
     * Runs once categories is loaded. Each tab gets an equal share of the scroll view width: 1080
     * px over 4 categories gives 270 px. A hotel without categories gets no tabs.
     */
    final void initTabs() {
        tabViews = new ArrayList<>();

        int size = categories.size();
        if (size == 0) {
            return;
        }
        // The width is read when initTabs runs, and a view that has not been laid out yet reports
        // 0.
        int tabWidth = horizontalScrollView.getWidth() / size;

        for (int i = 0; i < size; i++) {
            TextView tv = (TextView) View.inflate(mContext, 2131427750, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(layoutParams);
            tv.setWidth(tabWidth);
            tv.setText(categories.get(i).className);

            linearLayout.addView(tv);

            tabViews.add(tv);

            final int pos = i;
            // pos is a per-iteration copy, so each listener keeps its own tab index.
            tv.setOnClickListener(new TabClickListener2(this, pos));

            CompenChooseListFragment fragment = new CompenChooseListFragment();
            // Each fragment gets its category's goods and this activity as its InputListener, so a
            // pick comes back through onInput.
            fragment.setData(categories.get(i).compensateGoodsDetailList, this);
            fragments.add(fragment);
        }

        // The adapter is built after all fragments exist, so it receives the full list in tab
        // order.
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        pagerAdapter.setExtraPageListener(new TabPageChangeListener(this));

        // Only reached when there is at least one tab, so the currentTab of 0 is valid here.
        updateTabs();
    }

    /**
     * Every tab is deselected first so that only the tab at currentTab stays selected. The pager
     * then scrolls there with animation.
     */
    final void updateTabs() {
        for (TextView view : tabViews) {
            view.setSelected(false);
        }
        tabViews.get(currentTab).setSelected(true);
        vpOrder.setCurrentItem(currentTab, true);
    }

    @Override
    public void rightClicked() {

    }

    @Override
    public void onInput(String name, String price) {
        // The keys key_name and key_price are the ones CompenAddActivity reads for request code
        // 1000.
        Intent intent = new Intent();
        intent.putExtra("key_name", name);
        intent.putExtra("key_price", price);
        setResult(RESULT_OK, intent);
        finish();
    }
}
