/*
 * Connects PjBoardListActivity's package-private view fields to views in its layout, and clears
 * them again. The constructor assigns each field from source, and ButterKnife's findRequired
 * helpers throw if a view is missing or of the wrong type. unbind sets the same fields to null and
 * then calls the base unbind.
 */
package com.nordeno.hs.ui.datacenter.pjboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class PjBoardListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept until unbind. Null marks bindings that are already cleared.
   */
  private PjBoardListActivity target;

  @UiThread
  public PjBoardListActivity_ViewBinding(PjBoardListActivity target, View source) {
    // The base binding handles the fields declared in BaseActivity.
    super(target, source);

    this.target = target;

    target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llTab = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.linearLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.vpOrder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vpOrder, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PjBoardListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.llTab = null;
    target.linearLayout = null;
    target.vpOrder = null;

    super.unbind();
  }
}
