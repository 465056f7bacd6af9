/*
 * ButterKnife view binding for FurtherFitActivity. It fills the date labels, the two grids with
 * their arrows, and the rate-row container from the layout, and unbind nulls them before the base
 * binding releases its own.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.InScrollGridView;

public class FurtherFitActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FurtherFitActivity boundTarget;

  @UiThread
  public FurtherFitActivity_ViewBinding(FurtherFitActivity target, View source) {
    super(target, source);
    boundTarget = target;
    target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.gvBuildings = Utils.findRequiredViewAsType(source, R.id.gv_buildings, "field 'gvBuildings'", InScrollGridView.class);
    target.ivBuildingArrow = Utils.findRequiredViewAsType(source, R.id.iv_building_arrow, "field 'ivBuildingArrow'", ImageView.class);
    target.gvFloors = Utils.findRequiredViewAsType(source, R.id.gv_floors, "field 'gvFloors'", InScrollGridView.class);
    target.ivFloorArrow = Utils.findRequiredViewAsType(source, R.id.iv_floor_arrow, "field 'ivFloorArrow'", ImageView.class);
    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FurtherFitActivity target = boundTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.tvDateBegin = null;
    target.tvDateEnd = null;
    target.gvBuildings = null;
    target.ivBuildingArrow = null;
    target.gvFloors = null;
    target.ivFloorArrow = null;
    target.llHolder = null;

    super.unbind();
  }
}
