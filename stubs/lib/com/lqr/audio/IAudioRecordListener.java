/* Stand-in for LQRAudioRecord (com.lqr.audio, JitPack only): only the members this app calls. */
package com.lqr.audio;

import android.net.Uri;

/**
 * Recording events of {@link AudioRecordManager}: the tip views to show, and the result.
 */
public interface IAudioRecordListener {
    /** A recording starts: create the tip view. */
    void initTipView();

    /** Recording, in its last seconds: show the seconds left. */
    void setTimeoutTipView(int counter);

    /** Recording: show the "slide up to cancel" tip. */
    void setRecordingTipView();

    /** The recording was too short (under 1 s) and is dropped: show the "too short" tip. */
    void setAudioShortTipView();

    /** Releasing now cancels: show the cancel tip. */
    void setCancelTipView();

    /** Remove the tip view. */
    void destroyTipView();

    /** The recorder has started. */
    void onStartRecord();

    /** A recording of duration seconds was saved at audioPath (a file uri). */
    void onFinish(Uri audioPath, int duration);

    /** The input level, from 0 up (about 0..40 for speech). */
    void onAudioDBChanged(int db);
}
