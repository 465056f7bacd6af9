/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

/**
 * An attachment. There is no attachment server here: when a message is sent, its "remote" URL is the file URI of the
 * local copy.
 */
public abstract class EMFileMessageBody extends EMMessageBody {
    private final String fileName;
    private String localUrl;
    private String remoteUrl;

    EMFileMessageBody(String localPath) {
        this.localUrl = localPath;
        this.fileName = localPath == null ? null : new File(localPath).getName();
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    /** Called when the message is sent: the local file stands for the uploaded copy. */
    void markUploaded() {
        if (remoteUrl == null && localUrl != null) {
            remoteUrl = Uri.fromFile(new File(localUrl)).toString();
        }
    }

    @Override
    public String toString() {
        return "file:" + fileName + "," + (remoteUrl != null ? remoteUrl : localUrl);
    }
}
