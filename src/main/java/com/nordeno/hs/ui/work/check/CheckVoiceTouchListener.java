/*
 * Turns press, move and release on the voice button into AudioRecordManager calls, but only while
 * CheckVoiceActivity has no recording (playState 0). Pressing starts a recording, moving outside
 * the view marks it for cancel, and lifting or cancelling stops and destroys the recorder and
 * resets the time label.
 */
package com.nordeno.hs.ui.work.check;

import android.view.MotionEvent;
import android.view.View;

import com.lqr.audio.AudioRecordManager;

class CheckVoiceTouchListener implements View.OnTouchListener {
    final CheckVoiceActivity activity;

    CheckVoiceTouchListener(CheckVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // In states 1 (recorded) and 2 (playing) touches are not handled here and are left
                // to the view's other handlers.
                if (activity.playState == 0) {
                    AudioRecordManager.getInstance(activity.mContext).startRecord();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activity.playState == 0) {
                    // Every move event calls willCancelRecord() while the finger is outside the view and continueRecord()
                    // while inside.
                    if (activity.isTouchOutside(view, event)) {
                        AudioRecordManager.getInstance(activity.mContext).willCancelRecord();
                    } else {
                        AudioRecordManager.getInstance(activity.mContext).continueRecord();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activity.playState == 0) {
                    // stopRecord() comes before destroyRecord(), so the recorder can deliver its
                    // finish or cancel result before it is released.
                    AudioRecordManager.getInstance(activity.mContext).stopRecord();
                    AudioRecordManager.getInstance(activity.mContext).destroyRecord();
                    // The timer may be null if recording never started it, hence the check.
                    if (activity.timer != null) activity.timer.cancel();
                    activity.tvTime.setText("00:00");
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, including
        // any click listener, still runs.
        return false;
    }
}
