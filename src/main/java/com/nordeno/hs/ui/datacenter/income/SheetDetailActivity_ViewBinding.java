/*
 * Binds SheetDetailActivity's chart, colour-legend container and total text view from the source
 * view when constructed. Any missing view makes construction fail. unbind clears the three fields,
 * and a second unbind throws IllegalStateException.
 */
package com.nordeno.hs.ui.datacenter.income;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

import lecho.lib.hellocharts.view.LineChartView;

public class SheetDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SheetDetailActivity target;

  @UiThread
  public SheetDetailActivity_ViewBinding(SheetDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the field's type; the string
    // names the field in the error.
    target.chart = butterknife.internal.Utils.findRequiredViewAsType(source, 2131230848, "field 'chart'", LineChartView.class);
    target.llColors = butterknife.internal.Utils.findRequiredViewAsType(source, 2131231249, "field 'llColors'", LinearLayout.class);
    target.tvTotal = butterknife.internal.Utils.findRequiredViewAsType(source, 2131232077, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    SheetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind reaches the exception above.
    this.target = null;

    target.chart = null;
    target.llColors = null;
    target.tvTotal = null;

    super.unbind();
  }
}
