/*
 * Binds gridView and btnOk of CheckIndexActivity by resource id, requiring each view to exist with
 * the expected type. unbind clears both fields before the base bindings are released.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.NineView;

public class CheckIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckIndexActivity activity;

  @UiThread
  public CheckIndexActivity_ViewBinding(CheckIndexActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NineView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    CheckIndexActivity target = this.activity;
    // A second unbind throws, because the activity reference is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.gridView = null;
    target.btnOk = null;

    super.unbind();
  }
}
