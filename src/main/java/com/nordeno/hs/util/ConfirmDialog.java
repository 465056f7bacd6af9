/*
 * A two-button dialog that shows a title and a scrollable message. The setters only store text and
 * callbacks. fillViews copies that text into the views once, in onCreate, so texts set after the
 * dialog is first shown do not appear. Touching outside the dialog does not close it. Dismissing
 * it also hides a soft keyboard held by a focused text view. Button clicks are forwarded to the
 * optional YesClickListener and NoClickListener.
 */
package com.nordeno.hs.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.media.R;

/**
 * 自定义的对话框，文本内容可滚动显示
 */
public class ConfirmDialog extends Dialog {
    private Button yesButton;
    private Button noButton;
    private TextView titleView;
    private TextView messageView;
    private String titleText;
    private String messageText;
    private String yesText;
    private String noText;

    private YesClickListener yesListener;
    private NoClickListener noListener;

    /**
     * A null text keeps the earlier label, or the layout's own text. The listener is always
     * replaced, so passing null removes the callback.
     */
    public void setNoButton(String noText, NoClickListener noListener) {
        if (noText != null) {
            this.noText = noText;
        }
        this.noListener = noListener;
    }

    public void setYesButton(String yesText, YesClickListener yesListener) {
        if (yesText != null) {
            this.yesText = yesText;
        }
        this.yesListener = yesListener;
    }

    public ConfirmDialog(Context context) {
        super(context, 2131755206);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427555);
        setCanceledOnTouchOutside(false);
        // findViews must run first, because fillViews and bindListeners both dereference the view
        // fields it assigns.
        findViews();
        fillViews();
        bindListeners();
    }

    @Override
    public void dismiss() {
        //隐藏键盘
        View currentFocus = getCurrentFocus();
        // Only a focused TextView, which includes EditText, can hold the keyboard here. With no
        // focus, or focus on another view, the dialog just dismisses.
        if (currentFocus instanceof TextView) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        super.dismiss();
    }

    private void bindListeners() {
        // The listener field is read at click time, so a later setYesButton still changes the
        // callback even though the label stays as filled.
        yesButton.setOnClickListener(v -> {
            if (yesListener != null) {
                yesListener.onClick();
            }
        });

        noButton.setOnClickListener(v -> {
            if (noListener != null) {
                noListener.onClick();
            }
        });
    }

    private void fillViews() {
        // Each null field leaves the text defined by the layout untouched.
        if (titleText != null) {
            titleView.setText(titleText);
        }
        if (messageText != null) {
            messageView.setText(messageText);
        }
        if (yesText != null) {
            yesButton.setText(yesText);
        }
        if (noText != null) {
            noButton.setText(noText);
        }
    }

    private void findViews() {
        yesButton = findViewById(2131232179);
        noButton = findViewById(2131231439);
        titleView = findViewById(R.id.title);
        messageView = findViewById(2131230879);

        //添加滚动条
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setTitleText(String text) {
        titleText = text;
    }

    public void setMessage(String text) {
        messageText = text;
    }

    public interface YesClickListener {
        void onClick();
    }

    public interface NoClickListener {
        void onClick();
    }
}
