package com.nordeno.hs.ui.work.check;

import android.net.Uri;

import com.nordeno.hs.R;

/**
 * Swaps the play button icon and runs voiceTimer around playback of the detail voice.
 */
class CleanRejectDetailVoiceListener implements b.i.a.q {
    final CleanRejectDetailActivity activity;

    CleanRejectDetailVoiceListener(CleanRejectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Uri path) {
        activity.tvTime.setText("00:00");
        activity.btnVoice.setBackgroundResource(R.drawable.ic_stop_blue);
        activity.startTimer();
    }

    @Override
    public void a(Uri path) {
        activity.btnVoice.setBackgroundResource(R.drawable.ic_play_white);
        activity.voiceTimer.cancel();
    }

    @Override
    public void b(Uri path) {
        // Puts the full duration back on the clock.
        activity.showVoiceTime(activity.voiceDuration);

        activity.btnVoice.setBackgroundResource(R.drawable.ic_play_white);
        activity.voiceTimer.cancel();

        // Only this end callback flips isPlaying; a() leaves it unchanged.
        activity.isPlaying = !activity.isPlaying;
    }
}
