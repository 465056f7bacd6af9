/*
 * Keeps CheckVoiceActivity's play button, timer and time label in step with AudioPlayManager
 * playback. The state is 2 while playing and 1 when stopped or finished.
 */
package com.nordeno.hs.ui.work.check;

import android.net.Uri;

import com.nordeno.hs.R;

class CheckVoicePlayerListener implements com.lqr.audio.IAudioPlayListener {
    final CheckVoiceActivity activity;

    CheckVoicePlayerListener(CheckVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Uri path) {
        // State 2 marks active playback; CheckVoiceTouchListener ignores touches unless the state
        // is 0.
        activity.playState = 2;
        activity.tvTime.setText("00:00");
        activity.btnVoice.setText(R.string.pause);
        activity.startTimer();
    }

    @Override
    public void onStop(Uri path) {
        // Stop and completion are handled the same way: back to state 1, the playback label,
        // resetPlayback() and the timer cancelled.
        activity.playState = 1;
        activity.btnVoice.setText(R.string.playback);
        activity.resetPlayback();
        activity.timer.cancel();
    }

    @Override
    public void onComplete(Uri path) {
        activity.playState = 1;
        activity.btnVoice.setText(R.string.playback);
        activity.resetPlayback();
        activity.timer.cancel();
    }
}
