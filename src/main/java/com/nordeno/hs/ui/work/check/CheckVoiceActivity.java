/*
 * Records and replays a voice note of up to 60 seconds for one task, and offers deletion through a
 * confirm dialog. On start it loads any saved CheckVoice for the task from PrefStore; if one is
 * found, it enters playState 1 and shows the play label and the duration. Listeners are attached
 * to the voice layout's touches and to the shared AudioRecordManager. VoiceCountDownTimer updates
 * the elapsed-time label, and doPlay starts or stops playback depending on playState.
 */
package com.nordeno.hs.ui.work.check;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import lib.log.core.Logger;
import com.lqr.audio.AudioPlayManager;
import com.lqr.audio.AudioRecordManager;
import com.lqr.audio.IAudioRecordListener;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.CheckVoice;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;

import java.io.File;

/**
 * 查房-语音留言 传入任务id
 */

public class CheckVoiceActivity extends BaseActivity {
    LinearLayout mRoot;
    TextView tvTime;
    View imgVoice;
    Button btnDel;
    TextView btnVoice;
    private AnimationDrawable voiceAnim;

    /**
     * 录音完成后，录音文件的绝对路径
     */
    String voicePath;
    /**
     * 录音文件存放目录
     */
    private File voiceFile;
    /**
     * 录音的总时长
     */
    int duration;

    /**
     * 录音最长秒数
     */
    private final int maxSeconds = 60;

    /**
     * Created anew by each startTimer call and cancelled in onDestroy.
     */
    VoiceCountDownTimer timer;

    String taskId;

    /**
     * @desc 录音状态0:录音中 1:录音结束 2:播放中
     */
    int playState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_check_voice);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        loadVoiceData();
    }

    /**
     * 如果之前有录音，则读取缓存
     */
    private void loadVoiceData() {
        setTitle(R.string.work_daily_voice);

        taskId = getIntent().getStringExtra("key_task_id");

        // The cast assumes the voice_anim background is an AnimationDrawable; doPlay and
        // resetPlayback drive its frames.
        voiceAnim = (AnimationDrawable) imgVoice.getBackground();


        CheckVoice data = JsonUtil.parseObject(PrefStore.getCheckVoice(mContext, taskId), CheckVoice.class);

        // A saved note restores state 1, so doPlay can play it right away, and deletion is
        // enabled.
        if (data != null) {
            playState = 1;
            voicePath = data.path;
            duration = data.duration;

            showTime(duration);
            btnDel.setEnabled(true);

            btnVoice.setText(R.string.play);
            resetPlayback();
        }
        setupRecorder();
    }

    private void setupRecorder() {
        AudioRecordManager.getInstance(this).setMaxVoiceDuration(maxSeconds);
        voiceFile = new File(Environment.getExternalStorageDirectory(), "sstc/voice");
        if (!voiceFile.exists()) {
            voiceFile.mkdirs();
        }
        AudioRecordManager.getInstance(this).setAudioSavePath(voiceFile.getAbsolutePath());

        AudioRecordManager.getInstance(mContext).startRecord();
        AudioRecordManager.getInstance(mContext).stopRecord();
        AudioRecordManager.getInstance(mContext).destroyRecord();
        findViewById(R.id.layout_voice).setOnTouchListener(new CheckVoiceTouchListener(this));
        AudioRecordManager.getInstance(this).setAudioRecordListener(new CheckVoiceRecordPopup(this));
    }

    /**
     * 录音倒计时
     */
    public void startTimer() {
        // 60 * 1000 milliseconds matches maxSeconds, with one tick per second.
        timer = new VoiceCountDownTimer(60 * 1000, 1000);
        timer.start();
    }

    class VoiceCountDownTimer extends CountDownTimer {
        public VoiceCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvTime.setText("00:00");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Logger.log(": " + millisUntilFinished / 1000);
            // Converts the remaining time into elapsed seconds. With 59.9 s left, the integer
            // division gives 59, so secs is 0; with 30.5 s left, secs is 29.
            int secs = maxSeconds - (int) (millisUntilFinished / 1000) - 1;
            // While recording (playState 0), the label stops updating from second 50 on; in every
            // other state each tick is shown.
            if (secs < 50 || playState != 0) {
                showTime(secs);
            }
        }
    }

    /**
     * 录音时显示秒数
     */
    final void showTime(int secs) {
        // Formats 0 to 60 as mm:ss: 7 gives 00:07, 42 gives 00:42 and 60 gives 01:00.
        String time;
        if (secs < 10) time = "00:0" + secs;
        else if (secs == 60) time = "01:00";
        else time = "00:" + secs;
        tvTime.setText(time);
    }

    /**
     * 移动到外部
     */
    final boolean isTouchOutside(View v, MotionEvent event) {
        // The touch counts as outside when its raw screen position passes the view's left or right
        // edge or rises more than 40 pixels above its top; moving below the view never counts.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return event.getRawX() < location[0]
                || event.getRawX() > location[0] + v.getWidth()
                || event.getRawY() < location[1] - 40;
    }

    @Override
    public void rightClicked() {

    }

    public void doPlay(View v) {
        // In state 0 (recording), a tap does nothing.
        if (playState == 1) {//可以播放
            Uri uri = Uri.fromFile(new File(voicePath));
            AudioPlayManager.getInstance().startPlay(this, uri, new CheckVoicePlayerListener(this));
            voiceAnim.start();
        } else if (playState == 2) {//停止播放 重置图标和播放状态
            AudioPlayManager.getInstance().stopPlay();
            playState = 1;
            btnVoice.setText(R.string.play);
            resetPlayback();
        }
    }

    final void resetPlayback() {
        voiceAnim.stop();
        // Frame index 2 is left showing as the resting image after the animation stops.
        voiceAnim.selectDrawable(2);
    }

    public void doDel(View v) {
        PopupDialogs.showConfirm(mContext, getResources().getString(R.string.delete_content), new CheckVoiceDeleteListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
        // The listener is cleared so the shared recorder instance stops calling into this
        // destroyed activity.
        AudioRecordManager.getInstance(this).setAudioRecordListener((IAudioRecordListener) null);
        AudioPlayManager.getInstance().stopPlay();

    }

}
