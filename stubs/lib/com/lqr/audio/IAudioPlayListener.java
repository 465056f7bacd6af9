/* Stand-in for LQRAudioRecord (com.lqr.audio, JitPack only): only the members this app calls. */
package com.lqr.audio;

import android.net.Uri;

/**
 * Playback events of {@link AudioPlayManager}.
 */
public interface IAudioPlayListener {
    /** Playback of the uri has started. */
    void onStart(Uri uri);

    /** Playback was stopped (stopPlay, another startPlay, or a failure) before its end. */
    void onStop(Uri uri);

    /** Playback reached the end. */
    void onComplete(Uri uri);
}
