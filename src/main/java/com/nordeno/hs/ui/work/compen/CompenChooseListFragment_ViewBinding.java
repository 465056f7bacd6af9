/*
 * Binds CompenChooseListFragment's row container by id from the root view. unbind nulls it, then
 * hands off to the base binding.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class CompenChooseListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CompenChooseListFragment target;

    @UiThread
    public CompenChooseListFragment_ViewBinding(CompenChooseListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.llHolder = Utils.findRequiredViewAsType(source, 2131231275, "field 'llHolder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CompenChooseListFragment target = this.target;
        // The stored target is null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHolder = null;

        // The container field is cleared before the base class clears its own.
        super.unbind();
    }
}
