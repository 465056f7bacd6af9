/*
 * Keeps AddMaintenActivity's voice display in step with playback. voiceState is 2 while a
 * recording plays. It goes back to 1, the state of a kept but idle recording, when playback stops
 * or completes, and both cases also cancel the timer and reset the animation.
 */
package com.nordeno.hs.ui.work.mainten;

import android.net.Uri;

import com.lqr.audio.IAudioPlayListener;

/**
 * Voice playback listener
 */
class PlaybackListener implements IAudioPlayListener
{
    final AddMaintenActivity activity;
    PlaybackListener(AddMaintenActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart(Uri uri)
    {
        activity.voiceState = 2;//playing
        //reset the displayed time
        activity.tvTime.setText("00:00");
        activity.startVoiceTimer();
    }

    @Override
    public void onStop(Uri uri)
    {
        activity.voiceState = 1;
        // voiceTimer is cancelled without a null check, so it must be set whenever playback ends.
        activity.voiceTimer.cancel();
        activity.resetVoiceAnimation();
    }

    @Override
    public void onComplete(Uri uri)
    {
        //reset animation and timer
        activity.voiceState = 1;
        activity.voiceTimer.cancel();
        activity.resetVoiceAnimation();
    }
}
