/*
 * Binds VipScreenActivity's date labels, building and floor grids, arrow images, and the tvReset
 * and tvDetermine views from the layout, and undoes all of it in unbind.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.InScrollGridView;

public class VipScreenActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is non-null from construction until unbind, which uses null to detect a second call.
   */
  private VipScreenActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View viewReset;

  private View viewDetermine;

  @UiThread
  public VipScreenActivity_ViewBinding(final VipScreenActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tvDateBegin, "field 'tvDateBegin'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tvDateEnd, "field 'tvDateEnd'", TextView.class);
    target.gvBuildings = Utils.findRequiredViewAsType(source, R.id.gvBuildings, "field 'gvBuildings'", InScrollGridView.class);
    target.gvFloors = Utils.findRequiredViewAsType(source, R.id.gvFloors, "field 'gvFloors'", InScrollGridView.class);
    target.ivBuildingArrow = Utils.findRequiredViewAsType(source, R.id.ivBuildingArrow, "field 'ivBuildingArrow'", ImageView.class);
    target.ivFloorArrow = Utils.findRequiredViewAsType(source, R.id.ivFloorArrow, "field 'ivFloorArrow'", ImageView.class);
    // Both clickable views forward to the same target.onViewClicked, each through its own
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new VipScreenFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDetermine, "method 'onViewClicked'");
    viewDetermine = view;
    view.setOnClickListener(new VipScreenSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    VipScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.tvDateBegin = null;
    target.tvDateEnd = null;
    target.gvBuildings = null;
    target.gvFloors = null;
    target.ivBuildingArrow = null;
    target.ivFloorArrow = null;

    // Listeners are detached so the views stop holding references to the activity after unbind.
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewDetermine.setOnClickListener(null);
    viewDetermine = null;

    // The base binding is released last, after this class's fields.
    super.unbind();
  }
}
