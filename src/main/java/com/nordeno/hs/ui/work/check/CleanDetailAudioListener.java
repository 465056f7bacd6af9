/*
 * Receives playback events from the audio player for CleanDetailActivity. When playback stops or
 * completes, it halts the frame animation on ivAudio's background and rewinds it to frame 0, so
 * the icon goes back to its idle look. Start events are ignored.
 */
package com.nordeno.hs.ui.work.check;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;

class CleanDetailAudioListener implements com.lqr.audio.IAudioPlayListener {
    final CleanDetailActivity activity;

    CleanDetailAudioListener(CleanDetailActivity cleanDetailActivity) {
        this.activity = cleanDetailActivity;
    }

    @Override
    public void onStart(Uri uri) {
    }

    @Override
    public void onStop(Uri uri) {
        // Stop the playing animation and reset it to its first frame
        if (!(this.activity.ivAudio == null || !(this.activity.ivAudio.getBackground() instanceof AnimationDrawable))) {
            AnimationDrawable animationDrawable = (AnimationDrawable) this.activity.ivAudio.getBackground();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    @Override
    public void onComplete(Uri uri) {
        if (!(this.activity.ivAudio == null || !(this.activity.ivAudio.getBackground() instanceof AnimationDrawable))) {
            AnimationDrawable animationDrawable = (AnimationDrawable) this.activity.ivAudio.getBackground();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }
}
