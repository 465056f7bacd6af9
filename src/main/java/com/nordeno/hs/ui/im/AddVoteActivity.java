/*
 * Builds a group vote from a title, a column of option rows and a single or multiple choice mode
 * with a maximum choice count, then posts it with AddVoteResultCallback handling the response. At
 * startup it reads "group_id", looks up the EMGroup and runs AddVoteLoadMembersTask on a new
 * Thread. The mode and count controls update singleChoice, maxChoice and the tvSize label.
 * doCommit rebuilds optionsText from the rows and checks the title, the option count and the
 * member-load state, in that order. sendVote then turns the chosen mode into the count it sends.
 */
package com.nordeno.hs.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Form for posting a group vote with at least two options. It is sent through newPublishOrVote with
 * type "02".
 */
public class AddVoteActivity extends BaseActivity {

    EditText etTitle;
    LinearLayout llHolder;
    TextView tvSingle;
    TextView tvMulti;
    LinearLayout llMulti;
    TextView tvSize;

    String groupId;
    EMGroup group;
    String pictures = "";
    List<String> pendingUploads = Collections.synchronizedList(new ArrayList<String>());
    List<String> uploadedUrls = Collections.synchronizedList(new ArrayList<String>());
    String voteTitle;
    boolean committing = false;
    /** Set when the member load failed: with no members to send to, a commit says so and sends nothing. */
    boolean membersFailed = false;

    /**
     * When true, the vote sends a choice count of 1, whatever value maxChoice holds.
     */
    private boolean singleChoice = true;
    /**
     * minusSize keeps this at 2 or more, and addSize raises it by one for each tap.
     */
    private int maxChoice = 2;
    /**
     * Holds the encoded option texts joined by commas. doCommit rebuilds it from null each time.
     */
    private String optionsText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vote);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(R.string.vote);
        setRightMenuTitle(R.string.vote_history);
        groupId = getIntent().getStringExtra("group_id");
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        Logger.log("groupId: " + groupId);

        fetchMembers();

    }


    public void addItem(View view) {
        // With a null parent the row stays detached until llHolder.addView below adds it.
        View item = View.inflate(mContext, R.layout.item_vote_option, null);
        View del = item.findViewById(R.id.imgDel);
        // The delete listener is given this exact row view, so rows are told apart by instance and
        // not by their index.
        del.setOnClickListener(new AddVoteRemoveOptionListener(this, item));
        llHolder.addView(item);
    }

    public void chooseSingle(View view) {
        // The selected mode's label turns white and the other label gets text_color. llMulti is
        // visible only in multi mode.
        singleChoice = true;
        tvSingle.setTextColor(getResources().getColor(R.color.white));
        tvMulti.setTextColor(getResources().getColor(R.color.text_color));
        llMulti.setVisibility(View.GONE);
    }

    public void chooseMulti(View view) {
        singleChoice = false;
        tvSingle.setTextColor(getResources().getColor(R.color.text_color));
        tvMulti.setTextColor(getResources().getColor(R.color.white));
        llMulti.setVisibility(View.VISIBLE);
    }

    public void minusSize(View view) {
        // Floor of 2: at maxChoice 2 a tap does nothing, and at 3 the value drops to 2 and the
        // label shows 2.
        if (maxChoice > 2) {
            maxChoice -= 1;
            tvSize.setText(String.valueOf(maxChoice));
        }
    }

    public void addSize(View view) {
        maxChoice += 1;
        tvSize.setText(String.valueOf(maxChoice));
    }


    private void fetchMembers() {
        new Thread(new AddVoteLoadMembersTask(this)).start();
    }


    public void doCommit(View view) {

        // The reset stops options from an earlier, rejected commit from being appended a second
        // time.
        optionsText = null;

        voteTitle = etTitle.getText().toString();

        // The title is not trimmed, so spaces alone pass this check.
        if (voteTitle == null || voteTitle.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.title_empty);
            return;
        }


        int count = llHolder.getChildCount();
        int realLength = 0;
        // Rows are read top to bottom, and reading stops at the first blank row, so any rows after
        // it are ignored. For example, with rows "A", "B", "" and "C", only A and B are sent and
        // realLength is 2.
        for (int i = 0; i < count; i++) {
            // Every row inflated from item_vote_option must contain an EditText with the id
            // etContent, because the cast assumes it.
            EditText etContent = (EditText) llHolder.getChildAt(i).findViewById(R.id.etContent);
            String content = etContent.getText().toString().trim();
            if (!content.isEmpty()) {
                // Each option is encoded on its own before joining, so the commas sit between
                // encoded values.
                content = ToastUtil.encode(content);

                if (optionsText == null) {
                    optionsText = content;
                } else {
                    optionsText += ("," + content);
                }
                realLength++;
            } else {
                break;
            }
        }

        // Fewer than two leading non-blank options stops the commit, for example a single filled
        // row or a blank first row.
        if (realLength < 2) {
            ToastUtil.showToast(mContext, R.string.min_choice_count_2);
            return;
        }

        // This is checked last, so title and option problems are reported before a failed member
        // load.
        if (membersFailed) {
            ToastUtil.showToast(mContext, R.string.load_data_failed);
            return;
        }
        sendVote();
    }


    public void sendVote() {
        committing = true;
        showLoading();

        if (pictures.isEmpty()) {
            return;
        }

        // Single mode always sends 1. Multi mode sends maxChoice, for example 4 after two addSize
        // taps starting from 2.
        int choiceCount = maxChoice;
        if (singleChoice) {
            choiceCount = 1;
        }

        // The params carry the encoded title, null content, the choice count and optionsText.
        // optionsText is already encoded option by option, so it is not encoded again.
        Call<StringResult> call = ApiClient.getApi().newPublishOrVote(new NoticeOrVoteParams(KvKeys.keySuffix, groupId,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext), ToastUtil.encode(voteTitle),
                null, null, choiceCount, optionsText, pictures, "02"));

        call.enqueue(new AddVoteResultCallback(this));

        // The response goes to AddVoteResultCallback, and the call object is also passed to the
        // base activity's addCall.
        addCall(call);


    }

    @Override
    public void rightClicked() {
        Bundle bundle = new Bundle();
        // "key_type" carries the same type code that sendVote posts, and AddNoticeActivity passes
        // "01".
        bundle.putString("key_type", "02");
        goActivity(NoticeListActivity.class, bundle);
    }
}
