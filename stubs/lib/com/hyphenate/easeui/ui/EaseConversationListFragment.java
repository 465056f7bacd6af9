/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The conversations of the logged-in user, newest first, under a container for a status or header row
 * (errorItemContainer). Subclasses hook in through initView, setUpView and onConnectionDisconnected; refresh reloads
 * the list. After setUpView the fragment's view bindings (its *_ViewBinding, if any) are bound, since the rows that a
 * subclass adds in initView carry the views it binds.
 */
public class EaseConversationListFragment extends EaseBaseFragment {
    protected final List<EMConversation> conversationList = new ArrayList<>();
    protected EaseConversationList conversationListView;
    protected FrameLayout errorItemContainer;
    /** Where a menu of the fragment drops down from: the right end, under the header row. */
    protected View menu;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean hidden;
    private Unbinder unbinder;

    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            conversationList.clear();
            conversationList.addAll(loadConversationList());
            if (conversationListView != null) {
                conversationListView.init(conversationList);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout header = new FrameLayout(getActivity());
        errorItemContainer = new FrameLayout(getActivity());
        header.addView(errorItemContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        menu = new View(getActivity());
        header.addView(menu, new FrameLayout.LayoutParams(1, 1, Gravity.BOTTOM | Gravity.END));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        conversationListView = new EaseConversationList(getActivity());
        root.addView(conversationListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() != null) {
            unbinder = ButterKnife.bind(this, getView());
        }
    }

    @Override
    protected void initView() {
    }

    /** Loads the conversations into the list. */
    @Override
    protected void setUpView() {
        refreshTask.run();
    }

    /** The chat client lost its connection (this local client never does). */
    protected void onConnectionDisconnected() {
        errorItemContainer.setVisibility(View.VISIBLE);
    }

    /** Reloads the conversation list (on the main thread). */
    public void refresh() {
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    /** Conversations that hold messages, the one with the newest message first. */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<>();
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getLastMessage() != null) {
                    list.add(conversation);
                }
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        return list;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden && conversationListView != null) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden && conversationListView != null) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }
}
