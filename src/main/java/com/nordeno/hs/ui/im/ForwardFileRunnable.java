/*
 * Hands a local file to the chat screen: it finishes FileActivity and starts ChatActivity with the
 * target id, a forward marker and the file path. Any exception dismisses the loading indicator and
 * is logged.
 */
package com.nordeno.hs.ui.im;

import android.content.Intent;

class ForwardFileRunnable implements Runnable {
    final FileActivity activity;
    final String userId;
    final boolean isGroup;
    final String filePath;

    ForwardFileRunnable(FileActivity activity, String userId, boolean isGroup, String filePath) {
        this.activity = activity;
        this.userId = userId;
        this.isGroup = isGroup;
        this.filePath = filePath;
    }

    @Override public void run() {
        try {
            // The file screen is finished before the chat opens, so pressing back does not return
            // to it.
            activity.finish();
            Intent intent = new Intent(activity.mContext, ChatActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("forward_msg_id", "forward_file");
            if (isGroup) {
                // Only groups get chatType 2; for single chats the extra is left out.
                intent.putExtra("chatType", 2);
            }
            intent.putExtra("forward_file_path", filePath);
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.dismissLoading();
            lib.log.core.Logger.log(e.toString());
        }
    }
}
