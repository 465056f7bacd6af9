/*
 * Binds AboutActivity's three TextViews and wires its three rows to debounced click listener
 * objects built with this binding and the activity. unbind clears the fields and detaches the
 * listeners, then lets the base binding release its part; a second unbind throws.
 */
package com.nordeno.hs.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind, so it also serves as the already-unbound flag.
   */
  private AboutActivity aboutTarget;

  /**
   * The row views are kept so that unbind can detach their listeners.
   */
  private View newVersionView;
  private View softwareView;
  private View clientView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    aboutTarget = target;
    // Each required lookup throws if the id is absent from source, so the layout must contain all
    // six ids.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linNewVersion, "method 'onClick'");
    newVersionView = view;
    view.setOnClickListener(new AboutDebounceClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.linSoftProtocol, "method 'onClick'");
    softwareView = view;
    view.setOnClickListener(new AboutDebounceClickTwo(this, target));
    view = Utils.findRequiredView(source, R.id.linClientProtocol, "method 'onClick'");
    clientView = view;
    view.setOnClickListener(new AboutDebounceClickThree(this, target));
  }

  @Override
  public void unbind() {
    AboutActivity target = aboutTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    aboutTarget = null;

    target.tvVersion = null;
    target.tvNew = null;
    target.tvInfo = null;

    newVersionView.setOnClickListener(null);
    newVersionView = null;
    softwareView.setOnClickListener(null);
    softwareView = null;
    clientView.setOnClickListener(null);
    clientView = null;

    // The base binding is released last, after this class has cleared its own state.
    super.unbind();
  }
}
