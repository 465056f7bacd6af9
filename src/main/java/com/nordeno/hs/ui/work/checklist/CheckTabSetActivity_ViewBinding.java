/*
 * ButterKnife binder for CheckTabSetActivity. It fills the row container field from the layout by
 * its id, and unbind clears that field.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class CheckTabSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckTabSetActivity target;

  @UiThread
  public CheckTabSetActivity_ViewBinding(CheckTabSetActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckTabSetActivity target = this.target;
    // A second unbind fails here because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    this.target = null;

    target.llHolder = null;

    super.unbind();
  }
}
