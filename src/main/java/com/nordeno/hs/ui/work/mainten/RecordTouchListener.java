package com.nordeno.hs.ui.work.mainten;

import android.view.MotionEvent;
import android.view.View;

import com.nordeno.hs.R;

import com.lqr.audio.AudioRecordManager;

/**
 * Touch events when recording
 */
class RecordTouchListener implements View.OnTouchListener
{
    private final AddMaintenActivity activity;

    RecordTouchListener(AddMaintenActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Only the record button is handled. The listener always returns false, so the view's own
     * touch handling still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (v.getId() == R.id.tv_voiceRec)
        {
            //keep the parent from taking over the touch while the record button is held
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    // voiceState is 0 only when no recording is kept. Finishing a recording sets 1
                    // and a successful delete sets 0, so a press reaches startRecord only then.
                    if (activity.voiceState == 0)
                    {
                        AudioRecordManager.getInstance(activity.mContext).startRecord();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    // Release hands interception back to the parent. With no recording kept, it
                    // resets the time to 00:00, calls stopRecord() then destroyRecord(), and cancels voiceTimer.
                    v.getParent().requestDisallowInterceptTouchEvent(false);

                    if (activity.voiceState == 0)
                    {
                        activity.tvTime.setText("00:00");
                        AudioRecordManager.getInstance(activity.mContext).stopRecord();
                        AudioRecordManager.getInstance(activity.mContext).destroyRecord();
                        //cancel timer
                        if (activity.voiceTimer != null) activity.voiceTimer.cancel();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Unlike release, cancel keeps interception disallowed.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (activity.voiceState == 0)
                    {
                        activity.tvTime.setText("00:00");
                        AudioRecordManager.getInstance(activity.mContext).stopRecord();
                        AudioRecordManager.getInstance(activity.mContext).destroyRecord();
                        if (activity.voiceTimer != null) activity.voiceTimer.cancel();
                    }
                    break;
            }

        }
        return false;
    }
}
