/*
 * Connects PjBoardActivity's package-private view fields to views in its layout, and clears them
 * again. The constructor looks up each id in source and assigns the matching field. ButterKnife's
 * findRequired helpers throw if a view is missing or of the wrong type. unbind sets the same
 * fields to null and then lets the base class clear its own.
 */
package com.nordeno.hs.ui.datacenter.pjboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.SheetDatePicker;

import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class PjBoardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept until unbind. Null marks bindings that are already cleared.
   */
  private PjBoardActivity target;

  @UiThread
  public PjBoardActivity_ViewBinding(PjBoardActivity target, View source) {
    // The base binding handles the fields declared in BaseActivity.
    super(target, source);

    this.target = target;

    target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivArrow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.datePicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", SheetDatePicker.class);
    // tabLine is bound as a plain View, since the activity only animates its translationX.
    target.tabLine = butterknife.internal.Utils.findRequiredView(source, R.id.tabLine, "field 'tabLine'");
    target.llHolder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llHolder, "field 'llHolder'", LinearLayout.class);
    target.tvCheckCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvCheckCount, "field 'tvCheckCount'", TextView.class);
    target.tvCleanCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvCleanCount, "field 'tvCleanCount'", TextView.class);
    target.tvMaintenCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvMaintenCount, "field 'tvMaintenCount'", TextView.class);
    target.tvDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.pie = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pie, "field 'pie'", PieChartView.class);
    target.chart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
  }

  @Override
  public void unbind() {
    PjBoardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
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
