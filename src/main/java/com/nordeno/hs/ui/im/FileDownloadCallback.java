/*
 * Completes a download started from the chat screen. The file is written to the given destination
 * directory and name. The message body is then pointed at the local copy, and a folder picker
 * opens with the file's name, size, type, remote URL and message id. Progress is only logged, and
 * a failed download dismisses loading and shows an error toast.
 */
package com.nordeno.hs.ui.im;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;

import java.io.File;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ToastUtil;
import okhttp3.Call;
import okhttp3.Response;

class FileDownloadCallback extends FileCallback {
    final ChatFragment chatFragment;
    final String remoteUrl;
    final String localPath;
    final int mediaType;
    final EMMessage message;
    final String fileDir;
    final String fileName;

    FileDownloadCallback(ChatFragment chatFragment, String destFileDir, String destFileName, String remoteUrl, String localPath, int mediaType, EMMessage message, String fileDir, String fileName) {
        super(destFileDir, destFileName);
        this.chatFragment = chatFragment;
        this.remoteUrl = remoteUrl;
        this.localPath = localPath;
        this.mediaType = mediaType;
        this.message = message;
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    @Override
    public void onBefore(BaseRequest request) {

    }

    @Override
    public void onSuccess(File targetFile, Call call, Response response) {
        chatFragment.dismissLoading();

        lib.log.core.Logger.log("收藏，下载成功:" + targetFile.getAbsolutePath());
        // Records which local path holds this remote URL's file.
        PrefStore.setAttachLocalPath(chatFragment.mContext, remoteUrl, localPath);

        // mediaType is compared with the ordinal of EMMessage.Type.IMAGE. Any other value assumes
        // the body is an EMNormalFileMessageBody, and a body of another type would throw
        // ClassCastException.
        if (mediaType == EMMessage.Type.IMAGE.ordinal()) {
            ((EMImageMessageBody) message.getBody()).setLocalUrl(localPath);
        } else {
            ((EMNormalFileMessageBody) message.getBody()).setLocalUrl(localPath);
        }

        long size = 0;
        // Images are measured on disk at fileDir/fileName, and a failed read leaves size at 0;
        // other files take the size stored in the message body.
        if (mediaType == EMMessage.Type.IMAGE.ordinal()) {
            try {
                size = ToastUtil.getFileSize(new File(fileDir, fileName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            size = ((EMNormalFileMessageBody) message.getBody()).getFileSize();
        }

        chatFragment.openFolderPicker(fileName, size, chatFragment.getFileType(fileName), remoteUrl, message.getMsgId());
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        lib.log.core.Logger.log("收藏，下载进度： " + (int) (progress * 100));
    }

    @Override
    public void onError(Call call, @Nullable Response response, @Nullable Exception e) {
        chatFragment.dismissLoading();

        ToastUtil.showToast(chatFragment.mContext, R.string.DownloadError);

        super.onError(call, response, e);
    }
}
