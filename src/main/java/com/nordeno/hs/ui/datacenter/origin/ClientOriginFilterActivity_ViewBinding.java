/*
 * Binds the filter screen's left view, two toggle icons and two tab labels, and nulls them on
 * unbind.
 */
package com.nordeno.hs.ui.datacenter.origin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.fragment.R;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class ClientOriginFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClientOriginFilterActivity target;

  @UiThread
  public ClientOriginFilterActivity_ViewBinding(ClientOriginFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    // left is looked up without a type check, unlike the other four, which must also match their
    // declared classes or the lookup throws.
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.ivRsv = Utils.findRequiredViewAsType(source, 2131231163, "field 'ivRsv'", ImageView.class);
    target.ivContainVirtual = Utils.findRequiredViewAsType(source, 2131231100, "field 'ivContainVirtual'", ImageView.class);
    target.tvPj = Utils.findRequiredViewAsType(source, 2131231971, "field 'tvPj'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, 2131231868, "field 'tvGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientOriginFilterActivity target = this.target;
    // Unbinding twice throws; the target is detached before its five fields are nulled and the
    // base bindings released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.ivRsv = null;
    target.ivContainVirtual = null;
    target.tvPj = null;
    target.tvGroup = null;

    super.unbind();
  }
}
