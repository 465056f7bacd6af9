/*
 * Shows one vote's detail and lets the user pick options and submit them. initViews reads the vote
 * id, puts the scroll view behind the empty view's loading state and calls loadDetail; bindDetail
 * needs noticeDetail set first, and it draws the header and one option row per vote item. Each row
 * keeps its checked state as a Boolean tag on its iv_choose image, and doCommit reads those tags
 * in row order to build the comma-joined id list it sends.
 */
package com.nordeno.hs.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Vote;
import com.nordeno.hs.model.params.NoticeDetailParams;
import com.nordeno.hs.model.params.VoteParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.NoticeDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

/**
 * Function : 投票
 */
public class VoteActivity extends BaseActivity {

    ScrollView svHolder;
    LinearLayout llHolder;
    TextView tvTit;
    TextView tvInfo;
    TextView tvRead;
    Button btnDetail;

    String voteId;
    NoticeDetailResult.NoticeDetail noticeDetail;

    /**
     * Set only when the detail has selfVoteFlag; rightClicked shows the submit confirmation only
     * while this is true.
     */
    private boolean voted = false;
    /**
     * Reset to 0 by resetSelection.
     */
    int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_vote);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        setTitle(R.string.taskCenterVote);
        voteId = getIntent().getStringExtra("key_id");
        emptyView.setCustomView(svHolder);
        emptyView.setButtonListener(new VoteEmptyRetryListener(this));
        emptyView.showLoading(null);
        loadDetail();
    }

    final void bindDetail() {
        String tit = ToastUtil.decode(noticeDetail.title);
        // A voteCount of 1 appends the un_vote label; any other count, for example 3, appends
        // vote_how_more formatted with "3".
        if (noticeDetail.voteCount == 1) {
            tit += " (" + getString(R.string.un_vote) + ") ";
        } else {
            tit += " (" + getString(R.string.vote_how_more, String.valueOf(noticeDetail.voteCount)) + ") ";
        }
        tvTit.setText(tit);
        tvInfo.setText(noticeDetail.author + "   " + DateUtil.format(noticeDetail.createTime, "yyyy.MM.dd"));
        // With vote 7 and total 10, this reads 7, person, havevoted, "/", 3, person, haveNotvoted,
        // all using localized strings.
        tvRead.setText(noticeDetail.vote + getResources().getString(R.string.person) +
                getResources().getString(R.string.havevoted) + "/" + (noticeDetail.total - noticeDetail.vote) +
                getResources().getString(R.string.person) + getResources().getString(R.string.haveNotvoted));

        // Only a detail flagged selfVoteFlag sets the right menu title and shows the result
        // button; otherwise voted stays false.
        if (noticeDetail.selfVoteFlag) {
            voted = true;
            setRightMenuTitle(R.string.to_vote);
            btnDetail.setVisibility(View.VISIBLE);
        }

        // Rows are added in voteItemList order, so child i of llHolder matches voteItemList.get(i)
        // in doCommit; any other child added to llHolder would shift that mapping.
        for (Vote vote : noticeDetail.voteItemList) {
            View itemView = View.inflate(mContext, R.layout.holder_vote_option_item, null);
            ImageView ivChoose = (ImageView) itemView.findViewById(R.id.iv_choose);
            // Every row starts unchecked, and the tag must stay a Boolean because doCommit unboxes
            // it.
            ivChoose.setTag(false);
            itemView.setOnClickListener(new VoteOptionClickListener(this, ivChoose));

            TextView tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvContent.setText(ToastUtil.decode(vote.itemContent));

            llHolder.addView(itemView);
        }
    }

    /**
     * Clears the check mark and the tag on every row, restoring bg_radio.
     */
    final void resetSelection() {
        final int childCount = llHolder.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = llHolder.getChildAt(i);
            ImageView ivChoose = (ImageView) view.findViewById(R.id.iv_choose);
            ivChoose.setTag(false);
            ivChoose.setImageResource(R.drawable.bg_radio);
        }
        selectedIndex = 0;

    }

    /**
     * 去查看已读未读
     */
    public void showRead(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key_id", voteId);
        bundle.putString("key_type", "02");
        goActivity(GroupNoticeReadActivity.class, bundle);
    }

    public void goDetail(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key_id", voteId);
        goActivity(VoteResultActivity.class, bundle);
    }

    @Override
    public void rightClicked() {
        if (voted) {
            PopupDialogs.showConfirmByResId(mContext, R.string.sure_vote_submit, new VoteSubmitListener(this));
        }
    }

    /**
     * With rows for ids a, b and c and rows 1 and 3 checked, this builds "a,c"; if nothing is
     * checked, it shows vote_choose_option and sends nothing.
     */
    public void doCommit(View view) {
        String ids = null;
        int childCount = llHolder.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = llHolder.getChildAt(i);
            ImageView ivChoose = (ImageView) childView.findViewById(R.id.iv_choose);
            // Unboxes the tag set in bindDetail; a row without a Boolean tag would throw here.
            boolean isChecked = (Boolean) ivChoose.getTag();
            if (isChecked) {
                if (ids == null) {
                    ids = noticeDetail.voteItemList.get(i).voteItemId;
                } else {
                    ids += "," + noticeDetail.voteItemList.get(i).voteItemId;
                }
            }
        }
        if (ids == null) {
            ToastUtil.show(mContext, R.string.vote_choose_option);
        } else {
            showLoading();
            // The request combines the vote id, the joined item ids, KvKeys.keySuffix, the user's
            // default hotel id and the group id.
            Call<BaseResult> call = ApiClient.getApi().vote(new VoteParams(voteId,
                    ids,
                    KvKeys.keySuffix,
                    PrefStore.getUserInfo(mContext).defaultHotelId,
                    ToastUtil.getGroupId(mContext)));
            call.enqueue(new VoteSubmitCallback(this));
            addCall(call);
        }
    }


    /**
     * Requests the vote detail with KvKeys.keySuffix and the vote id; VoteDetailCallback receives
     * the reply.
     */
    final void loadDetail() {
        Call<NoticeDetailResult> call = ApiClient.getApi().getDetailById(new NoticeDetailParams(KvKeys.keySuffix, voteId));
        call.enqueue(new VoteDetailCallback(this));
        addCall(call);
    }
}
