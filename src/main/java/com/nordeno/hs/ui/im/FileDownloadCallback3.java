package com.nordeno.hs.ui.im;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMNormalFileMessageBody;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;

class FileDownloadCallback3 extends b.j.a.c.c_2 {
    final ChatFragment fragment;
    final String fileName;
    final String localUrl;
    final EMNormalFileMessageBody messageBody;
    final String conversationId;
    final boolean openAfterDownload;

    FileDownloadCallback3(ChatFragment fragment, String destFileDir, String fileName, String url, String localUrl, EMNormalFileMessageBody messageBody, String conversationId, boolean openAfterDownload) {
        super(destFileDir, fileName);
        this.fragment = fragment;
        this.fileName = url;
        this.localUrl = localUrl;
        this.messageBody = messageBody;
        this.conversationId = conversationId;
        this.openAfterDownload = openAfterDownload;
    }

    @Override
    public void a(b.j.a.i.d_2 request) {

    }

    @Override
    public void a(File file, f.i_2 call, f.M response) {
        fragment.dismissLoading();
        b.b.a.d_2.a("转发，" + "下载成功:" + file.getAbsolutePath());
        PrefStore.setAttachLocalPath(fragment.mContext, fileName, localUrl);
        messageBody.setLocalUrl(localUrl);
        fragment.forwardFileMessage(conversationId, localUrl, openAfterDownload);
    }

    @Override
    public void a(long currentSize, long totalSize, float progress, long networkSpeed) {
        int ret = (int) (progress * 100);
        b.b.a.d_2.a("转发，" + "下载进度： " + ret);
    }

    @Override
    public void a(f.i_2 call, @Nullable f.M response, @Nullable Exception e) {
        fragment.dismissLoading();
        ToastUtil.showToast(fragment.mContext, R.string.error_cannot_open_file);
        super.a(call, response, e);
    }
}
