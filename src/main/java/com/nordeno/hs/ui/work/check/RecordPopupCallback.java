/*
 * Connects the audio recorder's callbacks to the reject screen. initTipView builds a full-screen
 * popup with an icon, a hint and a countdown label; the tip methods switch what those show, and
 * destroyTipView dismisses it. onStartRecord starts the activity's timer, and onFinish stops it
 * and stores the recorded path and length on the activity, enabling delete.
 */
package com.nordeno.hs.ui.work.check;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Drives a full-screen popup. Methods that check window do nothing before initTipView() has run or after
 * destroyTipView().
 */
class RecordPopupCallback implements com.lqr.audio.IAudioRecordListener {
    final CleanRejectActivity activity;
    private PopupWindow window;
    private TextView hint, countdown;
    private ImageView iv;
    RecordPopupCallback(CleanRejectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initTipView() {
        View view = View.inflate(activity.mContext, 2131427808, null);
        iv = (ImageView) view.findViewById(2131231501);
        hint = (TextView) view.findViewById(2131231502);
        countdown = (TextView) view.findViewById(2131231503);
        // Width and height of -1 are MATCH_PARENT, so the popup covers the screen; it is shown
        // centred over the activity's root view.
        window = new PopupWindow(view, -1, -1);
        window.showAtLocation(activity.mRoot, Gravity.CENTER, 0, 0);
        window.setFocusable(true);
        window.setOutsideTouchable(false);
        // With touch disabled the popup receives no touch events of its own.
        window.setTouchable(false);
    }

    @Override
    public void setTimeoutTipView(int countdown) {
        if (window != null) {
            iv.setVisibility(View.GONE);
            hint.setVisibility(View.VISIBLE);
            hint.setText(2131690763);
            // The int parameter shadows the field, hence this.countdown; a value of 5 shows as
            // "5".
            this.countdown.setText(String.format("%s", countdown));
            this.countdown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRecordingTipView() {
        if (window != null) {
            iv.setVisibility(View.VISIBLE);
            // The icon is reset to the first volume image, the same one used for a level of 0 to
            // 4.
            iv.setImageResource(2131165600);
            hint.setVisibility(View.VISIBLE);
            hint.setText(2131690763);
            countdown.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCancelTipView() {
        if (window != null) {
            iv.setImageResource(2131165609);
            hint.setText(2131690764);
            // Unlike the other tip methods, this one also cancels the activity's countdownTimer.
            activity.countdownTimer.cancel();
        }
    }

    @Override
    public void setAudioShortTipView() {
        if (window != null) {
            countdown.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(2131165608);
            hint.setVisibility(View.VISIBLE);
            hint.setText(2131690758);
        }
    }

    @Override
    public void destroyTipView() {
        if (window != null) {
            window.dismiss();
            window = null;
            iv = null;
            hint = null;
            countdown = null;
        }
    }

    @Override
    public void onStartRecord() {
        activity.startTimer();
    }

    @Override
    public void onFinish(Uri uri, int time) {
        // The timer stops before the result is stored; the recorder's time value is kept in
        // rejectLevel and also passed to showCountdown, and delete is enabled because a recording
        // now exists.
        activity.countdownTimer.cancel();
        activity.audioPath = uri.getPath();
        activity.rejectLevel = time;
        activity.recordState = 1;
        activity.btnVoice.setBackgroundResource(2131165813);
        activity.btnDel.setEnabled(true);
        activity.showCountdown(time);
    }

    /**
     * iv is read without checking window, so initTipView must have run. Example: 12 dB gives 12/5
     * = 2 and the third image; 35 or more uses the last image; Java division truncates toward
     * zero, so -3 gives case 0 while -5 or lower falls to default.
     */
    @Override
    public void onAudioDBChanged(int db) {
        // one volume image per 5 dB step
        switch (db / 5) {
            case 0:
                iv.setImageResource(2131165600);
                break;
            case 1:
                iv.setImageResource(2131165601);
                break;
            case 2:
                iv.setImageResource(2131165602);
                break;
            case 3:
                iv.setImageResource(2131165603);
                break;
            case 4:
                iv.setImageResource(2131165604);
                break;
            case 5:
                iv.setImageResource(2131165605);
                break;
            case 6:
                iv.setImageResource(2131165606);
                break;
            default:
                iv.setImageResource(2131165607);
                break;
        }
    }
}
