/*
 * Looks up the views of the repair-add screen by id and assigns them to the fields of a
 * RepairAddActivity, then clears those fields again on unbind. The constructor runs the base
 * binding first, then fills 26 single-view fields and one list of three tab holders. unbind clears
 * the same fields in the same order and calls the base unbind last. Each lookup is required and
 * typed, so a missing id or a view of another class fails during construction instead of leaving a
 * null field for the activity to hit later.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;
import com.nordeno.hs.ui.view.InScrollGridView;

public class RepairAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private RepairAddActivity target;

  /**
   * Runs on the UI thread because it reads the view tree. source is the root view searched for
   * every id, and each quoted field name only appears in the error message when that lookup fails.
   */
  @UiThread
  public RepairAddActivity_ViewBinding(RepairAddActivity target, View source) {
    // The base binding handles the views BaseActivity declares before the fields of this subclass
    // are filled.
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'root'", LinearLayout.class);
    target.llDateBegin = Utils.findRequiredViewAsType(source, R.id.ll_date_begin, "field 'llDateBegin'", LinearLayout.class);
    target.svHolder = Utils.findRequiredViewAsType(source, R.id.sv_holder, "field 'svHolder'", ScrollView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'linearLayout'", LinearLayout.class);
    target.gvBuildings = Utils.findRequiredViewAsType(source, R.id.gv_buildings, "field 'gvBuildings'", InScrollGridView.class);
    target.gvMaintenanceRoom = Utils.findRequiredViewAsType(source, R.id.gv_maintenance_room, "field 'gvMaintenanceRoom'", InScrollGridView.class);
    target.alRooms = Utils.findRequiredViewAsType(source, R.id.al_rooms, "field 'alRooms'", AutoLinefeedLayout.class);
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", EditText.class);
    target.gvFloors = Utils.findRequiredViewAsType(source, R.id.gv_floors, "field 'gvFloors'", InScrollGridView.class);
    target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // Typed as EaseSwitchButton, so the lookup rejects any other view class placed at these ids.
    target.msgSwitch = Utils.findRequiredViewAsType(source, R.id.msg_switch, "field 'msgSwitch'", EaseSwitchButton.class);
    target.timeSwitch = Utils.findRequiredViewAsType(source, R.id.time_switch, "field 'timeSwitch'", EaseSwitchButton.class);
    target.calSwitch = Utils.findRequiredViewAsType(source, R.id.cal_switch, "field 'calSwitch'", EaseSwitchButton.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.alPersons = Utils.findRequiredViewAsType(source, R.id.al_persons, "field 'alPersons'", AutoLinefeedLayout.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.etRoomBegin = Utils.findRequiredViewAsType(source, R.id.et_roomBegin, "field 'etRoomBegin'", EditText.class);
    target.etRoomEnd = Utils.findRequiredViewAsType(source, R.id.et_roomEnd, "field 'etRoomEnd'", EditText.class);
    target.tvStatusD = Utils.findRequiredViewAsType(source, R.id.tv_status_d, "field 'tvStatusD'", TextView.class);
    target.tvStatusC = Utils.findRequiredViewAsType(source, R.id.tv_status_c, "field 'tvStatusC'", TextView.class);
    target.tvStatusP = Utils.findRequiredViewAsType(source, R.id.tv_status_p, "field 'tvStatusP'", TextView.class);
    target.tvStatusI = Utils.findRequiredViewAsType(source, R.id.tv_status_i, "field 'tvStatusI'", TextView.class);

    // The three holder layouts go into one list in the order holders1, holders2, holders3. Each
    // lookup is required and throws rather than returning null, so the null filter leaves all
    // three entries in place.
    target.tabHolders = Utils.listFilteringNull(new LinearLayout[] {
        Utils.findRequiredViewAsType(source, R.id.linearlayout_holders1, "field 'tabHolders'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_holders2, "field 'tabHolders'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_holders3, "field 'tabHolders'", LinearLayout.class)
    });
  }

  /**
   * Detaches the views from the activity so it no longer holds references to them once the view
   * tree is gone.
   */
  @Override
  public void unbind() {
    RepairAddActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind fails at this check
    // rather than writing into an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.llDateBegin = null;
    target.svHolder = null;
    target.horizontalScrollView = null;
    target.linearLayout = null;
    target.gvBuildings = null;
    target.gvMaintenanceRoom = null;
    target.alRooms = null;
    target.etRoom = null;
    target.gvFloors = null;
    target.tvDateBegin = null;
    target.tvDateEnd = null;
    target.tvReason = null;
    target.etDesc = null;
    target.msgSwitch = null;
    target.timeSwitch = null;
    target.calSwitch = null;
    target.llMsg = null;
    target.alPersons = null;
    target.etMsg = null;
    target.etRoomBegin = null;
    target.etRoomEnd = null;
    target.tvStatusD = null;
    target.tvStatusC = null;
    target.tvStatusP = null;
    target.tvStatusI = null;
    target.tabHolders = null;

    // The base class unbinds last, the reverse of the constructor, where it binds first.
    super.unbind();
  }
}
