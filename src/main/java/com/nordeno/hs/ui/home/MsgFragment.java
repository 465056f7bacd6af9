/*
 * Shows the chat conversation list, built on EaseUI's conversation list fragment, with a
 * network-status row, a long-press menu for pinning or deleting conversations, and a popup for the
 * more button. setUpView sends list clicks to RoomCallback and list display to
 * MsgConversationHelper, then sends a server request whose result MsgLoadCallback handles. Pin
 * state lives in PrefStore, keyed by conversation id. Pin toggles, deletions and BackEvents each
 * end in refresh() so the list redraws. The fragment stays registered with EventBus from onCreate
 * to onDestroy.
 */
package com.nordeno.hs.ui.home;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.util.NetUtils;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.BackEvent;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.model.params.BaseInfoParams;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.im.SearchMsgActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MsgFragment extends EaseConversationListFragment {
    /**
     * Text view inside the inflated network-error row; onConnectionDisconnected writes to it, so
     * initView must have run first.
     */
    private TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Inflated with no parent and then attached to the errorItemContainer that the base class
        // provides.
        LinearLayout errorView = (LinearLayout) View.inflate(getActivity(),R.layout.em_chat_neterror_item, null);
        errorItemContainer.addView(errorView);
        statusText = (TextView) errorView.findViewById(R.id.chat_status_text);
    }


    @Override
    protected void setUpView() {
        super.setUpView();

        // Registering the list for context menus makes a long press call onCreateContextMenu and
        // then onContextItemSelected below.
        registerForContextMenu(conversationListView);
        conversationListView.setOnItemClickListener(new RoomCallback(this));

        conversationListView.setConversationListHelper(new MsgConversationHelper(this));

        loadData();
        super.setUpView();
    }

    private void loadData() {

        // The request carries keySuffix, the stored default hotel id and the group id, and
        // MsgLoadCallback receives the response.
        Call<StringResult> call = ApiClient.getApi()
                .getSafeBoxPsd(new BaseInfoParams(KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId,
                        ToastUtil.getGroupId(mContext)));
        // The next step casts the host to BaseActivity, so hosting this fragment in any other
        // activity throws ClassCastException.
        call.enqueue(new MsgLoadCallback(this));
        ((BaseActivity) getActivity()).addCall(call);
    }

    @Override
    protected void onConnectionDisconnected() {
        super.onConnectionDisconnected();

        // hasNetwork decides which message appears: one for a lost chat server connection while
        // the device is online, another when there is no network at all.
        if (NetUtils.hasNetwork(getActivity())) {
            statusText.setText(R.string.disconnect);
        } else {
            statusText.setText(R.string.can_not_connect_chat_server_connection);
        }
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The menu info is an AdapterContextMenuInfo because the list view was registered for
        // context menus, and its position picks the conversation.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        EMConversation conversation = conversationListView.getItem(info.position);
        String conversationId = conversation.conversationId();
        // Pinned and unpinned conversations get different menu resources, chosen from the flag
        // stored in PrefStore.
        if (PrefStore.isImTop(conversationId)) {
            getActivity().getMenuInflater().inflate(R.menu.em_delete_message_top, menu);
        } else {
            getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        EMConversation tobeDeleteCons = conversationListView.getItem(menuInfo.position);
        String conversationId = tobeDeleteCons.conversationId();
        if (item.getItemId() == R.id.delete_message_top) {
            // Flips the stored flag, so a pinned conversation becomes unpinned and the reverse;
            // nothing is deleted.
            PrefStore.setImTop(conversationId, !PrefStore.isImTop(conversationId));
            refresh();
            return true;
        }

        // delete_message passes true to remove the stored messages as well; delete_conversation,
        // and any other item, passes false.
        boolean deleteMessage = false;
        if (item.getItemId() == R.id.delete_message) {
            deleteMessage = true;
        } else if (item.getItemId() == R.id.delete_conversation) {
            deleteMessage = false;
        }

        if (tobeDeleteCons == null) {
            return true;
        }

        // For group chats, the group is also removed from EaseAtMessageHelper's at-me tracking
        // before the conversation is deleted.
        if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
            EaseAtMessageHelper.get().removeAtMeGroup(conversationId);
        }

        try {
            // 删除此会话
            EMClient.getInstance().chatManager().deleteConversation(conversationId, deleteMessage);
        } catch (Exception e) {
            // A failure while deleting is printed and swallowed, and the list is refreshed anyway.
            e.printStackTrace();
        }
        refresh();
        return true;
    }

    /**
     * Handles the two ids, btn_more and btn_search, that MsgFragment_ViewBinding attaches
     * listeners to.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_more:
                showMoreMenu();
                break;
            case R.id.btn_search:
                showActivity(SearchMsgActivity.class);
                break;

        }

    }

    private void showMoreMenu() {
        // Builds three entries in the order group, contacts, setting and passes them, along with
        // MsgPositionListener, to the popup.
        Menu menu0 = new Menu();
        menu0.menuicon = R.drawable.add_group;
        menu0.menuname = getResources().getString(R.string.group);

        Menu menu1 = new Menu();
        menu1.menuicon = R.drawable.add_contacts;
        menu1.menuname = getResources().getString(R.string.contacts);

        Menu menu2 = new Menu();
        menu2.menuicon = R.drawable.setting;
        menu2.menuname = getResources().getString(R.string.setting);
        List<Menu> list = new ArrayList<>();
        list.add(menu0);
        list.add(menu1);
        list.add(menu2);

        PopupDialogs.showMenuPopup(getActivity(), menu, 0, 0, list, false, new MsgPositionListener(this));
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackEvent event) {
        refresh();
    }
}
