/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, jcenter only): only the members this
   app calls. */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects the options of an {@link OptionsPickerView}.
 */
public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener optionsSelectListener;
    private int layoutRes;
    private CustomListener customListener;
    private boolean outSideCancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    /** The picker's own layout (its buttons wired by the custom listener); the option wheel is added to it. */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    /** Callers pass true: the picker is always shown in a Dialog. */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    /** Whether back or a touch outside closes the picker. */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, optionsSelectListener, layoutRes, customListener, outSideCancelable);
    }
}
