/*
 * Shows one group notice with its read counts and replies, and lets the user post a reply or
 * delete the notice. initView reads the notice id, puts the empty view over llHolder in its
 * loading state and calls loadNotice, whose answer goes to NoticeDetailCallback. fillNoticeContent
 * expects notice to be set already; it fills the title, author, date and read counts, then adds
 * one row per reply through addReplyView. sendReply disables the send button while
 * ReplySendCallback handles the answer. rightClicked offers deletion only after fillNoticeContent
 * has set canDelete.
 */
package com.nordeno.hs.ui.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.CommentParams;
import com.nordeno.hs.model.params.NoticeDetailParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.NoticeDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class GroupNoticeDetailActivity extends BaseActivity {

    ScrollView svHolder;
    LinearLayout llHolder;
    TextView tvTit;
    TextView tvInfo;
    TextView tvContent;
    TextView tvRead;
    LinearLayout llReply;
    TextView tvReply;
    Button btnSend;
    EditText etMsg;


    /**
     * Set from the size of the reply list in fillNoticeContent.
     */
    int replyCount;
    private boolean canDelete = false;
    /**
     * True until the first reply row is added. That row's top divider is hidden.
     */
    private boolean firstReply = true;
    private LayoutInflater inflater;
    NoticeDetailResult.NoticeDetail notice;
    String noticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_group_notice_read);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(R.string.notice_detail);
        noticeId = getIntent().getStringExtra("key_id");
        inflater = getLayoutInflater();
        // The empty view wraps llHolder, so the loading and retry states cover the content. Retry
        // presses go to GroupNoticeRetryListener.
        emptyView.setCustomView(llHolder);
        emptyView.setButtonListener(new GroupNoticeRetryListener(this));
        emptyView.showLoading(null);
        loadNotice();
    }

    final void fillNoticeContent() {
        tvTit.setText(ToastUtil.formatText(notice.title));
        // Author and creation date, formatted as yyyy.MM.dd and separated by three spaces.
        tvInfo.setText(notice.author + "   " + DateUtil.format(notice.createTime, "yyyy.MM.dd"));
        tvContent.setText(ToastUtil.formatText(notice.content));

        // With read 3 and total 10, this shows 3 + person + voted, then "/", then 7 + person + not
        // voted.
        tvRead.setText(notice.read + getResources().getString(R.string.person) + getResources().getString(R.string.has_voted)
                + "/" + (notice.total - notice.read) + getResources().getString(R.string.person) + getResources().getString(R.string.no_vote));

        // Only when selfVoteFlag is set does the right menu become Delete and rightClicked act.
        if (notice.selfVoteFlag) {
            canDelete = true;
            setRightMenuTitle(R.string.delete);
        }

        // A null reply list becomes an empty one, so the count below is 0 and the hint branch
        // runs.
        if (notice.replyList == null) {
            notice.replyList = new ArrayList<>();
        }
        replyCount = notice.replyList.size();
        if (replyCount > 0) {
            String prefix = getResources().getString(R.string.reply);
            // Header reads like "Reply ( 2 )". With no replies, it shows the please-reply hint in
            // the hint colour instead.
            tvReply.setText(prefix + " ( " + replyCount + " )");
            for (NoticeDetailResult.Reply reply : notice.replyList) {
                addReplyView(reply);
            }
        } else {
            tvReply.setText(R.string.please_reply);
            tvReply.setTextColor(getResources().getColor(R.color.hintTextColor));
        }
    }

    /**
     * Inflates one reply row and appends it to llReply. Only the first row added has its top line
     * hidden.
     */
    final void addReplyView(NoticeDetailResult.Reply reply) {
        View item = inflater.inflate(R.layout.l_notice_detail_reply, null);
        ImageView ivAvatare = (ImageView) item.findViewById(R.id.iv_avatar);
        AvatarLoader.loadAvatar(mContext, ivAvatare, reply.avatar, reply.name, false);
        TextView tvName = (TextView) item.findViewById(R.id.tv_name);
        tvName.setText(reply.name);
        TextView tvContent = (TextView) item.findViewById(R.id.tv_content);
        tvContent.setText(ToastUtil.formatText(reply.content));
        TextView tvTime = (TextView) item.findViewById(R.id.tv_time);
        tvTime.setText(DateUtil.formatTime(reply.replyTime));

        if (firstReply) {
            item.findViewById(R.id.v_line_top).setVisibility(View.INVISIBLE);
            firstReply = false;
        }
        llReply.addView(item);
    }

    public void sendReply(View view) {

        // Trimmed text. Blank or whitespace-only input gets a toast and sends no request.
        String content = etMsg.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.please_input_reply);
            return;
        }
        // The button is disabled and relabelled before the request goes out. ReplySendCallback
        // receives the raw, unencoded content.
        btnSend.setEnabled(false);
        btnSend.setText(R.string.submitting);
        // The content is encoded with ToastUtil.encode. The params also carry the key suffix, the
        // default hotel id and the group id.
        Call<BaseResult> call = ApiClient.getApi().publishComment(
                new CommentParams(noticeId, ToastUtil.encode(content),
                        KvKeys.keySuffix,
                        PrefStore.getUserInfo(mContext).defaultHotelId,
                        ToastUtil.getGroupId(mContext)));
        call.enqueue(new ReplySendCallback(this, content));
        addCall(call);
    }

    public void showRead(View view) {
        Bundle bdl = new Bundle();
        bdl.putString("key_id", noticeId);
        // Type "01" makes GroupNoticeReadActivity request statuses 0 and 1.
        bdl.putString("key_type", "01");
        goActivity(GroupNoticeReadActivity.class, bdl);
    }

    final void loadNotice(){
        // Requests the notice by id with the key suffix. NoticeDetailCallback handles the answer.
        Call<NoticeDetailResult> call =
                ApiClient.getApi().getDetailById(new NoticeDetailParams(KvKeys.keySuffix, noticeId));
        call.enqueue(new NoticeDetailCallback(this));
        addCall(call);
    }

    @Override
    public void rightClicked() {
        // Does nothing unless fillNoticeContent found selfVoteFlag set.
        if (canDelete) {
            PopupDialogs.showConfirmByResId(mContext, R.string.delete_notice,
                    new NoticeDeleteConfirmListener(this));
        }
    }


}
