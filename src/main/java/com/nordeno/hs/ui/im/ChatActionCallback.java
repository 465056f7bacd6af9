/*
 * Handles the reply to a request about one chat. Loading is dismissed when the request begins. A
 * reply with code 0 shows a success toast, clears that chat's favorite and locked flags and
 * refreshes the message list, while failure data or an error each show a toast.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class ChatActionCallback extends ResultCallback<BaseResult> {
    final ChatFragment chatFragment;
    final String chatId;

    ChatActionCallback(ChatFragment chatFragment, String chatId) {
        super();
        this.chatFragment = chatFragment;
        this.chatId = chatId;
    }

    @Override
    public void onPreRequest() {
        chatFragment.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        // A reply with any other code reaches neither branch and shows nothing.
        if (body.getCode() == 0) {
            ToastUtil.showToast(chatFragment.mContext, R.string.handleSuccess);

            PrefStore.setFileFavorite(chatId, false);
            PrefStore.setFileLocked(chatId, false);
            chatFragment.messageList.refresh();
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.showToast(chatFragment.mContext, R.string.handleFail);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(chatFragment.mContext, msg);
    }
}
