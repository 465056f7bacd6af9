/*
 * Connects RepairFilterActivity's view fields to its layout: the constructor looks up each widget
 * by id in the given root and assigns it, and unbind sets them all back to null. The base class
 * binding is set up first and torn down last, so its fields follow the same life span. After
 * unbind, this binding can't be unbound again.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;
import com.nordeno.hs.ui.view.InScrollGridView;

public class RepairFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RepairFilterActivity target;

  /**
   * Runs on the UI thread. findRequiredViewAsType fails when an id is missing from the layout or
   * the view has a different type, so the layout and the field types must agree.
   */
  @UiThread
  public RepairFilterActivity_ViewBinding(RepairFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvProgressAll = Utils.findRequiredViewAsType(source, R.id.tv_progress_all, "field 'tvProgressAll'", TextView.class);
    target.tvProgressNot = Utils.findRequiredViewAsType(source, R.id.tv_progress_not, "field 'tvProgressNot'", TextView.class);
    target.tvProgressYet = Utils.findRequiredViewAsType(source, R.id.tv_progress_yet, "field 'tvProgressYet'", TextView.class);
    target.alRooms = Utils.findRequiredViewAsType(source, R.id.al_rooms, "field 'alRooms'", AutoLinefeedLayout.class);
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", EditText.class);
    target.etRoomBegin = Utils.findRequiredViewAsType(source, R.id.et_room_begin, "field 'etRoomBegin'", EditText.class);
    target.etRoomEnd = Utils.findRequiredViewAsType(source, R.id.et_room_end, "field 'etRoomEnd'", EditText.class);
    target.gvBuildings = Utils.findRequiredViewAsType(source, R.id.gv_buildings, "field 'gvBuildings'", InScrollGridView.class);
    target.ivBuildingArrow = Utils.findRequiredViewAsType(source, R.id.iv_building_arrow, "field 'ivBuildingArrow'", ImageView.class);
    target.gvFloors = Utils.findRequiredViewAsType(source, R.id.gv_floors, "field 'gvFloors'", InScrollGridView.class);
    target.ivFloorArrow = Utils.findRequiredViewAsType(source, R.id.iv_floor_arrow, "field 'ivFloorArrow'", ImageView.class);
    target.llBe = Utils.findRequiredViewAsType(source, R.id.ll_be, "field 'llBe'", LinearLayout.class);
    target.ivBeArrow = Utils.findRequiredViewAsType(source, R.id.iv_be_arrow, "field 'ivBeArrow'", ImageView.class);
    target.gvMaintenanceRoom = Utils.findRequiredViewAsType(source, R.id.gv_maintenance_room, "field 'gvMaintenanceRoom'", InScrollGridView.class);
  }

  @Override
  public void unbind() {
    RepairFilterActivity target = this.target;
    // A second unbind call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be released after unbinding; any later
    // access to the fields sees null.
    target.tvProgressAll = null;
    target.tvProgressNot = null;
    target.tvProgressYet = null;
    target.alRooms = null;
    target.etRoom = null;
    target.etRoomBegin = null;
    target.etRoomEnd = null;
    target.gvBuildings = null;
    target.ivBuildingArrow = null;
    target.gvFloors = null;
    target.ivFloorArrow = null;
    target.llBe = null;
    target.ivBeArrow = null;
    target.gvMaintenanceRoom = null;

    // Base fields are cleared last, the reverse of the constructor order.
    super.unbind();
  }
}
