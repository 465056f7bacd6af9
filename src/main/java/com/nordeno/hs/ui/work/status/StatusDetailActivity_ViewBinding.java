/*
 * Binds the room detail screen's six views into a StatusDetailActivity by id, failing with an
 * exception naming the field if any view is missing or of the wrong type. unbind nulls them all
 * before deferring to the base binding.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class StatusDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StatusDetailActivity target;

  @UiThread
  public StatusDetailActivity_ViewBinding(StatusDetailActivity target, View source) {
    super(target, source);

    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvOOS = Utils.findRequiredViewAsType(source, R.id.tv_oos, "field 'tvOOS'", TextView.class);
  }

  @Override
  public void unbind() {
    StatusDetailActivity target = this.target;
    // unbind can run only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.tvDetail = null;
    target.llInfo = null;
    target.tvType = null;
    target.tvOrder = null;
    target.tvOOS = null;

    super.unbind();
  }
}
