/*
 * Attaches views from the inflated layout to CleanInfoActivity's fields and detaches them again:
 * the constructor fills tvInfoTitle and llHolder after the base binding has run, and unbind nulls
 * them before handing over to the base unbind.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CleanInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CleanInfoActivity target;

  @UiThread
  public CleanInfoActivity_ViewBinding(CleanInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CleanInfoActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoTitle = null;
    target.llHolder = null;

    super.unbind();
  }
}
