/*
 * Connects each view field of RoomBoardActivity to its view in the inflated layout by id, and
 * clears those fields again when the binding is released.
 */
package com.nordeno.hs.ui.datacenter.roomboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.SheetDatePicker;

import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class RoomBoardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so that unbind can clear the fields, and null once unbind has run.
   */
  private RoomBoardActivity target;

  /**
   * Runs the base binding first, then looks up every view. Each lookup is required, so a layout
   * missing any of these ids fails here with an error naming the field.
   */
  @UiThread
  public RoomBoardActivity_ViewBinding(RoomBoardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", SheetDatePicker.class);
    // tabLine is declared as a plain View, so no type check is made for it.
    target.tabLine = Utils.findRequiredView(source, R.id.tabLine, "field 'tabLine'");
    target.llHolder = Utils.findRequiredViewAsType(source, R.id.llHolder, "field 'llHolder'", LinearLayout.class);
    target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tvCheckCount, "field 'tvCheckCount'", TextView.class);
    target.tvCleanCount = Utils.findRequiredViewAsType(source, R.id.tvCleanCount, "field 'tvCleanCount'", TextView.class);
    target.tvMaintenCount = Utils.findRequiredViewAsType(source, R.id.tvMaintenCount, "field 'tvMaintenCount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.pie = Utils.findRequiredViewAsType(source, R.id.pie, "field 'pie'", PieChartView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
  }

  /**
   * A second call throws because target is already null. The fields are nulled before the base
   * binding is released last.
   */
  @Override
  public void unbind() {
    RoomBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivArrow = null;
    target.datePicker = null;
    target.tabLine = null;
    target.llHolder = null;
    target.tvCheckCount = null;
    target.tvCleanCount = null;
    target.tvMaintenCount = null;
    target.tvDesc = null;
    target.pie = null;
    target.chart = null;

    super.unbind();
  }
}
