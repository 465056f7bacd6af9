/*
 * Loads one category of notices into a pull-to-refresh list and opens NoticeDetailActivity for a
 * tapped item. The int set through setType picks the category code sent to getPublishList, and the
 * same int goes to NoticeAdapter2. initView, run from onActivityCreated, wires up the refresh
 * layout, shows the loading state and makes the first request. Pull-down refreshes and FilterEvent
 * posts on the EventBus repeat that request. Results go to a NoticeListCallback built on this
 * fragment, and the notices list handed to the adapter is package-private.
 */
package com.nordeno.hs.ui.work.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.NoticeAdapter2;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.FilterEvent;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.model.normal.Notice;
import com.nordeno.hs.model.result.NoticeListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class NoticeListFragment extends BaseFragment implements
        BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.pull_holder) BGARefreshLayout pullHolder;
    @BindView(R.id.lv_notice)
    ListView lvNotice;

    /**
     * Category selector: 1 maps to "02", 2 to "03", and any other value, including the default 0,
     * to "01". It must be set before the view is set up, because initView passes it to the
     * adapter.
     */
    private int type;
    List<Notice> notices = new ArrayList<>();
    NoticeAdapter2 adapter;
    /**
     * Set by loadNotices. onItemClick reads it, which works once initView has made the first load.
     */
    private String noticeType;
    private LayoutInflater inflater;

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events arrive from creation to destruction,
        // including between onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_notice_list, container, false);
        ButterKnife.bind(this, rootView);
        this.inflater = inflater;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        /** 刷新顶部动画 */
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        pullHolder.setRefreshViewHolder(refreshViewHolder);
        pullHolder.setDelegate(this);

        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new ListEmptyRetryListener(this));
        emptyView.showLoading(null);

        adapter = new NoticeAdapter2(mContext, notices, R.layout.layout_list_notice, this.type);
        lvNotice.setAdapter(adapter);
        loadNotices();
    }


    @OnItemClick(R.id.lv_notice)
    public void onItemClick(int position) {
        Bundle b = new Bundle();
        b.putString("key_id", notices.get(position).id);
        String type = noticeType;
        // For the "03" list, the detail screen gets the item's readStatus as its type and key_bool
        // true, which enables the delete menu there. Other lists pass the category code itself.
        if (type.equals("03")) {
            type = notices.get(position).readStatus;
            b.putBoolean("key_bool", true);
        }
        b.putString("key_type", type);
        showActivity(NoticeDetailActivity.class, b);
    }

    /**
     * 判断加载的公告类型
     * 03 我的
     */
    final void loadNotices() {
        // Example: setType(2), as NoticeMyActivity uses, gives "03".
        noticeType = "01";
        if (type == 1) noticeType = "02";
        else if (type == 2) noticeType = "03";

        // groupId 分组id
        String groupIds = ToastUtil.getGroupId(mContext);

        // The request carries the category code, KvKeys.keySuffix, the user's default hotel id and
        // the group ids.
        Call<NoticeListResult> call = ApiClient.getApi().getPublishList(
                noticeType,
                KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                groupIds);
        // Next, the call is registered on the host activity, so the host must be a BaseActivity or
        // the cast throws ClassCastException.
        call.enqueue(new NoticeListCallback(this));

        ((BaseActivity) mContext).addCall(call);
    }

    /**
     * Returns this, so a new fragment can be configured in one expression.
     */
    public NoticeListFragment setType(int type) {
        this.type = type;
        return this;
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadNotices();
    }

    /**
     * No further page is requested here; the method just returns true.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return true;
    }

    /**
     * 过滤事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FilterEvent filterEvent) {
        // Any FilterEvent, whatever its content, triggers a full reload on the main thread.
        loadNotices();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
