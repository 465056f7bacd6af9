/*
 * Collects a notice title and content for the group named by the "group_id" intent extra and posts
 * them, with AddNoticeResultCallback handling the response. At startup the views are bound, the
 * EMGroup is looked up and AddNoticeLoadMembersTask is started on a new Thread. doCommit checks
 * the title, then the content, then the member-load state, and hands off to sendNotice. sendNotice
 * marks committing and shows the loading view before it builds the call, and the enqueued call is
 * then registered with addCall.
 */
package com.nordeno.hs.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.NoticeOrVoteParams;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

import lib.log.core.Logger;

/**
 * Form for posting a group notice. It is sent through newPublishOrVote with type "01", and the
 * right menu opens the matching history.
 */
public class AddNoticeActivity extends BaseActivity {
    EditText etTitle;
    EditText etContent;
    TextView tvSize;
    Button btnOk;

    String groupId;
    EMGroup group;
    String pictures = "";
    /**
     * Wrapped with Collections.synchronizedList, so each single add or get locks the list.
     * Iterating over it still needs a manual synchronized block on the list.
     */
    List<String> pendingUploads = Collections.synchronizedList(new ArrayList<String>());
    List<String> uploadedUrls = Collections.synchronizedList(new ArrayList<String>());
    String noticeTitle;
    String noticeContent;
    /**
     * sendNotice sets this to true before it builds the request.
     */
    boolean committing = false;
    /** Set when the member load failed: with no members to send to, a commit says so and sends nothing. */
    boolean membersFailed = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notice);
        ActivityHelper.init(this);
        // Binding must come after setContentView, because AddNotice_ViewBinding looks up etTitle,
        // etContent, tvSize and btnOk in the inflated layout, and initView then uses etContent.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        setTitle(R.string.notice);
        setRightMenuTitle(R.string.notice_history);
        groupId = getIntent().getStringExtra("group_id");
        // The "group_id" extra chooses the group, and EMClient's group manager returns its EMGroup
        // for that id.
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        Logger.log("groupId: " + groupId);

        // The member load runs on its own thread, so the UI thread is not blocked while it works.
        fetchMembers();

        // Only etContent gets this watcher, so edits to the title do not reach it.
        etContent.addTextChangedListener(new NoticeTextWatcher(this));
    }

    private void fetchMembers() {
        new Thread(new AddNoticeLoadMembersTask(this)).start();
    }


    public void doCommit(View view) {
        // Both texts are kept in fields so that sendNotice can encode them later without reading
        // the views again.
        noticeTitle = etTitle.getText().toString();
        noticeContent = etContent.getText().toString();
        // getText().toString() gives a String and is not null in practice, so the isEmpty test
        // decides. The text is not trimmed, so a title of only spaces passes.
        if (noticeTitle == null || noticeTitle.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.input_notice_title);
            return;
        }
        if (noticeContent == null || noticeContent.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.notice_content_empty);
            return;
        }

        // This runs after the text checks, so an empty field is reported before a failed member
        // load.
        if (membersFailed) {
            ToastUtil.showToast(mContext, R.string.load_data_failed);
            return;
        }
        sendNotice();
    }


    public void sendNotice() {
        committing = true;
        showLoading();

        if (pictures.isEmpty()) {
            return;
        }

        // Title and content go through ToastUtil.encode. The choice count is 0 and the options
        // argument is null, while AddVoteActivity fills those two and passes null content instead.
        Call<StringResult> call = ApiClient.getApi().newPublishOrVote(new NoticeOrVoteParams(KvKeys.keySuffix, groupId,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext), ToastUtil.encode(noticeTitle),
                null, ToastUtil.encode(noticeContent), 0, null, pictures, "01"));

        call.enqueue(new AddNoticeResultCallback(this));

        // The response is handled by AddNoticeResultCallback, and the same call object is also
        // handed to the base activity's addCall.
        addCall(call);


    }

    @Override
    public void rightClicked() {
        Bundle bundle = new Bundle();
        // "key_type" carries the same type code that sendNotice posts, and AddVoteActivity passes
        // "02" here.
        bundle.putString("key_type", "01");
        goActivity(NoticeListActivity.class, bundle);
    }
}
