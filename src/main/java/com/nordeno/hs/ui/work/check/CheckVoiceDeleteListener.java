/*
 * Resets CheckVoiceActivity to its "nothing recorded" state once a voice deletion reports success.
 * It stops playback, clears the stored path, duration and timer, and removes the saved voice for
 * the task.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.R;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.db.PrefStore;

import com.lqr.audio.AudioPlayManager;

class CheckVoiceDeleteListener implements BoolResultListener {
    final CheckVoiceActivity activity;

    CheckVoiceDeleteListener(CheckVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            AudioPlayManager.getInstance().stopPlay();
            // playState 0 is the state in which CheckVoiceTouchListener starts a new recording on
            // touch down, so recording is possible again after this.
            activity.playState = 0;
            activity.btnDel.setEnabled(false);
            activity.btnVoice.setText(R.string.record);
            activity.voicePath = null;
            activity.duration = 0;
            if (activity.timer != null) {
                activity.timer.cancel();
            }
            activity.tvTime.setText("00:00");

            // Passing null clears the entry that CheckVoiceRecordPopup.onFinish stores for this
            // taskId.
            PrefStore.setCheckVoice(activity.mContext, activity.taskId, null);
        }
    }
}
