/*
 * Looks up the detail screen's views by id in the given root and stores them in
 * BarDetailActivity's fields; unbind reverses this. The superclass binds its own fields first.
 * unbind clears this class's fields before handing over to the superclass.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class BarDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BarDetailActivity target;

  @UiThread
  public BarDetailActivity_ViewBinding(BarDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not the given type.
    // tvTime comes from the id time.
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BarDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDetail = null;
    target.tvRoom = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvPrice = null;

    super.unbind();
  }
}
