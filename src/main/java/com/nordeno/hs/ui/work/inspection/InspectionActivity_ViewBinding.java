/*
 * Connects seven of InspectionActivity's layout-bound fields to views found by id in the source
 * view, and clears them again on unbind. Each lookup is required, so a layout that lacks one of
 * these ids fails when binding.
 */
package com.nordeno.hs.ui.work.inspection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class InspectionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InspectionActivity target;

    @UiThread
    public InspectionActivity_ViewBinding(InspectionActivity target, View source) {
        super(target, source);
        this.target = target;

        // The quoted field name is used in the error message when the view is missing or has
        // another type.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.llHolder = Utils.findRequiredViewAsType(source, R.id.llHolder, "field 'llHolder'", LinearLayout.class);
        target.llReply = Utils.findRequiredViewAsType(source, R.id.llReply, "field 'llReply'", LinearLayout.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
        target.etMsg = Utils.findRequiredViewAsType(source, R.id.etMsg, "field 'etMsg'", EditText.class);
        target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tvShowMore, "field 'tvShowMore'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        InspectionActivity target = this.target;
        // A second unbind throws, because the first unbind clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
        target.llHolder = null;
        target.llReply = null;
        target.btnSend = null;
        target.etMsg = null;
        target.tvShowMore = null;
        target.tvDesc = null;

        // The base class releases its own bindings after this class's fields are cleared.
        super.unbind();
    }
}
