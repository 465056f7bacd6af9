/*
 * Binds MaintenMsgActivity.llHolder to R.id.ll_holder with ButterKnife's helper, which throws when
 * the view is missing or has another type. unbind nulls the field again.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class MaintenMsgActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MaintenMsgActivity target;

    @UiThread
    public MaintenMsgActivity_ViewBinding(MaintenMsgActivity target, View source) {
        super(target, source);

        this.target = target;

        target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MaintenMsgActivity target = this.target;
        // unbind works once only. target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHolder = null;

        super.unbind();
    }
}
