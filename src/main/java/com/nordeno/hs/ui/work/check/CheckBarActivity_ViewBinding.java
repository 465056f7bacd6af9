/*
 * Binds CheckBarActivity for ButterKnife. The constructor looks up the goods list container and
 * the scroll holder in source and stores them in the activity's fields, and unbind clears both
 * fields before calling the base unbind. Each lookup throws if its view is missing or has another
 * type.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CheckBarActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckBarActivity target;

    @UiThread
    public CheckBarActivity_ViewBinding(CheckBarActivity target, View source) {
        super(target, source);
        this.target = target;

        target.llGoods = Utils.findRequiredViewAsType(source, 2131231272, "field 'llGoods'", LinearLayout.class);
        target.svHolder = Utils.findRequiredViewAsType(source, 2131231627, "field 'svHolder'", ScrollView.class);
    }

    @Override
    public void unbind() {
        CheckBarActivity target = this.target;
        // Because target is nulled on the first call, unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llGoods = null;
        target.svHolder = null;

        super.unbind();
    }
}
