/*
 * Resets the reject screen's recording when a yes/no result comes back true: playback stops, the
 * state returns to 0, delete is disabled, the saved path and length are cleared and the time label
 * reads 00:00. A false result changes nothing.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.BoolResultListener;

class RecordClearCallback implements BoolResultListener {
    final CleanRejectActivity activity;
    RecordClearCallback(CleanRejectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            com.lqr.audio.AudioPlayManager.getInstance().stopPlay();
            activity.recordState = 0;
            activity.btnDel.setEnabled(false);
            activity.btnVoice.setBackgroundResource(2131165814);
            activity.audioPath = null;
            activity.rejectLevel = 0;
            // The timer is cancelled only when one exists, so clearing before any timer was
            // created still works.
            if (activity.countdownTimer != null) activity.countdownTimer.cancel();
            activity.tvTime.setText("00:00");
        }
    }
}
