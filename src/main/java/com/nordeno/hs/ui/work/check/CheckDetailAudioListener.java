/*
 * Resets the audio icon animation of CheckDetailActivity when playback ends. Both stop and
 * completion halt the AnimationDrawable background of ivAudio and show its first frame; start does
 * nothing.
 */
package com.nordeno.hs.ui.work.check;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;

class CheckDetailAudioListener implements com.lqr.audio.IAudioPlayListener {
    final CheckDetailActivity activity;
    CheckDetailAudioListener(CheckDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Uri uri) {

    }

    @Override
    public void onStop(Uri uri) {
        // The instanceof test also rejects a null background, so the reset runs only when the icon
        // exists and carries a frame animation.
        if (activity.ivAudio != null && activity.ivAudio.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable) activity.ivAudio.getBackground();
            ad.stop();
            ad.selectDrawable(0);
        }
    }

    @Override
    public void onComplete(Uri uri) {
        if (activity.ivAudio != null && activity.ivAudio.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable) activity.ivAudio.getBackground();
            ad.stop();
            ad.selectDrawable(0);
        }
    }
}
