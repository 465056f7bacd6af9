/*
 * Binds the client-origin screen's views in the ButterKnife style. The constructor looks up nine
 * required views and assigns them to the activity's package-private fields; findRequiredViewAsType
 * throws if a view is missing or of another type. unbind clears those fields and then hands over
 * to the base binding.
 */
package com.nordeno.hs.ui.datacenter.origin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.SheetDatePicker;

import lecho.lib.hellocharts.view.PieChartView;

public class ClientOriginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses the null state to detect a repeated
     * call.
     */
    private ClientOriginActivity target;

    @UiThread
    public ClientOriginActivity_ViewBinding(ClientOriginActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivArrow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.datePicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", SheetDatePicker.class);
        target.llHolder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
        target.pie = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pie, "field 'pie'", PieChartView.class);
        target.tvOrigin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
        target.ivPop1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_pop1, "field 'ivPop1'", ImageView.class);
        target.tvType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivPop2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_pop2, "field 'ivPop2'", ImageView.class);
    }

    @Override
    public void unbind() {
        ClientOriginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a second unbind throws instead of running twice.
        this.target = null;

        target.tvDate = null;
        target.ivArrow = null;
        target.datePicker = null;
        target.llHolder = null;
        target.pie = null;
        target.tvOrigin = null;
        target.ivPop1 = null;
        target.tvType = null;
        target.ivPop2 = null;

        // The base binding is released after this class's own fields.
        super.unbind();
    }
}
