/*
 * Looks up the goods container by id in the fragment's root view and stores it in llGoods. unbind
 * nulls it again and then lets the superclass clear its own fields.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class BarFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BarFragment target;

  @UiThread
  public BarFragment_ViewBinding(BarFragment target, View source) {
    super(target, source);

    this.target = target;

    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BarFragment target = this.target;
    // Unbinding twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGoods = null;

    super.unbind();
  }
}
