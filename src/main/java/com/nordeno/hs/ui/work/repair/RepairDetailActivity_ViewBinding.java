/*
 * Binds the thirteen views of the repair-detail screen to the fields of a RepairDetailActivity and
 * releases them again. The constructor calls the base binding, then looks up each required view by
 * id with its expected class. unbind clears the stored target first, nulls every field and calls
 * the base unbind last. A missing id or a wrong view class fails while binding, so showDetail can
 * use these fields without null checks.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class RepairDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private RepairDetailActivity target;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the given class.
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvRoomStatus = Utils.findRequiredViewAsType(source, R.id.tv_room_status, "field 'tvRoomStatus'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStatusEnd = Utils.findRequiredViewAsType(source, R.id.tv_status_end, "field 'tvStatusEnd'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'tvPushTime'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llPush = Utils.findRequiredViewAsType(source, R.id.ll_push, "field 'llPush'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepairDetailActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoom = null;
    target.tvRoomStatus = null;
    target.tvStatus = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvStatusEnd = null;
    target.tvReason = null;
    target.tvDesc = null;
    target.tvMan = null;
    target.tvPushTime = null;
    target.tvMsg = null;
    target.llPush = null;
    target.llDetail = null;

    // Base bindings are released after this class's own fields.
    super.unbind();
  }
}
