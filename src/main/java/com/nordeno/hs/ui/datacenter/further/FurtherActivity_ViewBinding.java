/*
 * Binds FurtherActivity's table, date, mode tabs, room-type label and arrow on top of the base
 * title-bar bindings. unbind clears them in reverse order: its own fields first, then the base
 * ones through super.unbind. Unlike the base lookups these are required, so a layout missing any
 * of the six ids fails at bind time.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.freeScroll.FreeRecyclerView;

public class FurtherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FurtherActivity target;

  @UiThread
  public FurtherActivity_ViewBinding(FurtherActivity target, View source) {
    // The base constructor binds the optional title-bar fields first. this.target is a separate
    // field because the base class's target is private.
    super(target, source);

    this.target = target;

    target.frContent = Utils.findRequiredViewAsType(source, R.id.fr_contentView, "field 'frContent'", FreeRecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    FurtherActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frContent = null;
    target.tvDate = null;
    target.tvLeft = null;
    target.tvUse = null;
    target.tvRoomType = null;
    target.ivArrow = null;

    super.unbind();
  }
}
