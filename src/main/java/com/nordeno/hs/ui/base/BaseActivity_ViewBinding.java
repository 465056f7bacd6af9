/*
 * Binds BaseActivity's title-bar fields and empty view from a root view and clears them again on
 * unbind. Every lookup is optional, so a layout lacking any of these ids leaves that field null
 * instead of failing.
 */
package com.nordeno.hs.ui.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.EmptyView;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // The string is only used to name the field if the found view has the wrong type.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findOptionalViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.llRight = Utils.findOptionalViewAsType(source, R.id.ll_right, "field 'llRight'", FrameLayout.class);
    target.holder = Utils.findOptionalViewAsType(source, R.id.holder, "field 'holder'", ViewGroup.class);
    target.emptyView = Utils.findOptionalViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws. Because of @CallSuper, subclasses must call this so the base fields
    // are cleared too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.llRight = null;
    target.holder = null;
    target.emptyView = null;
  }
}
