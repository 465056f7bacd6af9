/*
 * Shows a full-screen recording dialog for AddMaintenActivity and updates it as the audio recorder
 * reports its state. initTipView builds the popup and its icon, tip and count views, and the
 * set…TipView methods switch these between the recording, cancel, too-short and countdown looks.
 * onAudioDBChanged picks a volume icon, and destroyTipView dismisses the popup. onStartRecord and
 * onFinish drive the activity's voice timer, and onFinish stores the recording's path and length
 * and sets voiceState to 1.
 */
package com.nordeno.hs.ui.work.mainten;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nordeno.hs.R;

import com.lqr.audio.IAudioRecordListener;

/**
 * Shows the recording dialog and follows the recorder's state
 */
class RecordDialogListener implements IAudioRecordListener
{
    /**
     * popup and the three views exist only between initTipView() and destroyTipView(). Every callback except onAudioDBChanged(int)
     * checks popup first.
     */
    private PopupWindow popup;
    private ImageView iconView;
    private TextView tipText;
    private TextView countText;
    final AddMaintenActivity activity;

    RecordDialogListener(AddMaintenActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void initTipView()
    {
        //show the recording dialog
        View dialogView = View.inflate(activity.mContext, R.layout.dialog_voice, null);
        iconView = dialogView.findViewById(R.id.voice_dialog_iv);
        tipText = dialogView.findViewById(R.id.voice_dialog_tip_tv);
        countText = dialogView.findViewById(R.id.voice_dialog_count_tv);

        // -1 for width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog covers the
        // screen and is centred over mRoot.
        popup = new PopupWindow(dialogView, -1, -1);
        popup.showAtLocation(activity.mRoot, Gravity.CENTER, 0, 0);
        popup.setFocusable(true);
        popup.setOutsideTouchable(false);
        popup.setTouchable(false);
    }

    @Override
    public void setTimeoutTipView(int second)
    {
        // Countdown look: the icon is hidden and the tip and seconds are shown. The seconds appear
        // as passed, e.g. 9 shows "9".
        if (popup != null)
        {
            int nSecond = second;
            //hide the icon and display the seconds
            iconView.setVisibility(View.GONE);
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(R.string.voice_too_short);
            countText.setText(String.format("%s", nSecond));//number of seconds
            countText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRecordingTipView()
    {
        if (popup != null)
        {
            // Restores the recording look after the cancel or countdown look: lowest volume icon,
            // tip shown, count hidden.
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.audiorecorder_volume_1);
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(R.string.finger_up_cancel);
            countText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCancelTipView()
    {
        if (popup != null)
        {
            //show the cancel state
            iconView.setImageResource(R.drawable.audiorecorder_cancel);
            tipText.setText(R.string.release_to_cancel);
            // Entering the cancel look also stops the activity's voice timer, and voiceTimer must
            // be non-null at this point.
            activity.voiceTimer.cancel();
        }
    }

    @Override
    public void setAudioShortTipView()
    {
        if (popup != null)
        {
            // Too-short look: count hidden and the too-short icon shown with the tip.
            countText.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.audiorecorder_tooshort);
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(R.string.finger_up_cancel);
        }
    }

    /**
     * Clears popup and the views, so later callbacks skip their updates until initTipView() runs again.
     */
    @Override
    public void destroyTipView()
    {
        //close the dialog
        if (popup != null)
        {
            // Dismissing and then clearing every reference lets initTipView later start afresh. A
            // repeated call finds popup null and does nothing.
            popup.dismiss();
            popup = null;
            iconView = null;
            tipText = null;
            countText = null;
        }
    }

    @Override
    public void onStartRecord()
    {
        // The timer started here is cancelled in onFinish, in setCancelTipView and on touch
        // release.
        activity.startVoiceTimer();
    }

    //called when recording ends
    @Override
    public void onFinish(Uri path, int second)
    {
        // voiceTimer is cancelled without a null check, so it must be set when recording finishes.
        activity.voiceTimer.cancel();
        // Only the path part of the Uri is kept. MaintenUploadCallback later builds a File from it
        // for the voice upload.
        activity.voicePath = path.getPath();
        activity.voiceSeconds = second;
        // State 1 marks a kept recording. RecordTouchListener then ignores presses on the record
        // button until a delete resets the state to 0.
        activity.voiceState = 1;
        activity.resetVoiceAnimation();

        activity.btnDel.setVisibility(View.VISIBLE);
        activity.showVoiceSeconds(second);
    }

    /**
     * Runs only between initTipView() and destroyTipView(), because iconView is used without a check.
     */
    @Override
    public void onAudioDBChanged(int volume)
    {
        //current decibels passed
        switch ((volume) / 5)
        {
            // Each step of 5 picks the next icon: volumes 0 to 4 give image 1, and 12 gives 12/5 =
            // 2, image 3. Volumes -4 to -1 also give 0, because Java division truncates toward
            // zero.
            case 0:
                iconView.setImageResource(R.drawable.audiorecorder_volume_1);
                break;
            case 1:
                iconView.setImageResource(R.drawable.audiorecorder_volume_2);
                break;
            case 2:
                iconView.setImageResource(R.drawable.audiorecorder_volume_3);
                break;
            case 3:
                iconView.setImageResource(R.drawable.audiorecorder_volume_4);
                break;
            case 4:
                iconView.setImageResource(R.drawable.audiorecorder_volume_5);
                break;
            case 5:
                iconView.setImageResource(R.drawable.audiorecorder_volume_6);
                break;
            case 6:
                iconView.setImageResource(R.drawable.audiorecorder_volume_7);
                break;
            // Covers every quotient above 6 and below 0, e.g. volume 35 or more, or -5 or less,
            // all showing image 8.
            default:
                iconView.setImageResource(R.drawable.audiorecorder_volume_8);
                break;
        }
    }
}
