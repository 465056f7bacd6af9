/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    private long fileSize;

    public EMNormalFileMessageBody(File file) {
        super(file.getAbsolutePath());
        this.fileSize = file.length();
    }

    public long getFileSize() {
        return fileSize;
    }
}
