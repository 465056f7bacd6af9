/*
 * Shows the details of one chat group held by the Hyphenate SDK (EMClient): its name, its member
 * rows, the pin and mute switches, and actions to search, rename, clear history, invite people,
 * and quit or disband. onCreate binds the views, and loadGroup then reads the group id from the
 * intent. loadGroup sets up the screen by whether the current user owns the group and whether the
 * group's extension marks it as created by the app, then starts a background member load. Member
 * rows come from buildPerson, which uses the locally stored ImUser or falls back to an API
 * request. addPersonView inserts each row into alPersons and records it in members, which
 * onActivityResult uses to drop already present contacts before starting an invite task. Dialog
 * answers and thread work are handed to helper listener and task classes that receive this
 * activity.
 */
package com.nordeno.hs.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.ImUser;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class GroupDetailsActivity extends BaseActivity {

    AutoLinefeedLayout alPersons;
    EaseSwitchButton switchTop;
    EaseSwitchButton switchIgnor;
    TextView tvName;
    String groupId;
    EMGroup group;
    String groupName;
    boolean isOwner;
    Button btnQuit;
    /**
     * Set in loadGroup when the extension equals "group_create_by_app". addPersonView shows the
     * manager badge only while this is true.
     */
    boolean createdByApp = false;
    /**
     * Opened when the activity is constructed. onActivityResult reads the picked contacts through
     * it.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * Synchronized wrappers, since member loading runs on the thread started by loadMembers. Each
     * single call is locked, but iterating still needs a lock on the list itself.
     */
    List<String> memberIds = Collections.synchronizedList(new ArrayList<String>());
    List<String> adminIds = Collections.synchronizedList(new ArrayList<String>());
    /**
     * People already shown as rows. addPersonView appends to it, and onActivityResult checks
     * against it to skip existing members.
     */
    List<People> members = new ArrayList<People>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_group_details);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        loadGroup();
    }

    private void loadGroup() {
        groupId = getIntent().getStringExtra("groupId");
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        // With no group for this id in the SDK, the method returns before any view is set up or
        // any member is loaded.
        if (group == null) {
            return;
        }
        groupName = group.getGroupName();
        isOwner = isGroupOwner();
        tvName.setText(groupName);

        // Both switch states come from preferences keyed by group id. switchTop and switchIgnor
        // write back to the same keys.
        if (PrefStore.isImTop(groupId)) {
            switchTop.openSwitch();
        }
        if (PrefStore.isImIgnore(groupId)) {
            switchIgnor.openSwitch();
        }

        // Non-owners lose the notices row. Owners see the quit button relabelled as disband, and
        // doQuit picks its prompt by the same isOwner flag.
        if (!isOwner) {
            findViewById(R.id.ll_notices).setVisibility(View.GONE);
        }else{
            btnQuit.setText(R.string.disband_group);
        }

        // For a group not created by the app, the quit button and the notices row are hidden and
        // the first child of alPersons is removed.
        if (group.getExtension().equals("group_create_by_app")) {
            createdByApp = true;
            setTitle(R.string.group_notice);
        } else {
            btnQuit.setVisibility(View.GONE);
            alPersons.removeViewAt(0);
            setTitle(R.string.group_info);
            findViewById(R.id.ll_notices).setVisibility(View.GONE);
        }

        // Runs after createdByApp is decided, so the rows built by the loader already see the
        // right badge rule.
        loadMembers();
    }

    private void loadMembers() {
        showLoading();
        Thread getMembers = new Thread(new GroupDetailsMembersLoader(this));
        getMembers.start();
    }

    /**
     * 搜索
     */
    public void doSearch(View view) {
        Bundle bdl = new Bundle();
        bdl.putString("key_con_id", groupId);
        goActivity(SearchMsgListActivity.class, bdl);
    }

    /**
     * Returns a People filled from the stored ImUser for id. When none is stored, it starts
     * fetchUserInfo and returns null, which addPersonView ignores. canDel is only passed on to
     * that request.
     */
    final People buildPerson(String id, boolean canDel, boolean pick) {
        ImUser user = RealmDao.getImUser(id);
        People people = new People();
        if (user != null) {
            people.userId = id;
            people.userName = user.nick;
            people.avatar = user.avatar;
            people.pick = pick;
            return people;
        }
        fetchUserInfo(id, canDel, pick);
        return null;
    }

    /**
     * 通过接口获取用户信息
     **/
    private void fetchUserInfo(String userId, final boolean canDel, final boolean pick) {
        // Sends the user id with the key suffix and with the current user's default hotel id and
        // group id. The callback gets the same userId, canDel and pick values.
        Call<PeopleDetailResult> call = ApiClient.getApi().getLinkmanDetail(
                KvKeys.keySuffix,
                userId,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        call.enqueue(new GroupDetailsPeopleCallback(this, userId, canDel, pick));
        addCall(call);
    }

    /**
     * 退出群,解散群
     */
    public void doQuit(View view) {
        // The owner is asked about disbanding and others about quitting. The answer goes to
        // GroupDetailsResultListener.
        int tip = R.string.are_you_quit_group;
        if (isOwner) {
            tip = R.string.are_you_dissolve_group;
        }
        PopupDialogs.showConfirm(mContext, getResources().getString(tip), new GroupDetailsResultListener(this));
    }

    public void doRename(View view) {
        PopupDialogs.showEditDialog(mContext, getResources().getString(R.string.rename),
                groupName, "", new GroupNameChangeListener(this));
    }

    /**
     * A null or empty owner counts as not owner. Otherwise the owner is compared with the SDK's
     * logged-in user.
     */
    boolean isGroupOwner() {
        String owner = group.getOwner();
        if (owner == null || owner.isEmpty()) {
            return false;
        }

        return owner.equals(EMClient.getInstance().getCurrentUser());
    }

    /**
     * 清空聊天记录
     */
    public void doClear(View view) {
        PopupDialogs.showConfirmByResId(mContext, R.string.muti_people_delete_chat,
                new ClearGroupHistoryListener(this));
    }

    public void switchTop(View v) {
        // Flips the visible switch and stores the new state under the group id, so the preference
        // always matches what is shown.
        if (switchTop.isSwitchOpen()) {
            switchTop.closeSwitch();
            PrefStore.setImTop(groupId, false);
        } else {
            switchTop.openSwitch();
            PrefStore.setImTop(groupId, true);
        }
    }

    public void switchIgnor(View v) {
        if (switchIgnor.isSwitchOpen()) {
            switchIgnor.closeSwitch();
            PrefStore.setImIgnore(groupId, false);
        } else {
            switchIgnor.openSwitch();
            PrefStore.setImIgnore(groupId, true);
        }
    }

    /**
     * Shows loading and runs DestroyGroupTask on a new thread. The dissolved-notice text is
     * resolved here, before the thread starts.
     */
    final void dissolveGroup() {
        showLoading();
        String noticeTip = getResources().getString(R.string.has_dissolve_group);
        new Thread(new DestroyGroupTask(this, noticeTip)).start();
    }

    /**
     * Same shape as dissolveGroup, but it runs LeaveGroupTask, which receives only the activity.
     */
    final void quitGroup() {
        showLoading();
        String noticeTip = getResources().getString(R.string.has_quit_group);
        new Thread(new LeaveGroupTask(this)).start();

    }


    @Override
    public void rightClicked() {
        // nothing
    }


    final void addPersonView(People cur, boolean canDel) {
        // Null comes from buildPerson while a fetch is still pending, and no row is added for it.
        if (cur == null) {
            return;
        }

        View item = View.inflate(mContext, R.layout.l_group_detail_service_item, null);
        ImageView ivAvatare = (ImageView) item.findViewById(R.id.iv_avatar);
        AvatarLoader.loadAvatar(mContext, ivAvatare, cur.avatar, cur.userName, false);
        TextView tvName = (TextView) item.findViewById(R.id.tv_name);
        tvName.setText(cur.userName);

        View manager = item.findViewById(R.id.iv_manager);
        if (cur.pick && createdByApp) {
            manager.setVisibility(View.VISIBLE);
        }
        // The user id is stored under this tag key so the shared click listeners can tell which
        // member a row or its delete icon belongs to.
        item.setTag(R.string.tag_key_user, cur.userId);
        item.setOnClickListener(new GroupMemberClickListener(this));

        View ivDel = item.findViewById(R.id.iv_del);
        if (canDel) {
            ivDel.setTag(R.string.tag_key_user, cur.userId);
            ivDel.setOnClickListener(new GroupMemberClickListener2(this));
        } else {
            // INVISIBLE keeps the icon's space in the row layout.
            ivDel.setVisibility(View.INVISIBLE);
        }

        // Inserts before the last child, so the view that ends alPersons stays last. With 3
        // children, the new row goes to index 2.
        int index = alPersons.getChildCount() - 1;
        alPersons.addView(item, index);
        members.add(cur);
    }

    /**
     * 邀请群成员
     */
    public void pickPerson(View view) {
        Bundle bdl = new Bundle();
        // Opens contacts in pick mode with request code 0, which is the only code onActivityResult
        // handles.
        bdl.putBoolean("key_pick_person", true);
        goActivityForResult(ContactsActivity.class, bdl, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request 0 is handled. The picked people are read from Realm, not from
        // the intent.
        if (resultCode == RESULT_OK && requestCode == 0) {
            List<People> pick = RealmDao.getAllPeople(realm);
            boolean exist = false;
            // 过滤已经存在的成员
            int size = pick.size();
            // Walks backwards so that removing index i does not shift entries not yet checked.
            // With picks [A,B,C] where B is a member, index 1 is removed and A is still checked.
            for (int i = size - 1; i >= 0; i--) {
                People tmp = pick.get(i);
                exist = false;
                for (People mem : members) {
                    if (mem.userId.equals(tmp.userId)) {
                        exist = true;
                        break;
                    }
                }
                if (exist) {
                    pick.remove(i);
                }
            }

            // Copies the remaining ids in order. If every pick was already a member, the invite
            // task still starts, with an empty array.
            String[] ids = new String[pick.size()];
            int index = 0;
            for (People cur : pick) {
                ids[index++] = cur.userId;
            }
            Thread addThr = new Thread(new InviteUsersTask(this, ids, pick));
            addThr.start();
        }
    }

}
