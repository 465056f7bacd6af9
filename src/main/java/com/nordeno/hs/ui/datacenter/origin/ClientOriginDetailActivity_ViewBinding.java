/*
 * Binds the three views the detail screen needs and clears them again on unbind.
 */
package com.nordeno.hs.ui.datacenter.origin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

import lecho.lib.hellocharts.view.LineChartView;

public class ClientOriginDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClientOriginDetailActivity target;

  @UiThread
  public ClientOriginDetailActivity_ViewBinding(ClientOriginDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the view is absent or of another type, so the layout must contain
    // all three.
    target.llHolder = Utils.findRequiredViewAsType(source, 2131231275, "field 'llHolder'", LinearLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, 2131230848, "field 'chart'", LineChartView.class);
    target.llColors = Utils.findRequiredViewAsType(source, 2131231249, "field 'llColors'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClientOriginDetailActivity target = this.target;
    // A second unbind throws instead of repeating; the target is detached and its fields are
    // nulled before the base class releases its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHolder = null;
    target.chart = null;
    target.llColors = null;

    super.unbind();
  }
}
