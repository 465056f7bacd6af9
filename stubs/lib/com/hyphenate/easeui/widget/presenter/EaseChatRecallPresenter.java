/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

/** The row of a recalled message: its notice text, small and grey, in the middle. */
public class EaseChatRecallPresenter extends EaseChatRowPresenter {
    @Override
    public View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout row = new FrameLayout(context);
        row.setPadding(0, (int) (6 * density), 0, (int) (6 * density));
        TextView text = new TextView(context);
        text.setText(EaseCommonUtils.getMessageDigest(message));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTextColor(Color.WHITE);
        text.setPadding((int) (8 * density), (int) (2 * density), (int) (8 * density), (int) (2 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFCCCCCC);
        background.setCornerRadius(4 * density);
        text.setBackground(background);
        row.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        return row;
    }
}
