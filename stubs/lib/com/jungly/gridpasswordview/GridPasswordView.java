/* Stand-in for Jungly's GridPasswordView (com.jungly:gridPasswordView, jcenter only): only the members this app
   calls; views built in code. */
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of six password cells over one hidden numeric EditText: each typed digit shows as a dot in the next cell;
 * every change calls onTextChanged, and filling the last cell calls onInputFinish with the whole password. A click
 * on the row focuses the input and shows the keyboard.
 */
public class GridPasswordView extends LinearLayout {
    /**
     * Always six cells in this stub, unlike the library, which reads the cell count from the
     * gpvPasswordLength XML attribute (six by default); here attrs goes only to LinearLayout.
     */
    private static final int LENGTH = 6;

    private final EditText input;
    private final TextView[] cells;
    private OnPasswordChangedListener listener;

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(dp(1), Color.parseColor("#CCCCCC"));
        setBackground(border);

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setBackground(null);
        input.setCursorVisible(false);
        input.setAlpha(0f);
        addView(input, new LayoutParams(1, LayoutParams.MATCH_PARENT));

        cells = new TextView[LENGTH];
        for (int i = 0; i < LENGTH; i++) {
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#CCCCCC"));
                addView(divider, new LayoutParams(dp(1), LayoutParams.MATCH_PARENT));
            }
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            cells[i] = cell;
        }

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                for (int i = 0; i < cells.length; i++) {
                    cells[i].setText(i < psw.length() ? "●" : "");
                }
                if (listener != null) {
                    listener.onTextChanged(psw);
                    if (psw.length() == cells.length) {
                        listener.onInputFinish(psw);
                    }
                }
            }
        });
        setOnClickListener(v -> {
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    /** Empties every cell (onTextChanged reports ""). */
    public void clearPassword() {
        input.setText("");
    }
}
