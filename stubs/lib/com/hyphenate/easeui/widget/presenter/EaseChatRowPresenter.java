/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/** Draws one message of the chat list. */
public abstract class EaseChatRowPresenter {
    /** The row view for the message at position. */
    public abstract View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter);
}
