/*
 * Shows a group's members as tappable rows for calling. onCreate binds the views and reads the
 * group id from the intent, then fetchMembers shows a loading state and hands the work to a
 * CallListMembersLoader on a new thread. buildPerson resolves each member from the local user
 * cache. A cache miss starts a network lookup and yields null, which addPersonView ignores, so
 * that member's row then depends on CallListPeopleCallback. addPersonView inflates one row per
 * person into llHolder.
 */
package com.nordeno.hs.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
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

public class CallListActivity extends BaseActivity {

    LinearLayout llHolder;

    String groupId;
    EMGroup group;

    /**
     * The synchronized wrappers serialize single calls on these lists across threads, such as the
     * loader thread and the main thread.
     */
    List<String> pendingUserIds = Collections.synchronizedList(new ArrayList<String>());
    List<String> requestedUserIds = Collections.synchronizedList(new ArrayList<String>());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_list);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        setTitle(R.string.call);

        groupId = getIntent().getStringExtra("groupId");
        // 群组对象
        group = EMClient.getInstance().groupManager().getGroup(groupId);

        fetchMembers();
    }

    private void fetchMembers() {
        showLoading();
        new Thread(new CallListMembersLoader(this)).start();
    }

    /**
     * Returns a People filled from the cached ImUser. When the user is not cached it queues a
     * detail request and returns null, so callers must treat null as pending rather than absent.
     */
    People buildPerson(String userId) {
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
            fetchUserDetail(userId);
            return null;
        }
    }

    private void fetchUserDetail(String userId) {
        // The request sends the keySuffix value, the user id, the stored default hotel id and the
        // group id from ToastUtil, and addCall hands the call to the base activity.
        Call<PeopleDetailResult> call = ApiClient.getApi().getLinkmanDetail(KvKeys.keySuffix, userId,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new CallListPeopleCallback(this, userId));
        addCall(call);
    }

    void addPersonView(People currPeople) {
        // Skips pending lookups and the person whose id equals KvKeys.keySuffix. It adds views to
        // llHolder, so it has to run on the main thread.
        if (currPeople == null || currPeople.userId.equals(KvKeys.keySuffix)) {
            return;
        }

        //添加成员View
        View roomView = View.inflate(mContext, R.layout.item_call_list, null);
        ImageView ivAvatare = roomView.findViewById(R.id.iv_avatar);
        AvatarLoader.loadAvatar(mContext, ivAvatare, currPeople.avatar, currPeople.userName, false);
        TextView tvName = roomView.findViewById(R.id.tv_name);
        tvName.setText(currPeople.userName);
        TextView tvContent = roomView.findViewById(R.id.tv_content);
        tvContent.setText(currPeople.phone);
        TextView tvJob = roomView.findViewById(R.id.tv_job);
        tvJob.setText(currPeople.job);

        // The phone number rides on the row under a fixed tag key, while CallMemberClickListener
        // handles the tap.
        roomView.setTag(2131690620, currPeople.phone);
        roomView.setOnClickListener(new CallMemberClickListener(this));

        llHolder.addView(roomView);
    }

    @Override
    public void rightClicked() {
    }
}
