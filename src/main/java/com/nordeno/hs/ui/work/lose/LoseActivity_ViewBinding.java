/*
 * Binds LoseActivity's tab container and ViewPager after the base binding and clears both on
 * unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class LoseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoseActivity target;

  @UiThread
  public LoseActivity_ViewBinding(LoseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required, so a layout lacking either ID or holding another view class fails
    // here rather than later in initTabs.
    target.linearLayout = Utils.findRequiredViewAsType(source, 2131231211, "field 'linearLayout'", LinearLayout.class
        );
    target.vpOrder = Utils.findRequiredViewAsType(source, 2131232167, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LoseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.linearLayout = null;
    target.vpOrder = null;

    super.unbind();
  }
}
