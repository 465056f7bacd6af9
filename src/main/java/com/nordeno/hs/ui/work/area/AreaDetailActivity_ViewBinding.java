/*
 * Finds AreaDetailActivity's room grid in the layout and clears it again in unbind. No listeners
 * are attached, so unbind only nulls the field and then defers to the base binding. A second
 * unbind call throws because target is already null.
 */
package com.nordeno.hs.ui.work.area;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class AreaDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AreaDetailActivity target;

  @UiThread
  public AreaDetailActivity_ViewBinding(AreaDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.gvRooms = Utils.findRequiredViewAsType(source, R.id.gv_rooms, "field 'gvRooms'", GridView.class);
  }

  @Override
  public void unbind() {
    AreaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvRooms = null;

    super.unbind();
  }
}
