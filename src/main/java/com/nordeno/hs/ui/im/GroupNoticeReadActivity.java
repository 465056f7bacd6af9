/*
 * Lists who has and has not read a notice, and switches between the two lists with the read and
 * unread buttons. initView picks a pair of status codes from the key_type extra: "01" gives 0 and
 * 1, and any other value gives 2 and 3. It sends one request for each code, and NoticeReadCallback
 * receives that code with each answer. showReadList and showUnreadList restyle both buttons, put
 * readList or unreadList into readAdapter, and show shownull when that list is empty.
 */
package com.nordeno.hs.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.NoticeReadAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.params.NoticeDelOrReadStatusVoteParams;
import com.nordeno.hs.model.result.NoticeReadResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class GroupNoticeReadActivity extends BaseActivity {

    LinearLayout root;
    Button btnRead;
    Button btnUnread;
    Button btnAsk;
    LinearLayout llAsk;
    ListView lvResult;
    View shownull;

    NoticeReadAdapter readAdapter;
    /**
     * readList and unreadList hold the two result sets that the buttons swap into readAdapter.
     */
    List<NoticeReadResult.Read> readList = new ArrayList<>();
    List<NoticeReadResult.Read> unreadList = new ArrayList<>();
    private String noticeId;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_group_notice_read_records);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        hideRightMenu();
        // llAsk starts hidden, and both show methods keep it hidden.
        llAsk.setVisibility(View.GONE);
        showLoading();

        Intent it = getIntent();
        noticeId = it.getStringExtra("key_id");
        type = it.getStringExtra("key_type");

        // key_type must be present in the intent. GroupNoticeDetailActivity sends "01".
        if (type.equals("01")) {
            setTitle(R.string.notice);
            loadReadList("0");
            loadReadList("1");
        } else {
            setTitle(R.string.notice_reply_read);
            loadReadList("2");
            loadReadList("3");
        }
    }

    /**
     * Each status is a separate asynchronous request, so the two answers may arrive in either
     * order.
     */
    private void loadReadList(String status) {
        Call<NoticeReadResult> call = ApiClient.getApi().getReadUnReadList(new NoticeDelOrReadStatusVoteParams(noticeId, status));
        call.enqueue(new NoticeReadCallback(this, status));
        addCall(call);
    }


    /**
     * Bound to list item clicks by the binding class, and does nothing.
     */
    public void onItemClick(int position) {

    }

    /**
     * Only the read and unread button ids are handled. Any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_read:
                showReadList();
                break;
            case R.id.btn_unread:
                showUnreadList();
                break;
        }
    }

    private void showReadList() {
        // The right menu is hidden on the read tab and shown on the unread tab.
        hideRightMenu();
        llAsk.setVisibility(View.GONE);
        btnRead.setBackgroundResource(R.drawable.shape_bg_meun_selected);
        btnRead.setTextColor(getResources().getColor(R.color.white_ffffff));
        btnUnread.setBackgroundResource(android.R.color.white);
        btnUnread.setTextColor(getResources().getColor(R.color.textColor));

        readAdapter.setDatas(readList);
        readAdapter.notifyDataSetChanged();
        if (readList.size() == 0) {
            shownull.setVisibility(View.VISIBLE);
        } else {
            shownull.setVisibility(View.GONE);
        }
    }

    private void showUnreadList() {
        // Shows the right menu, then hides it again below when the unread list is empty.
        showRightMenu();
        llAsk.setVisibility(View.GONE);
        btnUnread.setBackgroundResource(R.drawable.shape_bg_meun_selected);
        btnUnread.setTextColor(getResources().getColor(R.color.white_ffffff));
        btnRead.setBackgroundResource(android.R.color.white);
        btnRead.setTextColor(getResources().getColor(R.color.textColor));

        readAdapter.setDatas(unreadList);
        readAdapter.notifyDataSetChanged();
        if (unreadList.size() == 0) {
            shownull.setVisibility(View.VISIBLE);
            llAsk.setVisibility(View.GONE);
            hideRightMenu();
        } else {
            shownull.setVisibility(View.GONE);
        }
    }

    @Override
    public void rightClicked() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
