/*
 * Binds SheetItemActivity's date label, arrow, date picker, three summary text views, gauge and
 * chart from the source view when constructed. Every lookup is required, so a missing view or a
 * wrong type stops construction. unbind nulls the same eight fields and refuses to run twice by
 * throwing IllegalStateException.
 */
package com.nordeno.hs.ui.datacenter.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.SesameView;
import com.nordeno.hs.ui.view.SheetDatePicker;

import lecho.lib.hellocharts.view.LineChartView;

public class SheetItemActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SheetItemActivity target;

  @UiThread
  public SheetItemActivity_ViewBinding(SheetItemActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType looks the id up in source and casts it to the given class. The quoted
    // string names the field in the failure message.
    target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, 2131231832, "field 'tvDate'", TextView.class);
    target.ivArrow = butterknife.internal.Utils.findRequiredViewAsType(source, 2131231089, "field 'ivArrow'", ImageView.class);
    target.datePicker = butterknife.internal.Utils.findRequiredViewAsType(source, 2131231559, "field 'datePicker'", SheetDatePicker.class);
    target.tvPrice = butterknife.internal.Utils.findRequiredViewAsType(source, 2131231974, "field 'tvPrice'", TextView.class);
    target.tvIncome = butterknife.internal.Utils.findRequiredViewAsType(source, 2131231896, "field 'tvIncome'", TextView.class);
    target.tvPar = butterknife.internal.Utils.findRequiredViewAsType(source, 2131231953, "field 'tvPar'", TextView.class);
    target.sesameView = butterknife.internal.Utils.findRequiredViewAsType(source, 2131231575, "field 'sesameView'", SesameView.class);
    target.chart = butterknife.internal.Utils.findRequiredViewAsType(source, 2131230848, "field 'chart'", LineChartView.class);
  }

  @Override
  public void unbind() {
    SheetItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the check above rather than
    // nulling the fields again.
    this.target = null;

    target.tvDate = null;
    target.ivArrow = null;
    target.datePicker = null;
    target.tvPrice = null;
    target.tvIncome = null;
    target.tvPar = null;
    target.sesameView = null;
    target.chart = null;

    super.unbind();
  }
}
