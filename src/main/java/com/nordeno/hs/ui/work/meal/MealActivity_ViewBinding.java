/*
 * Binds MealActivity's tab container and pager for ButterKnife, and clears both on unbind before
 * calling the base binding's unbind.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class MealActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MealActivity target;

  @UiThread
  public MealActivity_ViewBinding(MealActivity target, View source) {
    super(target, source);

    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MealActivity target = this.target;
    // target is nulled first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.vpOrder = null;

    super.unbind();
  }
}
