/*
 * Wires the status screen's views into a StatusActivity. The constructor looks up each required
 * view by id under the given root, assigns it to the activity's field, and attaches item-click
 * listeners to the grid and the list. unbind reverses this: it clears the fields, detaches the
 * listeners, then defers to the base binding, and it may run only once.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class StatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind, which treats null here as a sign that the bindings were already
   * cleared.
   */
  private StatusActivity target;

  /**
   * The grid and list views are kept apart from the activity's fields so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View gvStatusView;
  private View lvStatusView;

  @UiThread
  public StatusActivity_ViewBinding(final StatusActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has another type, so the layout must contain every one of these ids.
    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.ivFilter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'ivFilter2'", ImageView.class);
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    target.mTvStatistical = Utils.findRequiredViewAsType(source, R.id.tv_statistical, "field 'mTvStatistical'", TextView.class);
    target.mLvScrollviewLayout = Utils.findRequiredViewAsType(source, R.id.lv_scrollview_layout, "field 'mLvScrollviewLayout'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);

    // The grid is looked up once as a plain View so the same object can be cast for the field,
    // kept for unbind, and given a listener holding both this binding and the activity.
    View view = Utils.findRequiredView(source, R.id.gv_status, "field 'gvStatus' and method 'onGridClick'");
    target.gvStatus = Utils.castView(view, R.id.gv_status, "field 'gvStatus'", GridView.class);
    this.gvStatusView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new StatusGridClickListener(
        this, target));
    
    view = Utils.findRequiredView(source, R.id.lv_status, "field 'lvStatus' and method 'onListClick'");
    target.lvStatus = Utils.castView(view, R.id.lv_status, "field 'lvStatus'", ListView.class);
    this.lvStatusView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new StatusListClickListener(
        this, target));
    
  }

  @Override
  public void unbind() {
    StatusActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHolder = null;
    target.tvDate = null;
    target.ivSwitch = null;
    target.ivFilter = null;
    target.ivFilter2 = null;
    target.tvBuilding = null;
    target.mTvStatistical = null;
    target.mLvScrollviewLayout = null;
    target.ivArrow = null;
    target.linearLayout = null;
    target.gvStatus = null;
    target.lvStatus = null;

    ((AdapterView<?>) this.gvStatusView).setOnItemClickListener(null);
    this.gvStatusView = null;

    ((AdapterView<?>) this.lvStatusView).setOnItemClickListener(null);
    this.lvStatusView = null;

    super.unbind();
  }
}
