/*
 * Searches one chat conversation's local message history for a keyword and lists the matches. The
 * keyword and conversation id arrive as intent extras; when a keyword is present, the search bar
 * is hidden and searchMessages runs at once, and etKeyword gets an editor action listener in
 * either case. Tapping a result closes any open ChatActivity and starts a new one carrying that
 * message's id.
 */
package com.nordeno.hs.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.ChatMessageAdapter;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Function : 查询信息
 */
public class SearchMsgListActivity extends BaseActivity {

    /**
     * Obtained when the activity is constructed and closed in onDestroy, so each instance holds
     * one Realm reference for its whole life.
     */
    private Realm realm = Realm.getDefaultInstance();
    EditText etKeyword;
    private EMConversation conversation;
    private ChatMessageAdapter adapter;
    ListView lvResult;
    LinearLayout llShow;

    /**
     * Set by the view binding to the MSearch string; ButterKnife.bind runs before initViews, so
     * the title is ready when setTitle reads it.
     */
    String titleString;
    String keyword;
    private String conversationId;
    private List<EMMessage> messages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_search_msg_list);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        setTitle(titleString);
        keyword = getIntent().getStringExtra("key_keyword");
        conversationId = getIntent().getStringExtra("key_con_id");
        if (keyword != null) {
            llSearch.setVisibility(View.GONE);
            searchMessages();
        }
        etKeyword.setOnEditorActionListener(new SearchMsgListEditorActionListener(this));
    }

    final void searchMessages() {

        conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        // Without a stored conversation the search stops with the no_record toast, and messages
        // keep their earlier contents.
        if (conversation == null) {
            ToastUtil.show(mContext, R.string.no_record);
            return;
        }
        // Searching UP from the current time returns up to 10000 matches older than now in a
        // single call, with no paging.
        int pagesize = 10000;
        messages = conversation.searchMsgFromDB(keyword, System.currentTimeMillis(), pagesize, null, EMConversation.EMSearchDirection.UP);

        for (EMMessage message : messages) {
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        }
        // With results, a new adapter is built on the fresh list each time instead of updating the
        // old one.
        if (messages.size() > 0) {
            llShow.setVisibility(View.GONE);
            adapter = new ChatMessageAdapter(mContext, messages, R.layout.item_row_chat);

            lvResult.setAdapter(adapter);

        } else {
            // The empty list replaces the earlier results, so the adapter, if one exists, is
            // cleared to match what onItemClick would index.
            messages = new ArrayList<>();
            // the adapter only exists once a search has found results
            if (adapter != null) {
                adapter.setDatas(messages);
                adapter.notifyDataSetChanged();
            }
            llShow.setVisibility(View.VISIBLE);
            ToastUtil.show(mContext, R.string.no_record);
        }
    }

    LinearLayout llSearch;

    @Override
    public void rightClicked() {

    }

    /**
     * position indexes messages, the same list the adapter was built on, so the two must stay in
     * step.
     */
    public void onItemClick(int position) {
        if (ChatActivity.instance != null) {
            ChatActivity.instance.finish();
        }
        // 点击跳转到消息所在的位置
        Intent intent = new Intent(mContext, ChatActivity.class);
        // Group conversations send chatType 3 for chat rooms and 2 otherwise; one-to-one chats
        // send no chatType at all.
        if (conversation.isGroup()) {
            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                intent.putExtra("chatType", 3);
            } else {
                intent.putExtra("chatType", 2);
            }
        }
        intent.putExtra("userId", conversation.conversationId());
        // The tapped message's id travels under search_cursor_msg.
        intent.putExtra("search_cursor_msg", messages.get(position).getMsgId());
        startActivity(intent);
    }

    public void cancelSearch(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
