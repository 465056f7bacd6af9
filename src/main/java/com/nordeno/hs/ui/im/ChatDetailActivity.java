/*
 * Shows a one-to-one chat's members, its pin-to-top and ignore switches, and entry points to
 * search and clear the history. initData adds two member tiles, then restores both switches from
 * PrefStore using the chat user id. Picked contacts come back through onActivityResult, are
 * filtered against selectedPeople and appended as removable tiles. Leaving by the back button or
 * the back view runs saveAndExit. It starts CreateGroupFromChatTask on a new thread once more than
 * two people are selected, and otherwise just finishes.
 */
package com.nordeno.hs.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.model.normal.ImUser;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ChatDetailActivity extends BaseActivity {

    AutoLinefeedLayout alPersons;
    EaseSwitchButton switchTop;
    EaseSwitchButton switchIgnor;

    /**
     * Opened when the activity is constructed and closed in onDestroy; onActivityResult reads the
     * picked people through it.
     */
    private Realm realm = Realm.getDefaultInstance();

    String chatUser;
    /**
     * Every tile added by addPersonView is appended here, so the size of this list drives the
     * group decision in saveAndExit.
     */
    List<People> selectedPeople = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_detail);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        setTitle(R.string.chatDetails);

        chatUser = getIntent().getStringExtra("to_chat_user");

        // Either call is skipped when its user is missing from the local cache, because
        // buildPerson then returns null.
        addPersonView(buildPerson(KvKeys.keySuffix), false);
        addPersonView(buildPerson(chatUser), false);

        if (PrefStore.isImTop(chatUser)) {
            switchTop.openSwitch();
        }
        if (PrefStore.isImIgnore(chatUser)) {
            switchIgnor.openSwitch();
        }
    }

    public void doSearch(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key_con_id", chatUser);
        goActivity(SearchMsgListActivity.class, bundle);
    }

    public void doClear(View view) {
        PopupDialogs.showConfirm(mContext, getResources().getString(R.string.isClearConRecord), new ClearChatHistoryListener(this));
    }

    /**
     * The switch and the stored flag change together, so the state restored in initData matches
     * what the user last saw.
     */
    public void switchTop(View view) {
        if (switchTop.isSwitchOpen()) {
            switchTop.closeSwitch();
            PrefStore.setImTop(chatUser, false);
        } else {
            switchTop.openSwitch();
            PrefStore.setImTop(chatUser, true);
        }
    }

    public void switchIgnor(View view) {
        if (switchIgnor.isSwitchOpen()) {
            switchIgnor.closeSwitch();
            PrefStore.setImIgnore(chatUser, false);
        } else {
            switchIgnor.openSwitch();
            PrefStore.setImIgnore(chatUser, true);
        }
    }

    /**
     * Unlike the call list version, a cache miss here returns null without fetching anything.
     */
    private People buildPerson(String userId) {
        ImUser user = RealmDao.getImUser(userId);
        People people = new People();
        if (user != null) {
            people.userId = userId;
            people.userName = user.nick;
            people.avatar = user.avatar;

            return people;
        } else {
            return null;
        }
    }

    public void pickPerson(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_pick_person", true);
        goActivityForResult(ContactsActivity.class, bundle, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0, the one pickPerson uses, is handled, and only with an OK result.
        if (resultCode != RESULT_OK || requestCode != 0) {
            return;
        }

        List<People> pickedPeople = RealmDao.getAllPeople(realm);

        int size = pickedPeople.size();
        // Walking backwards lets remove(i) drop an entry without shifting the ones not yet
        // visited. With picks [A, B, C] and B already selected: i=2 keeps C, i=1 removes B, i=0
        // keeps A.
        for (int i = size - 1; i >= 0; i--) {
            People people = pickedPeople.get(i);
            boolean ifRemove = false;
            for (People currPeople : selectedPeople) {
                if (currPeople.userId.equals(people.userId)) {
                    ifRemove = true;
                    break;
                }
            }
            if (ifRemove) {
                pickedPeople.remove(i);
            }
        }

        for (People currPeople : pickedPeople) {
            addPersonView(currPeople, true);
        }
    }

    private void addPersonView(People currPeople, boolean canDel) {
        if (currPeople == null) {
            return;
        }

        //添加成员View
        View roomView = View.inflate(mContext, R.layout.item_chat_member, null);
        ImageView ivAvatare = roomView.findViewById(R.id.iv_avatar);
        AvatarLoader.loadAvatar(mContext, ivAvatare, currPeople.avatar, currPeople.userName, false);
        TextView tvName = roomView.findViewById(R.id.tv_name);
        tvName.setText(currPeople.userName);
        View close = roomView.findViewById(R.id.ll_close);

        if (canDel) {
            // The person's id is attached to the close view under a fixed tag key, while
            // RemoveMemberClickListener handles the tap.
            close.setTag(2131690620, currPeople.userId);
            close.setOnClickListener(new RemoveMemberClickListener(this));
        } else {
            close.setVisibility(View.INVISIBLE);
        }

        // Inserts before the current last child so that child stays at the end; with three
        // children the new tile goes to index 2. With no children the index is -1, which appends.
        int insertIndex = alPersons.getChildCount() - 1;
        alPersons.addView(roomView, insertIndex);
        selectedPeople.add(currPeople);
    }

    @Override
    public void rightClicked() {
    }

    @Override
    public void back(View view) {
        saveAndExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onBackPressed() {
        saveAndExit();
    }

    private void saveAndExit() {
        // initData contributes two tiles, so one extra pick gives 3 and starts the group task;
        // with fewer tiles the activity simply finishes.
        if (selectedPeople.size() > 2) {
            showLoading();
            new Thread(new CreateGroupFromChatTask(this)).start();
        } else {
            finish();
        }

    }
}
