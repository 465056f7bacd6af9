/*
 * Shows who has and has not read a notice, in two tabbed lists. init reads the notice id and
 * starts two noticeReadView requests, with status "02" and "01", each handled by a
 * NoticeReadCallback that is told its status. The results are held in readList and unreadList. The
 * read and unread buttons swap which list the shared adapter shows, restyle the buttons and show
 * shownull when the chosen list is empty.
 */
package com.nordeno.hs.ui.work.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.NoticeReadAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.result.NoticeReadResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class NoticeReadActivity extends BaseActivity {
    @BindView(R.id.root) LinearLayout root;
    @BindView(R.id.btn_read) Button btnRead;
    @BindView(R.id.btn_unread) Button btnUnread;
    @BindView(R.id.btn_ask) Button btnAsk;
    @BindView(R.id.ll_ask) LinearLayout llAsk;
    @BindView(R.id.lv_result) ListView lvResult;

    /**
     * Package-private, so the same-package NoticeReadCallback can reach them. They start empty, so
     * a tab shows shownull until data is in place.
     */
    List<NoticeReadResult.Read> readList = new ArrayList<>();
    List<NoticeReadResult.Read> unreadList = new ArrayList<>();
    /**
     * Not created in this class; the tab methods skip the data swap while it is null.
     */
    NoticeReadAdapter adapter;
    @BindView(R.id.shownull)
    View shownull;
    private String noticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_read);

        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        setTitle(R.string.read_info);

        // The ask area and right menu start hidden; showUnreadList is the only path here that
        // shows the right menu.
        hideRightMenu();
        llAsk.setVisibility(View.GONE);

        noticeId = getIntent().getStringExtra("key_id");

        // Both requests start back to back, so their results can arrive in either order.
        showLoading();
        loadReads("02");
        loadReads("01");
    }

    private void loadReads(final String status) {
        Call<NoticeReadResult> call = ApiClient.getApi().noticeReadView(noticeId, status);
        call.enqueue(new NoticeReadCallback(this, status));
        addCall(call);
    }

    @OnClick({R.id.btn_read, R.id.btn_unread, R.id.btn_ask})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_read:
                showReadList();
                break;
            case R.id.btn_unread:
                showUnreadList();
                break;
        }
    }

    private void showReadList() {
        hideRightMenu();
        llAsk.setVisibility(View.GONE);
        // The chosen tab gets btn_green_r with the btn_green text colour; the other gets white
        // with bg_main.
        btnRead.setBackgroundResource(R.drawable.btn_green_r);
        btnRead.setTextColor(getResources().getColor(R.color.btn_green));
        btnUnread.setBackgroundResource(android.R.color.white);
        btnUnread.setTextColor(getResources().getColor(R.color.bg_main));
        if (adapter != null) {
            adapter.setDatas(readList);
            adapter.notifyDataSetChanged();
        }
        // shownull is decided from the list itself, so it matches the data even while the adapter
        // is null.
        if (readList.size() == 0) {
            shownull.setVisibility(View.VISIBLE);
        } else {
            shownull.setVisibility(View.GONE);
        }
    }

    private void showUnreadList() {
        // The right menu is shown first and hidden again below if the unread list is empty, so it
        // stays visible only beside a non-empty unread list.
        showRightMenu();
        llAsk.setVisibility(View.GONE);
        btnUnread.setBackgroundResource(R.drawable.btn_green_r);
        btnUnread.setTextColor(getResources().getColor(R.color.btn_green));
        btnRead.setBackgroundResource(android.R.color.white);
        btnRead.setTextColor(getResources().getColor(R.color.bg_main));
        if (adapter != null) {
            adapter.setDatas(unreadList);
            adapter.notifyDataSetChanged();
        }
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

    @OnItemClick(R.id.lv_result)
    public void onItemClick(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
