/*
 * Binds MealFragment's goods container to its llGoods field and clears it on unbind. The container
 * must exist in the view as a LinearLayout or construction throws, and a second unbind throws as
 * well.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class MealFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MealFragment target;

    @UiThread
    public MealFragment_ViewBinding(MealFragment target, View source) {
        super(target, source);

        this.target = target;

        target.llGoods = Utils.findRequiredViewAsType(source, R.id.llGoods, "field 'llGoods'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MealFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llGoods = null;

        super.unbind();
    }
}
