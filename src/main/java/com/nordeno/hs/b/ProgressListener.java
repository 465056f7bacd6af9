/*
 * Reports progress as an int, a title, and long total and current counts.
 */
package com.nordeno.hs.b;

public interface ProgressListener {
    void onProgress(int progress, String title, long total, long current);
}
