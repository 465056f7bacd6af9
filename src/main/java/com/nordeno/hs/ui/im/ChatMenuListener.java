/*
 * Acts on the entry chosen from a chat message's menu, chosen by the KV entry's key, against the
 * message held in ChatFragment.contextMenuMessage, which must be set before onEntry runs. Keys
 * "00" to "06" cover copy, forward, delete, recall, quote, collect and favorite removal. Recall
 * hands off to RecallMessageTask, and favorite removal in a locked chat hands off to
 * RecallConfirmListener; both are given this listener.
 */
package com.nordeno.hs.ui.im;

import android.content.ClipData;
import android.content.Intent;

import com.hyphenate.chat.EMTextMessageBody;
import com.nordeno.hs.R;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

class ChatMenuListener implements KvListener {
    final ChatFragment fragment;
    /**
     * Names the conversation used by the lock check and by removeFavorite.
     */
    final String chatId;

    ChatMenuListener(ChatFragment fragment, final String chatId) {
        this.fragment = fragment;
        this.chatId = chatId;
    }

    @Override
    public void onEntry(int position, KV type) {
        // A key outside "00" to "06" matches no branch, and nothing happens.
        if (type.key.equals("00")) {
            //复制
            final String text = ((EMTextMessageBody) fragment.contextMenuMessage.getBody()).getMessage();
            // Copy decodes the text with ToastUtil.decode before putting it on the clipboard with
            // a null label, while quote ("04") passes the raw text. Both cast the body to
            // EMTextMessageBody.
            fragment.clipboard.setPrimaryClip(ClipData.newPlainText(null, ToastUtil.decode(text)));
            ToastUtil.showToast(fragment.mContext, R.string.tip_copied);
        } else if (type.key.equals("02")) {
            //删除
            fragment.conversation.removeMessage(fragment.contextMenuMessage.getMsgId());
            // The list is refreshed after the message is removed from the conversation, so the
            // view matches the new contents.
            fragment.messageList.refresh();
        } else if (type.key.equals("01")) {
            //转发
            Intent intent = new Intent(fragment.getActivity(), ContactsActivity.class);
            intent.putExtra("key_pick_chat", true);
            // Request code 16 identifies this contact pick when its result returns to the
            // fragment.
            fragment.startActivityForResult(intent, 16);
        } else if (type.key.equals("04")) {
            //引用
            fragment.inputQuote(fragment.contextMenuMessage.getFrom(), ((EMTextMessageBody) fragment.contextMenuMessage.getBody()).getMessage());
        } else if (type.key.equals("05")) {
            fragment.collectMessage(fragment.contextMenuMessage);
        } else if (type.key.equals("06")) {
            // a stored lock password and a locked chat require the password dialog first
            if (PrefStore.getLockPwd(fragment.mContext) != null && PrefStore.isFileLocked(chatId)) {
                PopupDialogs.showPasswordDialog(fragment.mContext, new RecallConfirmListener(this));

            } else {
                // If either the lock password or the chat lock is missing, the favorite is removed
                // at once without the dialog.
                fragment.removeFavorite(chatId);
            }
        } else if (type.key.equals("03")) {
            // only allowed within two minutes of the message time
            if (System.currentTimeMillis() - fragment.contextMenuMessage.getMsgTime() > 2 * 60 * 1000) {
                ToastUtil.showToast(fragment.mContext, R.string.tip_cannot_revoke);
                return;
            }
            // 2 * 60 * 1000 is 120000 ms. A message 90 s old gives 90000, which is within the
            // limit, and reaches this point. At 150 s, 150000 > 120000 and the code returns at the
            // toast, while exactly 120000 still passes. The recall then runs on a new Thread.
            new Thread(new RecallMessageTask(this)).start();
        }
    }
}
