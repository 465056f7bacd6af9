/*
 * Binds CleanActivity's llHolder to the layout's ll_holder view after the base binding runs, and
 * clears that field again on unbind before handing off to the base class.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CleanActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CleanActivity target;

    @UiThread
    public CleanActivity_ViewBinding(CleanActivity target, View source) {
        super(target, source);

        this.target = target;

        target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        CleanActivity target = this.target;
        // target is nulled straight after this check, so a second unbind call throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHolder = null;

        super.unbind();
    }
}
