/*
 * Downloads a file attachment with OkGo before it is forwarded in chat. On success it closes the
 * loading indicator, records the local path in PrefStore, sets that path on the message body and
 * calls ChatFragment.forwardFile. On error it closes the indicator and shows a cannot-open toast.
 * Progress is only logged.
 */
package com.nordeno.hs.ui.im;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMNormalFileMessageBody;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

class FileDownloadCallback3 extends com.lzy.okgo.callback.FileCallback {
    final ChatFragment fragment;
    final String fileName;
    final String localUrl;
    final EMNormalFileMessageBody messageBody;
    final String conversationId;
    final boolean openAfterDownload;

    FileDownloadCallback3(ChatFragment fragment, String destFileDir, String fileName, String url, String localUrl, EMNormalFileMessageBody messageBody, String conversationId, boolean openAfterDownload) {
        super(destFileDir, fileName);
        this.fragment = fragment;
        // The fileName field holds the url argument. The fileName argument only names the file on
        // disk through super. The url is the key under which onSuccess stores the local path.
        this.fileName = url;
        this.localUrl = localUrl;
        this.messageBody = messageBody;
        this.conversationId = conversationId;
        this.openAfterDownload = openAfterDownload;
    }

    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {

    }

    @Override
    public void onSuccess(File file, okhttp3.Call call, okhttp3.Response response) {
        fragment.dismissLoading();
        lib.log.core.Logger.log("转发，" + "下载成功:" + file.getAbsolutePath());
        PrefStore.setAttachLocalPath(fragment.mContext, fileName, localUrl);
        // The local path is stored both in preferences and on the message body before forwardFile
        // runs with it.
        messageBody.setLocalUrl(localUrl);
        fragment.forwardFile(conversationId, localUrl, openAfterDownload);
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        // With progress 0.375 the cast gives 37, because an int cast truncates toward zero.
        int ret = (int) (progress * 100);
        lib.log.core.Logger.log("转发，" + "下载进度： " + ret);
    }

    @Override
    public void onError(okhttp3.Call call, @Nullable okhttp3.Response response, @Nullable Exception e) {
        fragment.dismissLoading();
        ToastUtil.showToast(fragment.mContext, R.string.error_cannot_open_file);
        super.onError(call, response, e);
    }
}
