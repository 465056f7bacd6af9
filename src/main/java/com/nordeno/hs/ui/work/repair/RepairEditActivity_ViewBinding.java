/*
 * Connects each @BindView field of RepairEditActivity to the view with the matching id in the
 * given source view, after the base class has bound its own fields. unbind reverses this by
 * setting every one of those fields to null. The target is kept only until unbind, so a second
 * unbind call fails.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;
import com.nordeno.hs.ui.view.InScrollGridView;

import butterknife.internal.Utils;

public class RepairEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; unbind uses that to detect a second call.
   */
  private RepairEditActivity b;

  @UiThread
  public RepairEditActivity_ViewBinding(RepairEditActivity target, View source) {
    // The base class binds its fields first; this class's fields are then set below.
    super(target, source);

    this.b = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted name appears in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.llDateBegin = Utils.findRequiredViewAsType(source, R.id.ll_date_begin, "field 'llDateBegin'", LinearLayout.class);
    target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // msgSwitch is declared as a plain View, so no type check is needed.
    target.msgSwitch = Utils.findRequiredView(source, R.id.switch_message, "field 'msgSwitch'");
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMsg'", LinearLayout.class);
    target.alPersons = Utils.findRequiredViewAsType(source, R.id.al_persons, "field 'alPersons'", AutoLinefeedLayout.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMsg'", EditText.class);
    target.tvStatusD = Utils.findRequiredViewAsType(source, R.id.tv_status_d, "field 'tvStatusD'", TextView.class);
    target.tvStatusC = Utils.findRequiredViewAsType(source, R.id.tv_status_c, "field 'tvStatusC'", TextView.class);
    target.tvStatusP = Utils.findRequiredViewAsType(source, R.id.tv_status_p, "field 'tvStatusP'", TextView.class);
    target.tvStatusI = Utils.findRequiredViewAsType(source, R.id.tv_status_i, "field 'tvStatusI'", TextView.class);
    target.calSwitch = Utils.findRequiredViewAsType(source, R.id.switch_cal, "field 'calSwitch'", EaseSwitchButton.class);
    target.gvMaintenanceRoom = Utils.findRequiredViewAsType(source, R.id.gv_maintenance_room, "field 'gvMaintenanceRoom'", InScrollGridView.class);
  }

  @Override
  public void unbind() {
    RepairEditActivity target = this.b;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    target.root = null;
    target.llDateBegin = null;
    target.tvDateBegin = null;
    target.tvDateEnd = null;
    target.tvReason = null;
    target.etDesc = null;
    target.msgSwitch = null;
    target.llMsg = null;
    target.alPersons = null;
    target.etMsg = null;
    target.tvStatusD = null;
    target.tvStatusC = null;
    target.tvStatusP = null;
    target.tvStatusI = null;
    target.calSwitch = null;
    target.gvMaintenanceRoom = null;

    // The base class's fields are released only after this class's own fields are set to null.
    super.unbind();
  }
}
