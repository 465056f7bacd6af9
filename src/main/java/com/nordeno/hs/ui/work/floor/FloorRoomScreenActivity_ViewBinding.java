/*
 * Connects FloorRoomScreenActivity's view fields to its layout and wires the two buttons to its
 * onViewClicked through debouncing listeners. The constructor looks up each view by id and fails
 * if a required view is missing or has the wrong type. unbind reverses this by clearing the fields
 * and listeners, and it may run only once.
 */
package com.nordeno.hs.ui.work.floor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.InScrollGridView;

public class FloorRoomScreenActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * target is non-null from construction until unbind, which uses null to detect a second call.
   */
  private FloorRoomScreenActivity target;

  /**
   * These views are kept so that unbind can detach their click listeners.
   */
  private View rejectView;
  private View receptionView;

  @UiThread
  public FloorRoomScreenActivity_ViewBinding(FloorRoomScreenActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // The description string appears in the error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    rejectView = view;
    view.setOnClickListener(new RejectClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.btn_reception, "field 'btnReception' and method 'onViewClicked'");
    target.btnReception = Utils.castView(view, R.id.btn_reception, "field 'btnReception'", Button.class);
    receptionView = view;
    view.setOnClickListener(new ReceptionClickListener(this, target));

    target.gvBuildings = Utils.findRequiredViewAsType(source, R.id.gv_buildings, "field 'gvBuildings'", InScrollGridView.class);
    target.ivBuildingArrow = Utils.findRequiredViewAsType(source, R.id.iv_building_arrow, "field 'ivBuildingArrow'", ImageView.class);

    target.gvFloors = Utils.findRequiredViewAsType(source, R.id.gv_floors, "field 'gvFloors'", InScrollGridView.class);
    target.ivFloorArrow = Utils.findRequiredViewAsType(source, R.id.iv_floor_arrow, "field 'ivFloorArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    FloorRoomScreenActivity target = this.target;
    // A second call throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReject = null;
    target.btnReception = null;
    target.gvBuildings = null;
    target.ivBuildingArrow = null;
    target.gvFloors = null;
    target.ivFloorArrow = null;

    rejectView.setOnClickListener(null);
    rejectView = null;
    receptionView.setOnClickListener(null);
    receptionView = null;

    super.unbind();
  }
}
