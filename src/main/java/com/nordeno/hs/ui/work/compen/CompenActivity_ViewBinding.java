/*
 * Fills CompenActivity's scroll view, tab row and pager fields by id from the source view.
 * findRequiredViewAsType fails if a view is missing or of the wrong type. unbind nulls the same
 * fields, then hands off to the base binding.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CompenActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CompenActivity boundTarget;

    @UiThread
    public CompenActivity_ViewBinding(CompenActivity target, View source) {
        super(target, source);

        this.boundTarget = target;

        target.horizontalScrollView = Utils.findRequiredViewAsType(source, 2131231030, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, 2131231211, "field 'linearLayout'", LinearLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, 2131232167, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CompenActivity target = this.boundTarget;
        // boundTarget is null after the first unbind, so a second call throws. Bind and unbind
        // must pair one to one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.boundTarget = null;

        target.horizontalScrollView = null;
        target.linearLayout = null;
        target.vpOrder = null;

        // Own fields are cleared before the base class clears its own.
        super.unbind();
    }
}
