/*
 * Generated binding that assigns the grid and OK button fields on a CleanIndexActivity from its
 * view tree, and clears them again on unbind.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.NineView;

public class CleanIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CleanIndexActivity boundActivity;

  @UiThread
  public CleanIndexActivity_ViewBinding(CleanIndexActivity target, View source) {
    super(target, source);

    boundActivity = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", NineView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    CleanIndexActivity target = boundActivity;
    // A second unbind throws, because the first one clears boundActivity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    boundActivity = null;

    target.gridView = null;
    target.btnOk = null;

    super.unbind();
  }
}
