/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, jcenter only): only the members this
   app calls; the option wheel is a NumberPicker. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * A one-level options picker in a Dialog (the form this app builds): the caller's layout (inflated into the content
 * container, its buttons wired by the CustomListener) above a NumberPicker wheel of the options. returnData() hands
 * the wheel's index to the OnOptionsSelectListener. Option labels are the items' toString().
 */
public class OptionsPickerView<T> {
    private final OnOptionsSelectListener optionsSelectListener;
    private final LinearLayout contentContainer;
    private final NumberPicker wheel;
    private final Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener,
                             boolean outSideCancelable) {
        this.optionsSelectListener = listener;

        FrameLayout rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        View custom = LayoutInflater.from(context).inflate(layoutRes, contentContainer, false);
        contentContainer.addView(custom);
        customListener.customLayout(custom);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        contentContainer.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCancelable(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** The options of the wheel. */
    public void setPicker(List<T> optionsItems) {
        int count = optionsItems == null ? 0 : optionsItems.size();
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = optionsItems.get(i);
            labels[i] = item == null ? "" : item.toString();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }

    public void show() {
        dialog.show();
    }

    /** Reports the current option to the OnOptionsSelectListener. */
    public void returnData() {
        optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, null);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The container holding the custom layout and the wheel (its parent is a FrameLayout). */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
