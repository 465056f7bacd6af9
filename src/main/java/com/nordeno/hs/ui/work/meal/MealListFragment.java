/*
 * Shows a paged, pull-to-refresh list of meal orders for the user's default hotel, optionally
 * filtered by status. A pull-to-refresh restarts at page 1 and load-more moves to the next page;
 * both go through loadOrders, whose callback object receives this fragment. Tapping a row marks it
 * read and opens MealDetailActivity with the order's fields as extras, and a SubmitEvent reloads
 * from page 1. setStatusType has to run before onActivityCreated, because the first refresh starts
 * there.
 */
package com.nordeno.hs.ui.work.meal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.MealOrderAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.SubmitEvent;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.MealOrderListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MealListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout pullHolder;
    ListView lvTodo;

    private View rootView;
    /**
     * -1 by default, which leaves the state parameter null in loadOrders.
     */
    private int statusType = -1;
    List<MealOrderListResult.MealOrder> orders = new ArrayList<>();
    MealOrderAdapter adapter;
    /**
     * 1-based page number sent with each request.
     */
    int page = 1;
    private int pageSize = 20;
    /**
     * While true, load-more is refused; a refresh or a SubmitEvent sets it back to false.
     */
    boolean noMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this); // 注册
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list_meal, container, false);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(normalRefreshViewHolder);
        pullHolder.setDelegate(this);

        // The empty view wraps the refresh layout and shows loading until a result comes; its
        // retry button gets its own listener.
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new MealListEmptyRetryListener(this));
        emptyView.showLoading(null);

        pullHolder.beginRefreshing();
        // The adapter holds the same orders list, so changes to orders appear after
        // notifyDataSetChanged.
        adapter = new MealOrderAdapter(mContext, orders, R.layout.itemview_meal_order_list);
        lvTodo.setAdapter(adapter);
    }

    // 点击每个item
    public void onItemClick(int position) {
        // The read flag is set on the list item itself and the list redrawn before the detail
        // screen opens.
        MealOrderListResult.MealOrder mealOrder = orders.get(position);
        orders.get(position).readState = true;
        adapter.notifyDataSetChanged();

        // This is a Bundle; its keys must match those read in MealDetailActivity.readIntent and
        // updateViews.
        Bundle intent = new Bundle();
        intent.putString("key_id", mealOrder.orderId);
        intent.putString("key_room_no", mealOrder.roomInfo);
        intent.putString("key_status", mealOrder.orderState);
        intent.putString("key_name", mealOrder.name);
        intent.putString("key_time", mealOrder.createtime);
        intent.putBoolean("key_bool", mealOrder.billState);
        intent.putString("key_phone", mealOrder.phone);
        intent.putString("key_borrow_account", mealOrder.memberNo);
        intent.putString("takeby", mealOrder.takeby);
        intent.putString("taketime", mealOrder.taketime);
        intent.putString("carryby", mealOrder.carryby);
        intent.putString("carrytime", mealOrder.carrytime);
        intent.putString("pay_type_name", mealOrder.payTypeName);
        intent.putString("deliveryTime", mealOrder.deliveryTime);
        intent.putString("orderContent", mealOrder.orderContent);
        showActivity(MealDetailActivity.class, intent);
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * *  3、 DATA* * * * * * * * * * * * * * * * * * * * * * * * * **/
    final void loadOrders() {
        String s = null;
        // statusType 0, 1 and 2 give W, T and S; for example 1 gives T, while -1 or any other
        // value leaves s null.
        if (statusType == 0) {
            s = "W";
        } else if (statusType == 1) {
            s = "T";
        } else if (statusType == 2) {
            s = "S";
        }
        Call<MealOrderListResult> call = ApiClient.getApi().getMemOrderInfoListbyHotel(PrefStore.getUserInfo(mContext).defaultHotelId,
                s, page, pageSize);
        // The request is added to the host, so mContext must be a BaseActivity.
        call.enqueue(new MealOrderListCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * *  4\ public  * * * * * * * * * * * * * * * * * * * * * * * * * **/
    public void setStatusType(int status) {
        this.statusType = status;
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * *  5、onBGARefreshLayout  * * * * * * * * * * * * * * * * * * * * * * * * * **/
    // 下拉刷新- 网络加载数据
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Both are reset before the request so paging starts again from the top.
        noMore = false;
        page = 1;
        loadOrders();
    }

    // 上拉加载更多- 网络加载数据
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout nothing more is loading; true means a request for the
        // next page has been sent.
        if (noMore) {
            return false;
        } else {
            // page rises before the request: after page 1, the next load-more asks for page 2 with
            // 20 rows.
            page ++;
            loadOrders();
            return true;
        }
    }

    /* * * * * * * * * * * * * * * * * * * 6、 eventBus * * * * * * * * * * * * * * * * * * * * **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubmitEvent event) {
        // 重新加载订单数据
        page = 1;
        // Same reset as a pull-to-refresh, but beginRefreshing is not called.
        noMore = false;
        loadOrders();
    }
}
