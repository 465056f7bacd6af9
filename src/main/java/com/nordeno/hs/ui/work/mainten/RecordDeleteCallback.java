/*
 * Clears the kept voice recording in AddMaintenActivity after a confirmed delete. Playback stops,
 * voiceState returns to 0, the path and length are reset, the delete button is hidden and the
 * timer cancelled. A false result changes nothing.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.BoolResultListener;

import com.lqr.audio.AudioPlayManager;

/**
 * Callback when deleting, to inform if it was successful to delete
 */
class RecordDeleteCallback implements BoolResultListener
{
    final AddMaintenActivity activity;

    RecordDeleteCallback(AddMaintenActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess)
    {
        if (isSuccess)//you deleted it
        {
            AudioPlayManager.getInstance().stopPlay();
            // State 0 is what lets RecordTouchListener start a new recording on the next press.
            activity.voiceState = 0;

            activity.btnDel.setVisibility(View.INVISIBLE);
            activity.tvTime.setText(R.string.add_maintain_voice_init);
            activity.voicePath = null;
            activity.voiceSeconds = 0;
            if (activity.voiceTimer != null)
                activity.voiceTimer.cancel();
        }
    }
}
