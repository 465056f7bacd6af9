/*
 * Callback contract for a file job: start, the finished file, or a failure.
 */
package com.nordeno.hs.util.download;

import java.io.File;

public interface DownloadListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable error);
}
