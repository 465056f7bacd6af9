/*
 * Returns the audio icon in MaintenDetailActivity to its idle frame when playback stops or
 * completes, by reading the activity's ivAudio view and playing flag directly; onStart does
 * nothing.
 */
package com.nordeno.hs.ui.work.mainten;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;

class AudioPlayListener implements com.lqr.audio.IAudioPlayListener {
    final MaintenDetailActivity activity;

    AudioPlayListener(MaintenDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Uri uri) {

    }

    @Override
    public void onStop(Uri uri) {
        // The cast happens only when the view exists and its background is an AnimationDrawable,
        // so a null view or a plain background makes this a no-op.
        if (activity.ivAudio != null && activity.ivAudio.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) activity.ivAudio.getBackground();
            animationDrawable.stop();
            // Selecting frame 0 after stop() shows the first frame again, so the icon looks idle
            // instead of frozen on whatever frame was current.
            animationDrawable.selectDrawable(0);
        }
    }

    @Override
    public void onComplete(Uri uri) {
        if (activity.ivAudio != null && activity.ivAudio.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) activity.ivAudio.getBackground();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
        // Unlike onStop, this also inverts the playing flag on every call.
        activity.playing = !activity.playing;
    }
}
