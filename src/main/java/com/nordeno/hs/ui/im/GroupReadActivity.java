/*
 * Shows which group members have and have not read a group message. Readers come from local
 * ImGroupRead records for the msgId in the intent and are listed at once. The unread list is
 * loaded only when the unread tab is opened while nothing has been loaded, by a GroupLoadTask on a
 * new thread. Each person is drawn from the cached ImUser if there is one; otherwise a network
 * lookup is enqueued and nothing is drawn for that id at that moment. Two buttons switch between
 * the read panel, the unread panel and the empty placeholder.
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

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.ImGroupRead;
import com.nordeno.hs.model.normal.ImUser;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * 群消息已读未读状态
 */
public class GroupReadActivity extends BaseActivity {

    LinearLayout root;
    Button btnRead;
    Button btnUnread;
    LinearLayout llRead;
    LinearLayout llUnread;
    View shownull;
    ScrollView svLeft;
    ScrollView svRight;

    /**
     * Found through the local group manager by groupId; it supplies the member count used for the
     * unread total.
     */
    EMGroup group;
    String groupId;
    /**
     * Wrapped with Collections.synchronizedList because the unread load runs on its own thread.
     * showUnreadPanel treats both lists being empty as not loaded yet.
     */
    List<String> readUserIds = Collections.synchronizedList(new ArrayList<>());
    List<String> unreadUserIds = Collections.synchronizedList(new ArrayList<>());
    private List<ImGroupRead> readRecords;
    private String msgId;
    /**
     * Set in loadReadState as members, minus the current user, minus readers.
     */
    private int unreadCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_read);
        ActivityHelper.setup(this);
        // Binding must follow setContentView so the views it looks up already exist.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        setTitle(R.string.group_read_status);
        groupId = getIntent().getStringExtra("groupId");
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        msgId = getIntent().getStringExtra("msgId");

        loadReadState();
    }

    private void loadReadState() {
        // Loads this message's read receipts from the local database; each sender becomes a row in
        // the read panel.
        readRecords = RealmDao.getImGroupReads(msgId);
        for (ImGroupRead curr: readRecords) {
            // buildPeople returns null when the user isn't cached, and addPersonView then draws
            // nothing.
            People temp = buildPeople(curr.fromId, true);
            // People data may need to get from network.
            addPersonView(temp, true);
        }

        // With at least one reader, the read panel replaces the empty placeholder.
        if (readRecords.size() > 0) {
            shownull.setVisibility(View.GONE);
            svLeft.setVisibility(View.VISIBLE);
        }
        btnRead.setText(getResources().getString(R.string.group_read, String.valueOf(readRecords.size())));

        // 不包括自己
        unreadCount = group.getMemberCount() - 1 - readRecords.size();
        btnUnread.setText(getResources().getString(R.string.group_unread, String.valueOf(unreadCount)));
    }

    private void loadUnreadUsers() {
        showLoading();

        // Loading is shown first, then member loading runs on a new thread instead of the UI
        // thread.
        new Thread(new GroupLoadTask(this)).start();
    }

    /**
     * Switches panels by the id of the tapped tab button; other ids are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRead:
                showReadPanel();
                break;
            case R.id.btnUnread:
                showUnreadPanel();
                break;
        }
    }

    /**
     * Highlights the read button, hides the unread panel, and shows the read list, or the
     * placeholder when there are no read records.
     */
    private void showReadPanel() {
        btnRead.setBackgroundResource(R.drawable.shape_deep_color_left_corner);
        btnRead.setTextColor(getResources().getColor(R.color.f0));
        btnUnread.setBackgroundResource(android.R.color.white);
        btnUnread.setTextColor(getResources().getColor(R.color.s1));
        svRight.setVisibility(View.GONE);
        if (readRecords.size() == 0) {
            shownull.setVisibility(View.VISIBLE);
        } else {
            shownull.setVisibility(View.GONE);
            svLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors showReadPanel for the unread side, choosing by unreadCount rather than by the number
     * of rows built.
     */
    private void showUnreadPanel() {
        btnUnread.setBackgroundResource(R.drawable.shape_deep_color_left_corner);
        btnUnread.setTextColor(getResources().getColor(R.color.f0));
        btnRead.setBackgroundResource(android.R.color.white);
        btnRead.setTextColor(getResources().getColor(R.color.s1));
        svLeft.setVisibility(View.GONE);
        if (unreadCount == 0) {
            shownull.setVisibility(View.VISIBLE);
        } else {
            shownull.setVisibility(View.GONE);
            svRight.setVisibility(View.VISIBLE);
        }

        // 未读成员尚未加载过时才加载
        if (readUserIds.size() == 0 && unreadUserIds.size() == 0 && unreadCount > 0) {
            // With unreadCount at 0, nothing is fetched even on the first visit.
            loadUnreadUsers();
        }
    }

    /**
     * Builds a People from the cached ImUser. If the user isn't cached, it starts fetchUserInfo
     * for the id and returns null, so callers must handle null.
     */
    final People buildPeople(String userId, boolean ifRead) {
        ImUser user = RealmDao.getImUser(userId);
        People people = new People();
        if (user != null) {
            people.userId = userId;
            people.userName = user.nick;
            people.avatar = user.avatar;
            people.phone = user.phone;
            people.job = user.job;
            return people;
        } else {
            // Request user info from network
            fetchUserInfo(userId, ifRead);
            return null;
        }
    }

    private void fetchUserInfo(String userId, boolean ifRead) {
        // Requests the contact's details with the stored default hotel id and
        // ToastUtil.getGroupId. The reply goes to GroupMemberDetailCallback with the same ifRead
        // flag, and addCall registers the call with the activity.
        Call<PeopleDetailResult> call = ApiClient.getApi().getLinkmanDetail(KvKeys.keySuffix,
                userId, PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new GroupMemberDetailCallback(this, userId, ifRead));
        addCall(call);
    }

    void addPersonView(People currPeople, boolean ifRead) {
        // Null people and the user whose id equals KvKeys.keySuffix are not drawn.
        if (currPeople != null && !currPeople.userId.equals(KvKeys.keySuffix)) {
            // 未读用户不能包括已读用户
            if (!ifRead) {
                // For the unread list, anyone with a read record for this message is skipped, so
                // an id never appears in both lists.
                for (ImGroupRead curr: readRecords) {
                    if (curr.fromId.equals(currPeople.userId)) {
                        return;
                    }
                }
            }

            // Each person gets a freshly inflated row with avatar, name and job, appended to the
            // read or unread column.
            View itemView = View.inflate(mContext, R.layout.item_person_read_status, null);
            ImageView ivAvatare = (ImageView) itemView.findViewById(R.id.iv_avatar);
            AvatarLoader.loadAvatar(mContext, ivAvatare, currPeople.avatar,
                    currPeople.userName, false);
            TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvName.setText(currPeople.userName);
            TextView tvJob = (TextView) itemView.findViewById(R.id.tv_job);
            tvJob.setText(currPeople.job);

            if (ifRead) {
                llRead.addView(itemView);
            } else {
                llUnread.addView(itemView);
            }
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
