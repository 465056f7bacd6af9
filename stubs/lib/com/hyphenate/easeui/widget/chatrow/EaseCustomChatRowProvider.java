/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/** Lets the app draw some messages with its own rows. */
public interface EaseCustomChatRowProvider {
    /** How many custom row types there are (types run from 1 to this count). */
    int getCustomChatRowTypeCount();

    /** The custom row type of the message, or 0 for the default row. */
    int getCustomChatRowType(EMMessage message);

    /** The presenter that draws the message, or null for the default row. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
