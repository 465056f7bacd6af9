/*
 * Updates the play button, timer and time label of CleanRejectDetailActivity as AudioPlayManager
 * starts, stops or finishes the rejection voice.
 */
package com.nordeno.hs.ui.work.check;

import android.net.Uri;

import com.nordeno.hs.R;

class CleanRejectDetailVoiceListener implements com.lqr.audio.IAudioPlayListener {
    final CleanRejectDetailActivity activity;

    CleanRejectDetailVoiceListener(CleanRejectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Uri path) {
        activity.tvTime.setText("00:00");
        activity.btnVoice.setBackgroundResource(R.drawable.ic_stop_blue);
        activity.startTimer();
    }

    @Override
    public void onStop(Uri path) {
        // A stop only swaps the icon and cancels the timer; the time label keeps whatever value it
        // reached.
        activity.btnVoice.setBackgroundResource(R.drawable.ic_play_white);
        activity.timer.cancel();
    }

    @Override
    public void onComplete(Uri path) {
        // On completion the label is reset to the full voiceDuration rather than left at the
        // timer's last value.
        activity.showVoiceTime(activity.voiceDuration);

        activity.btnVoice.setBackgroundResource(R.drawable.ic_play_white);
        activity.timer.cancel();

        // Only this end callback flips isPlaying; onStop() leaves it unchanged.
        activity.isPlaying = !activity.isPlaying;
    }
}
