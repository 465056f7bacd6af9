/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client. */
package com.hyphenate.chat;

import java.io.File;
import java.io.IOException;

/** An attachment. When its message is sent, a copy goes to the chat server's file store, which gives the remote URL. */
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

    /** Called when the message is sent: uploads the local file (once); false when it cannot be read. */
    boolean upload() {
        if (remoteUrl == null && localUrl != null) {
            try {
                remoteUrl = EMAttachmentStore.upload(new File(localUrl));
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "file:" + fileName + "," + (remoteUrl != null ? remoteUrl : localUrl);
    }
}
