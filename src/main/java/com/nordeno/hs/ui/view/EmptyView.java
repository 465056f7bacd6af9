/*
 * A centred placeholder that switches between loading, empty and error states in one inflated
 * layout with a title, a detail line, an icon and a spinner. Each show method stores its text,
 * hides the optional customView and makes this view visible; hide reverses both. Only showError
 * makes the view clickable, and a tap runs onClick, which switches back to loading and asks the
 * button listener to reload.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordeno.hs.R;

/**
 * show empty/loading/error
 */

public class EmptyView extends RelativeLayout implements View.OnClickListener {
    /**
     * Called by onClick after an error tap; onClick throws if this is still null.
     */
    private OnButtonClickListener buttonListener;

    private TextView titleView, detailView;
    private ImageView iconView;
    private ProgressBar progressBar;

    private String loadingText, emptyText;
    private Context context;
    /**
     * When true, the show methods toggle titleView against contentView instead of only setting the
     * title; that branch does nothing while contentView is null.
     */
    private boolean useCustomContent = false;
    /**
     * Page content that is hidden while any state is shown and made visible again by hide.
     */
    private View customView;
    private View contentView;

    /**
     * This constructor creates the view in code, without attributes.
     */
    public EmptyView(Context context) {
        super(context);
        init(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        View warnView = LayoutInflater.from(this.context).inflate(R.layout.popup_empty_view, null);
        titleView = warnView.findViewById(R.id.empty_title);
        detailView = warnView.findViewById(R.id.txt_detail);
        iconView = warnView.findViewById(R.id.ic_empty);
        progressBar = warnView.findViewById(R.id.progress);
        titleView.setText(emptyText);
        LayoutParams mWarnLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mWarnLp.addRule(CENTER_IN_PARENT);
        // Starts with the retry prompt; each show method then decides whether it is visible.
        detailView.setText(context.getResources().getText(R.string.str_click_retry));
        this.addView(warnView, mWarnLp);
    }

    /**
     * 显示正在加载
     */
    public void showLoading(String msg) {
        // A null or empty msg falls back to the str_loading resource.
        if (TextUtils.isEmpty(msg)) {
            loadingText = context.getResources().getText(R.string.str_loading).toString();
        } else {
            loadingText = msg;
        }
        if (customView != null) {
            customView.setVisibility(GONE);
        }
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.ic_loading);
        // Hides the retry line that showError turns on.
        detailView.setVisibility(View.GONE);

        // 判断是否要用默认布局
        if (!useCustomContent) {
            titleView.setText(loadingText);
        } else {
            if (contentView != null) {
                titleView.setVisibility(GONE);
                contentView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 隐藏提示
     */
    public void hide() {
        if (customView != null) {
            customView.setVisibility(VISIBLE);
        }
        setVisibility(View.GONE);
    }

    /**
     * 显示暂无数据
     */
    public void showEmpty(String msg) {
        // A null or empty msg falls back to str_empty; the text goes into emptyText, which
        // showError also writes.
        if (!TextUtils.isEmpty(msg)) {
            emptyText = msg;
        } else {
            emptyText = context.getResources().getText(R.string.str_empty).toString();
        }
        if (customView != null) {
            customView.setVisibility(GONE);
        }
        setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.ic_empty);
        detailView.setVisibility(View.GONE);
        // Stops the spinner that showLoading turned on.
        progressBar.setVisibility(GONE);

        // 判断是否要用默认布局
        if (!useCustomContent) {
            titleView.setText(emptyText);
        } else {
            if (contentView != null) {
                // Turns the title back on, since showLoading hides it in the custom-content
                // branch.
                titleView.setVisibility(VISIBLE);
                titleView.setText(emptyText);
                contentView.setVisibility(GONE);
            }
        }
    }

    /**
     * Resolves a string resource and hands it to showEmpty, so an empty resource string also gets
     * the default text.
     */
    public void showEmptyResource(int msgId) {
        showEmpty(context.getResources().getText(msgId).toString());
    }

    public void setIconResource(int img) {
        iconView.setImageResource(img);
    }

    /**
     * 获取数据失败
     */
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            emptyText = msg;
        } else {
            emptyText = context.getResources().getText(R.string.str_error).toString();
        }
        if (customView != null) {
            customView.setVisibility(GONE);
        }
        setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.ic_empty);
        progressBar.setVisibility(GONE);

        detailView.setVisibility(VISIBLE);
        detailView.setText(R.string.str_click_retry);
        // No show method or hide in this class removes this listener, so after one error a tap in
        // any later state also runs onClick.
        setOnClickListener(this);
        // 判断是否要用默认布局
        if (!useCustomContent) {
            titleView.setText(emptyText);
        } else {
            if (contentView != null) {
                titleView.setVisibility(VISIBLE);
                titleView.setText(emptyText);
                contentView.setVisibility(GONE);
            }
        }
    }

    public void setCustomView(View view) {
        this.customView = view;
    }

    public void setButtonListener(OnButtonClickListener onBtnClickListener) {
        this.buttonListener = onBtnClickListener;
    }

    @Override
    public void onClick(View view) {
        // Without a listener a tap throws IllegalArgumentException, so setButtonListener must run
        // before the error state can be tapped.
        if (buttonListener == null) {
            throw new IllegalArgumentException("must be set click");
        }
        // Switches to the loading state before calling the listener, so a listener that calls
        // showEmpty or showError right away still ends in its own state.
        showLoading(null);
        buttonListener.onButtonClick();
    }

    /**
     * 按钮点击监听
     */
    public interface OnButtonClickListener {
        void onButtonClick();
    }
}
