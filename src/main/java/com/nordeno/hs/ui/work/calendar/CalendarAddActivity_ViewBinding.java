/*
 * Wires CalendarAddActivity's view fields to the inflated layout in the ButterKnife style: the
 * constructor looks up each required view under source by id and assigns it to the target, and
 * unbind nulls those same fields before delegating to BaseActivity_ViewBinding. The base binding
 * is built first and cleared last, and unbind may run once per binding.
 */
package com.nordeno.hs.ui.work.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class CalendarAddActivity_ViewBinding extends BaseActivity_ViewBinding{
    private CalendarAddActivity target;

    @UiThread
    public CalendarAddActivity_ViewBinding(CalendarAddActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing from the layout or the view has another type, so a layout mismatch fails at bind
        // time rather than on later use.
        target.llDate = Utils.findRequiredViewAsType(source, R.id.calendar_add_ll_date, "field 'llDate'", LinearLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.calendar_add_et_content, "field 'etContent'", EditText.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.calendar_add_tv_size, "field 'tvSize'", TextView.class);
        target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.calendar_add_tv_date_begin, "field 'tvDateBegin'", TextView.class);
        target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.calendar_add_tv_date_end, "field 'tvDateEnd'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.calendar_add_btn_publish, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        CalendarAddActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws instead of clearing twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llDate = null;
        target.etContent = null;
        target.tvSize = null;
        target.tvDateBegin = null;
        target.tvDateEnd = null;
        target.btnOk = null;

        super.unbind();
    }
}
