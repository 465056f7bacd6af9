/*
 * A confirm dialog whose setters only store the title, message and button texts, and onCreate
 * pushes them into the views, so the setters must run before the dialog is first shown to take
 * effect. A click on the confirm button hands the message view's current text to the yes listener,
 * and a click on the cancel button calls the no listener. Neither click dismisses the dialog by
 * itself. Dismissing first hides the soft keyboard when a text view holds focus.
 */
package com.nordeno.hs.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.nordeno.hs.R;

public class ConfirmDialog2 extends Dialog {

    private static Boolean sInitialized = false;

    private TextView inputView;
    private Button confirmButton;
    private Button cancelButton;
    private TextView titleView;
    private OnNoClickListener noListener;
    private OnYesClickListener yesListener;

    private String yesText;
    private String noText;
    private String titleText;
    private String messageText;

    /**
     * A null text keeps the earlier label, or the layout's own, but the listener is always
     * replaced, so passing a null listener removes the handler.
     */
    public void setNoButton(String text, OnNoClickListener listener) {
        if (text != null) {
            this.noText = text;
        }
        this.noListener = listener;
    }

    public void setYesButton(String text, OnYesClickListener listener) {
        if (text != null) {
            this.yesText = text;
        }
        this.yesListener = listener;
    }

    public ConfirmDialog2(Context context) {
        super(context, R.style.InputDialog);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_confirm2);
        // Touches outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);
        // Order matters: the views must be found before fillViews and bindListeners use them, or
        // those would hit null fields.
        findViews();
        fillViews();
        bindListeners();
    }

    @Override
    public void dismiss() {

        // The keyboard is hidden before super.dismiss, while the focused view is still attached to
        // this window and its token is valid.
        View v = this.getCurrentFocus();
        if (v != null && v instanceof TextView) {// 隐藏软键盘
            InputMethodManager mInputMethodManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

        }

        super.dismiss();
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesListener != null) {
                    // Passes the text the message view holds at click time.
                    yesListener.onYesClick(inputView.getText().toString());
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noListener != null) {
                    noListener.onNoClick();
                }
            }
        });
    }

    private void fillViews() {
        // Each null field is skipped, leaving whatever text the layout defines.
        if (titleText != null) {
            titleView.setText(titleText);
        }
        if (messageText != null) {
            inputView.setText(messageText);
        }
        if (yesText != null) {
            confirmButton.setText(yesText);
        }
        if (noText != null) {
            cancelButton.setText(noText);
        }
    }

    /**
     * 控件绑定
     */
    private void findViews() {
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        titleView = (TextView) findViewById(androidx.media.R.id.title);
        inputView = (TextView) findViewById(com.umeng.umcrash.R.id.content);
    }

    public void setTitle(String title) {
        titleText = title;
    }

    public void setMessage(String text) {
        messageText = text;
    }

    public interface OnYesClickListener {
        void onYesClick(String text);
    }

    public interface OnNoClickListener {
        void onNoClick();
    }
}
