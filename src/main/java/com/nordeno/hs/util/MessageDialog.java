/*
 * Shows a modal dialog with a title, a scrollable message, a yes button, a no icon and an optional
 * receipt text input. Callers set the title, message, button texts, listeners and needReceipt
 * before the dialog is first shown. onCreate then inflates the layout, binds the views, copies
 * those values into them once, and wires the clicks. Setters called after that only change fields
 * and leave the shown views as they are. The yes listener gets the receipt flag and the input
 * text, and dismiss hides the soft keyboard first.
 */
package com.nordeno.hs.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;

public class MessageDialog extends Dialog {


    private Button yesButton;
    private ImageView noIcon;
    private EditText inputView;
    private String yesText;
    private YesListener yesListener;
    private TextView titleView;
    private String titleText;
    private String messageText;
    private String noText;
    private NoListener noListener;
    private TextView contentView;
    /**
     * Per instance. onCreate sets it from needReceipt, and the yes callback reads this dialog's
     * own value.
     */
    private Boolean receiptChecked = false;

    private boolean needReceipt;

    /**
     * 设置取消按钮事件
     */
    public void setNoOption(String text, NoListener listener) {
        // A null text keeps the earlier noText, but the listener is always replaced, so passing
        // null clears it.
        if (text != null) {
            noText = text;

        }
        this.noListener = listener;
    }

    /**
     * 设置确认按钮文字和事件
     */
    public void setYesOption(String text, YesListener listener) {
        // A null text leaves the layout's own yes label, because updateViews only sets a non-null
        // yesText; a null listener makes the yes click do nothing.
        if (text != null) {
            yesText = text;
        }
        this.yesListener = listener;
    }

    public interface NoListener {
        void onNoClick();
    }

    public interface YesListener {
        void onYesClick(Boolean receiptChecked, String userFeedback);
    }

    public MessageDialog(Context context) {
        super(context,R.style.TransparentDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_message);

        // Only the yes button, the no icon or the back key can end the dialog.
        this.setCanceledOnTouchOutside(false);

        // Order matters: updateViews and bindClicks use the view fields that bindViews fills, and
        // would throw NullPointerException if run first.
        bindViews();
        updateViews();
        bindClicks();
    }

    @Override
    public void dismiss() {
        View currentFocus = getCurrentFocus();//获取到当前焦点的焦点对象View
        // The receipt EditText passes this check because EditText extends TextView. The keyboard
        // is hidden before super.dismiss so the window token is taken while the dialog window
        // still exists.
        if (currentFocus instanceof TextView){
            InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),0);
        }
        super.dismiss();
    }

    private void bindClicks() {
        // The flag and the input text are read at click time; when needReceipt is false, the
        // hidden input's text is still passed.
        yesButton.setOnClickListener(v -> {
                    if (yesListener != null) {
                        yesListener.onYesClick(receiptChecked,inputView.getText().toString());
                    }
                }
        );

        // Neither click dismisses the dialog, so listeners must call dismiss themselves.
        noIcon.setOnClickListener(v -> {
                    if (noListener != null) {
                        noListener.onNoClick();
                    }
                }
        );
    }

    private void updateViews() {
        if (titleText != null) {
            titleView.setText(titleText);
        }

        if (messageText != null) {
            contentView.setText(messageText);
        }

        if (yesText != null) {
            yesButton.setText(yesText);
        }

        // needReceipt sets both the input visibility and the button look: purple with the input
        // shown, red with it hidden.
        if (needReceipt) {
            inputView.setVisibility(View.VISIBLE);
            // After this, receiptChecked matches this dialog's needReceipt.
            receiptChecked = true;
            yesButton.setBackgroundResource(R.drawable.skin_btn_purple);
        } else {
            inputView.setVisibility(View.GONE);
            receiptChecked = false;
            yesButton.setBackgroundResource(R.drawable.skin_btn_red);
        }

    }

    private void bindViews() {
        yesButton = findViewById(R.id.ok);
        noIcon = findViewById(R.id.no_icon);
        titleView = findViewById(R.id.title);
        inputView = findViewById(R.id.et_receipt_input);
        contentView = findViewById(R.id.content);

        // Lets a long message scroll inside the content view instead of being cut off.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.titleText = title;
    }


    public void setMessage(String message) {
        this.messageText = message;
    }

    /**
     * 是否需要回执
     */
    public void setNeedReceipt(boolean needReceipt) {
        // Only onCreate reads this, so it must be set before the dialog is first shown.
        this.needReceipt = needReceipt;
    }
}
