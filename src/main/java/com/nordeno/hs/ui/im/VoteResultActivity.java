/*
 * Shows a vote's results. loadDetail sends two requests for the same vote id: getVoteResult,
 * handled by VoteResultDetailCallback, and getDetailById, handled by VoteResultRefreshCallback.
 * bindHeader renders title, author, date and voted counts from detailInfo, while bindItems renders
 * one row per item from voteDetail, with its count, a percentage bar and a marker on the user's
 * own choices.
 */
package com.nordeno.hs.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.model.normal.Vote;
import com.nordeno.hs.model.params.NoticeDetailParams;
import com.nordeno.hs.model.result.NoticeDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

/**
 * Function : 投票结果
 */
public class VoteResultActivity extends BaseActivity {

    ScrollView svHolder;
    LinearLayout llHolder;
    TextView tvTit;
    TextView tvInfo;
    TextView tvRead;

    private String voteId;
    /**
     * Header data read by bindHeader.
     */
    NoticeDetailResult.NoticeDetail detailInfo;
    /**
     * Item data read by bindItems and isSelected; it must be set before either runs.
     */
    NoticeDetailResult.NoticeDetail voteDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_vote_result);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        setTitle(R.string.taskCenterVoteRst);
        voteId = getIntent().getStringExtra("key_id");
        emptyView.setCustomView(svHolder);
        emptyView.setButtonListener(new EmptyRetryListener(this));
        emptyView.showLoading(null);
        loadDetail();
    }

    final void bindHeader() {
        String tit = ToastUtil.decode(detailInfo.title);
        // Same title rule as VoteActivity: a voteCount of 1 adds un_vote, and any other count adds
        // vote_how_more with the number.
        if (detailInfo.voteCount == 1) {
            tit += " (" + getString(R.string.un_vote) + ") ";
        } else {
            tit += " (" + getString(R.string.vote_how_more, String.valueOf(detailInfo.voteCount)) + ") ";
        }
        tvTit.setText(tit);
        tvInfo.setText(detailInfo.author + "   " + DateUtil.format(detailInfo.createTime, "yyyy.MM.dd"));

        tvRead.setText(detailInfo.vote + getResources().getString(R.string.person) +
                getResources().getString(R.string.havevoted) + "/" + (detailInfo.total - detailInfo.vote) +
                getResources().getString(R.string.person) + getResources().getString(R.string.haveNotvoted));
    }

    @Override
    public void rightClicked() {

    }

    final void bindItems() {
        // Sums every item's count first, so each row's bar shows its share of all votes cast.
        int voted = 0;
        for (Vote vote : voteDetail.voteItemEntityList) {
            voted += vote.count;
        }
        for (Vote vote : voteDetail.voteItemEntityList) {
            View itemView = View.inflate(mContext, R.layout.holder_vote_option_result_item, null);

            TextView tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            String voteInfo = ToastUtil.decode(vote.itemContent);
            // Items whose id appears in selectedVoteIdList get the de_selected suffix.
            if (isSelected(vote.voteItemId)) {
                voteInfo += getString(R.string.de_selected);
            }
            tvContent.setText(voteInfo);

            TextView tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvNum.setText(getString(R.string.vote_number, String.valueOf(vote.count)));

            ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            // The percentage is integer and truncated, so counts of 1, 1 and 1 give 33 each; with
            // no votes at all every bar is 0, avoiding division by zero.
            if (voted > 0) {
                progressBar.setProgress(vote.count * 100 / voted);
            } else {
                progressBar.setProgress(0);
            }

            llHolder.addView(itemView);
        }
    }

    /**
     * Linear scan of selectedVoteIdList; equals is called on each list entry, so a null id
     * argument returns false.
     */
    private boolean isSelected(String id) {
        for (String temp : voteDetail.selectedVoteIdList) {
            if (temp.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 去查看投票
     */
    public void showRead(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key_id", voteId);
        bundle.putString("key_type", "02");
        goActivity(GroupNoticeReadActivity.class, bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only delegates and saves no state of its own, so a recreated activity reloads everything
        // from the intent's id.
        super.onSaveInstanceState(outState);
    }

    /**
     * Both requests are enqueued back to back, so their replies may arrive in either order.
     */
    final void loadDetail() {
        Call<NoticeDetailResult> call = ApiClient.getApi().getVoteResult(new NoticeDetailParams(KvKeys.keySuffix, voteId));
        call.enqueue(new VoteResultDetailCallback(this));
        addCall(call);
        loadResultDetail();
    }

    private void loadResultDetail() {
        Call<NoticeDetailResult> call = ApiClient.getApi().getDetailById(new NoticeDetailParams(KvKeys.keySuffix, voteId));
        call.enqueue(new VoteResultRefreshCallback(this));
        addCall(call);
    }


}
