/*
 * Binds CleanLifeActivity's llGoods to the ll_goods view after the base binding has run, and
 * unbind clears it before the base unbind; a missing or wrongly typed view makes the constructor
 * throw.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CleanLifeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CleanLifeActivity target;

  @UiThread
  public CleanLifeActivity_ViewBinding(CleanLifeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CleanLifeActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGoods = null;

    super.unbind();
  }
}
