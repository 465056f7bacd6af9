/*
 * Connects each view field of SheetActivity to its view in the layout when the activity is bound,
 * and sets them back to null on unbind.
 */
package com.nordeno.hs.ui.datacenter.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.NineView;
import com.nordeno.hs.ui.view.SheetDatePicker;

import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class SheetActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private SheetActivity boundActivity;

  @UiThread
  public SheetActivity_ViewBinding(SheetActivity target, View source) {
    super(target, source);

    boundActivity = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here with the
    // field name in the message.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_sheet, "field 'gridView'", NineView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", SheetDatePicker.class);
    target.pie = Utils.findRequiredViewAsType(source, R.id.pie, "field 'pie'", PieChartView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
    target.llColors = Utils.findRequiredViewAsType(source, R.id.ll_colors, "field 'llColors'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SheetActivity target = boundActivity;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.gridView = null;
    target.tvDate = null;
    target.ivArrow = null;
    target.tvTotal = null;
    target.datePicker = null;
    target.pie = null;
    target.chart = null;
    target.llColors = null;

    // The subclass fields are cleared before BaseActivity_ViewBinding clears its own.
    super.unbind();
  }
}
