/*
 * Drives the recording overlay and the record lifecycle for CheckVoiceActivity as
 * AudioRecordManager reports events. initTipView() inflates a full-screen popup, and the
 * set*TipView methods switch it between the recording, countdown, cancel and too-short looks.
 * destroyTipView() dismisses it and drops its views. onStartRecord starts the activity timer.
 * onFinish saves the result into the activity and into PrefStore as JSON, moving the screen to the
 * playback state.
 */
package com.nordeno.hs.ui.work.check;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.CheckVoice;

class CheckVoiceRecordPopup implements com.lqr.audio.IAudioRecordListener {
    final CheckVoiceActivity activity;
    /**
     * These three views belong to the current popup; initTipView() binds them and destroyTipView()
     * sets them back to null.
     */
    private TextView timeTextView;
    private TextView noiseTextView;
    private ImageView noiseImage;
    private PopupWindow popupWindow;

    CheckVoiceRecordPopup(CheckVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initTipView() {
        View view = View.inflate(activity.mContext, R.layout.audio_popup_recording, null);
        noiseImage = (ImageView) view.findViewById(R.id.iv_audio_popup_recording_noise_img);
        timeTextView = (TextView) view.findViewById(R.id.tv_audio_popup_recording_time);
        noiseTextView = (TextView) view.findViewById(R.id.tv_audio_popup_recording_noise_db);

        // The popup fills the parent both ways and is centred on activity.mRoot, covering the
        // whole screen.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(activity.mRoot, Gravity.CENTER, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);

    }

    @Override
    public void setTimeoutTipView(int countdown) {
        // Each update checks popupWindow because destroyTipView() nulls it and its views; a call after
        // dismissal does nothing.
        if (popupWindow != null) {
            noiseImage.setVisibility(View.GONE);
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(R.string.slide_up_to_cancel);
            noiseTextView.setText(String.format("%s", countdown));
            noiseTextView.setVisibility(View.VISIBLE);
            // The elapsed time shown is 60 minus the countdown, so a countdown of 10 displays
            // showTime(50).
            activity.showTime(60 - countdown);
        }
    }

    @Override
    public void setRecordingTipView() {
        if (popupWindow != null) {
            noiseImage.setVisibility(View.VISIBLE);
            // Entering the recording look always resets the level image to the lowest noise
            // drawable until onAudioDBChanged updates it.
            noiseImage.setImageResource(R.drawable.sounds_audio_ic_noise_0);
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(R.string.slide_up_to_cancel);
            noiseTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCancelTipView() {
        if (popupWindow != null) {
            noiseImage.setImageResource(R.drawable.sounds_audio_ic_cancel);
            timeTextView.setText(R.string.drop_finger_to_cancel_send);
            // Sliding into the cancel zone also stops the activity timer, so the displayed time
            // freezes.
            activity.timer.cancel();
        }
    }

    @Override
    public void setAudioShortTipView() {
        if (popupWindow != null) {
            noiseTextView.setVisibility(View.GONE);
            noiseImage.setVisibility(View.VISIBLE);
            noiseImage.setImageResource(R.drawable.sounds_audio_ic_warning);
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(R.string.record_time_short);
        }
    }

    @Override
    public void destroyTipView() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // The views are nulled with the window, so the next initTipView() inflates a fresh layout.
            popupWindow = null;
            noiseImage = null;
            timeTextView = null;
            noiseTextView = null;
        }
    }

    @Override
    public void onStartRecord() {
        // The activity timer runs from the moment recording starts and is cancelled in
        // setCancelTipView() or onFinish().
        activity.startTimer();
    }

    @Override
    public void onFinish(Uri path, int second) {
        // The timer is cancelled before the new path and duration are stored, so it cannot
        // overwrite the time shown by showTime(second).
        activity.timer.cancel();
        activity.voicePath = path.getPath();

        activity.duration = second;
        // State 1 means a recording exists; the next touch down no longer records, and the button
        // offers playback instead.
        activity.playState = 1;
        activity.btnVoice.setText(R.string.playback);
        activity.resetPlayback();

        // Delete is enabled only once a recording exists; CheckVoiceDeleteListener disables it
        // again.
        activity.btnDel.setEnabled(true);

        CheckVoice data = new CheckVoice();
        data.duration = second;
        data.path = activity.voicePath;

        activity.showTime(second);

        // The voice is saved per taskId as a JSON CheckVoice holding duration and path, so it is
        // kept outside the activity's fields.
        PrefStore.setCheckVoice(activity.mContext, activity.taskId, new Gson().toJson(data));

        lib.log.core.Logger.log("voice path: " + activity.voicePath);
    }


    @Override
    public void onAudioDBChanged(int db) {
        // The level is bucketed by integer division by 5: 0–4 gives noise_0, 12 gives noise_2,
        // 30–34 gives noise_6, and 35 or more falls to noise_7. Java truncates toward zero, so -3
        // gives case 0 while -5 gives -1 and reaches the default.
        switch (db / 5) {
            case 0:
                noiseImage.setImageResource(R.drawable.sounds_audio_ic_noise_0);
                break;
            case 1:
                noiseImage.setImageResource(R.drawable.sounds_audio_ic_noise_1);
                break;
            case 2:
                noiseImage.setImageResource(R.drawable.sounds_audio_ic_noise_2);
                break;
            case 3:
                noiseImage.setImageResource(R.drawable.sounds_audio_ic_noise_3);
                break;
            case 4:
                noiseImage.setImageResource(R.drawable.sounds_audio_ic_noise_4);
                break;
            case 5:
                noiseImage.setImageResource(R.drawable.sounds_audio_ic_noise_5);
                break;
            case 6:
                noiseImage.setImageResource(R.drawable.sounds_audio_ic_noise_6);
                break;
            default:
                noiseImage.setImageResource(R.drawable.sounds_audio_ic_noise_7);
                break;
        }
    }
}
