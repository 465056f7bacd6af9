/*
 * Fills AppointFilterActivity's grid, date, keyword and delete fields from the inflated layout; no
 * click handlers are attached here, so unbind only nulls those fields, fails on a second call and
 * then releases the base bindings.
 */
package com.nordeno.hs.ui.work.appoint;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.InScrollGridView;

/**
 * 预定筛选
 */

public class AppointFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AppointFilterActivity target;

    @UiThread
    public AppointFilterActivity_ViewBinding(AppointFilterActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at bind time if the id is missing, and the typed variants also check
        // the view's class.
        target.gvTypes = Utils.findRequiredViewAsType(source, R.id.gvTypes, "field 'gvTypes'", InScrollGridView.class);
        target.gvStatus = Utils.findRequiredViewAsType(source, R.id.gvStatus, "field 'gvStatus'", InScrollGridView.class);
        target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tvDateBegin, "field 'tvDateBegin'", TextView.class);
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.etKeyword, "field 'etKeyword'", EditText.class);
        // del is bound as a plain View; the activity only needs it to attach a click listener.
        target.del = Utils.findRequiredView(source, R.id.del, "field 'del'");
    }

    @Override
    public void unbind() {
        AppointFilterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.gvTypes = null;
        target.gvStatus = null;
        target.tvDateBegin = null;
        target.etKeyword = null;
        target.del = null;

        super.unbind();
    }
}
