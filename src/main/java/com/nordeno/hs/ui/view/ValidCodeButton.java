/*
 * Button for requesting a verification code that runs a 60-second countdown. startCountDown
 * creates and starts a timer that ticks every second. Each tick puts the remaining seconds into
 * the get_code text and keeps the button unclickable and selected; when the timer finishes, the
 * plain text and clickability come back. resetToDefault restores that same state at once and
 * cancels the stored timer.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import com.nordeno.hs.R;

/**
 * 验证码
 */
public class ValidCodeButton extends Button {

    Context context;
    ButtonCountDownTimer countDownTimer;

    public ValidCodeButton(Context context, AttributeSet attrs)            {
        super(context, attrs);
        this.context = context;
    }


    public ValidCodeButton(Context context) {   // 只有一个参数
        super(context);
        this.context = context;
    }

    public ValidCodeButton(Context context, AttributeSet attrs, int defStyle)  {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Each call stores a new timer in the field, and resetToDefault cancels only the one
        // stored there.
        countDownTimer = new ButtonCountDownTimer(60000, 1000);
        countDownTimer.start();
    }

    /**
     * 回复默认值
     */
    public void resetToDefault() {
        setText(context.getString(R.string.get_code, ""));
        setClickable(true);
        setSelected(false);
        // The null check covers a reset before any countdown has started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 显示倒计时中的状态
     */
    public void showCountingDown() {
        // This only changes appearance and clickability; it neither starts nor stops the timer.
        setText(R.string.counting_down);
        setClickable(false);
        setSelected(true);
    }

    class ButtonCountDownTimer extends CountDownTimer {

        public ButtonCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 计时完毕时触发
         */
        @Override
        public void onFinish() {
            setText(context.getString(R.string.get_code, ""));
            setClickable(true);
            setSelected(false);
        }

        /**
         * 计时过程显示
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4500 ms left passes "(4)" as the format argument,
            // while finish and reset pass an empty string.
            setText(context.getString(R.string.get_code, "(" + millisUntilFinished / 1000 + ")"));
            setClickable(false);

            setSelected(true);
        }

    }
}
