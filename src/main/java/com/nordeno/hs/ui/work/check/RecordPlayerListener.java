/*
 * Mirrors audio playback on the reject screen: it updates the activity's state field, the voice
 * button's background and the time label, and starts or stops the activity's timer.
 */
package com.nordeno.hs.ui.work.check;

import android.net.Uri;

class RecordPlayerListener implements com.lqr.audio.IAudioPlayListener {
    final CleanRejectActivity activity;
    RecordPlayerListener(CleanRejectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Uri uri) {
        // onStart() sets state 2 and restarts the timer from 00:00. onStop() and onComplete() return to state 1 and
        // stop the timer.
        activity.recordState = 2;
        activity.tvTime.setText("00:00");
        activity.btnVoice.setBackgroundResource(2131165815);
        activity.startTimer();
    }

    @Override
    public void onStop(Uri uri) {
        activity.recordState = 1;
        activity.btnVoice.setBackgroundResource(2131165813);
        // countdownTimer is cancelled without a null check, so a timer must exist when playback
        // stops; onComplete repeats these exact steps, so change both together.
        activity.countdownTimer.cancel();
    }

    @Override
    public void onComplete(Uri uri) {
        activity.recordState = 1;
        activity.btnVoice.setBackgroundResource(2131165813);
        activity.countdownTimer.cancel();
    }
}
