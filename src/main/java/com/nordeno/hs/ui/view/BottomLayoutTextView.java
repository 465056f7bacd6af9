/*
 * A TextView whose selection changes go to a listener: setSelectedState sets the selected state,
 * then passes the same flag and the view itself to the registered ToggleListener.
 */
package com.nordeno.hs.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BottomLayoutTextView extends TextView {


    public BottomLayoutTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomLayoutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomLayoutTextView(Context context) {
        super(context);
    }

    @SuppressLint("NewApi")
    public BottomLayoutTextView(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setSelectedState(boolean isSelected){
        setSelected(isSelected);
        // The callback is called with no null check, so setCallback must run first; with no
        // listener set this throws NullPointerException.
        if(isSelected){
            callback.onToggle(true, this);
        }else{
            callback.onToggle(false, this);
        }


    }

    public void setCallback(com.nordeno.hs.b.ToggleListener changed) {
        this.callback = changed;
    }


    private com.nordeno.hs.b.ToggleListener callback;
}
