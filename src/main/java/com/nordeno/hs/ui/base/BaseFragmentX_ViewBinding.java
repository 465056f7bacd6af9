/*
 * Fills and clears BaseFragmentX's optional empty view from a root view. A layout without
 * empty_view leaves the field null, and unbind clears it once and throws if called again.
 */
package com.nordeno.hs.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.EmptyView;

public class BaseFragmentX_ViewBinding implements Unbinder {
  private BaseFragmentX target;

  @UiThread
  public BaseFragmentX_ViewBinding(BaseFragmentX target, View source) {
    this.target = target;

    target.emptyView = Utils.findOptionalViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragmentX target = this.target;
    // Clearing target first makes any later unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
  }
}
