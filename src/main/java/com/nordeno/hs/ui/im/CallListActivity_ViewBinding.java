/*
 * Finds the required ll_holder LinearLayout in the given root view and assigns it to the
 * activity's llHolder, clearing it again on unbind; a missing view or a view of the wrong type
 * makes the lookup fail.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CallListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CallListActivity target;

  @UiThread
  public CallListActivity_ViewBinding(CallListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CallListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHolder = null;

    super.unbind();
  }
}
