/*
 * Shows notices or votes fetched from the server in a pull-to-refresh list. The optional
 * "key_type" extra picks both the title and the endpoint: null selects getSelfPublish, while any
 * other value selects getReceivePublishOrVote. initViews wires the refresh layout and the empty
 * view, then loadNotices enqueues the request with a callback holding this activity, and each
 * pull-down repeats it. Tapping a row goes through onItemClick, which opens the detail or
 * vote-result screen directly, or first requests the vote id list when PrefStore has no vote
 * recorded.
 */
package com.nordeno.hs.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.adapter.NoticeAdapter;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Notice;
import com.nordeno.hs.model.params.NoticeDetailParams;
import com.nordeno.hs.model.params.NoticeVoteListParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.NoticeListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class NoticeListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    BGARefreshLayout pullHolder;
    ListView lvNotice;
    NoticeAdapter adapter;
    /**
     * Backing list for the adapter; positions given to onItemClick and openNoticeDetail index into
     * it.
     */
    List<Notice> notices = new ArrayList<>();
    /**
     * Read once from the "key_type" extra; only null, "01" and "02" choose a title in initViews.
     */
    private String noticeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        noticeType = getIntent().getStringExtra("key_type");
        // A null type uses the group activity notice title; any value other than "01" or "02" sets
        // no title here.
        if (noticeType == null) {
            setTitle(R.string.group_activity_notice);
        } else if (noticeType.equals("01")) {
            setTitle(R.string.notice_notice);
        } else if (noticeType.equals("02")) {
            setTitle(R.string.notice_vote);
        }

        // Passing false turns off the load-more footer of the refresh view holder.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        pullHolder.setRefreshViewHolder(refreshViewHolder);
        pullHolder.setDelegate(this);
        // The empty view is given the refresh layout as its content and starts in the loading
        // state, with a retry listener that holds this activity.
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new NoticeListEmptyRetryListener(this));
        emptyView.showLoading(null);

        // The adapter also receives noticeType alongside the shared notices list.
        adapter = new NoticeAdapter(mContext, notices, R.layout.item_notice, noticeType);
        lvNotice.setAdapter(adapter);

        loadNotices();
    }

    @Override
    public void rightClicked() {}

    /**
     * Type "01" opens the notice detail in mode 0. For a vote that PrefStore has already recorded,
     * the result screen opens in mode 2. Otherwise the vote id list is requested, and its callback
     * receives the id and position to continue from there.
     */
    public void onItemClick(int position) {
        String id = notices.get(position).id;
        if (notices.get(position).type.equals("01")) {
            openNoticeDetail(id, 0, position);
        } else {
            if (PrefStore.isVoteYet(id)) {
                openNoticeDetail(id, 2, position);
            } else {
                Call<BaseResult> call = ApiClient.getApi().getVoteIdList(
                        new NoticeDetailParams(KvKeys.keySuffix, id));
                call.enqueue(new NoticeSendCallback(this, id, position));
                addCall(call);
            }
        }
    }

    /**
     * vote1Open2Result picks the target screen: 0 opens the notice detail, 1 the vote screen, and
     * any other value the vote result. The row's readFlag is set to "0" and the adapter refreshed
     * before launching, so the list updates without a reload.
     */
    final void openNoticeDetail(String id, int vote1Open2Result, int position) {
        notices.get(position).readFlag = "0";
        adapter.setDatas(notices);
        adapter.notifyDataSetChanged();
        Intent intent;
        if (vote1Open2Result == 0) {
            intent = new Intent(this, GroupNoticeDetailActivity.class);
        } else if ( vote1Open2Result == 1) {
            intent = new Intent(this, VoteActivity.class);
        } else {
            intent = new Intent(this, VoteResultActivity.class);
        }
        // Every target screen gets the notice id under "key_id".
        intent.putExtra("key_id", id);
        startActivity(intent);
    }

    final void loadNotices() {
        // Both endpoints receive the same params; only the null check on noticeType decides which
        // one is called.
        NoticeVoteListParams params = new NoticeVoteListParams(KvKeys.keySuffix, noticeType, 0, 0);
        Call<NoticeListResult> call;
        if (noticeType == null) {
            call = ApiClient.getApi().getSelfPublish(params);
        } else {
            call = ApiClient.getApi().getReceivePublishOrVote(params);
        }
        call.enqueue(new NoticeListCallback(this));
        addCall(call);
    }

    /**
     * A pull-down simply repeats the full list request.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadNotices();
    }

    /**
     * No further page is requested here; only a pull-down reloads the list, through loadNotices.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return true;
    }
}
