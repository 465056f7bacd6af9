/*
 * ButterKnife view binding for FurtherFilterActivity. The constructor resolves each required view
 * from the inflated layout and writes it into the activity's package-private fields. unbind nulls
 * those fields again and then lets the base binding clear its own.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.InScrollGridView;

public class FurtherFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FurtherFilterActivity boundTarget;

  @UiThread
  public FurtherFilterActivity_ViewBinding(FurtherFilterActivity target, View source) {
    super(target, source);
    boundTarget = target;
    // The id for left comes from androidx.fragment's R class, not the app's own R like the other
    // fields.
    target.left = Utils.findRequiredView(source, androidx.fragment.R.id.left, "field 'left'");
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    target.llFree = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'llFree'", LinearLayout.class);
    target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
    target.gvBuildings = Utils.findRequiredViewAsType(source, R.id.gv_buildings, "field 'gvBuildings'", InScrollGridView.class);
    target.ivBuildingArrow = Utils.findRequiredViewAsType(source, R.id.iv_building_arrow, "field 'ivBuildingArrow'", ImageView.class);
    target.gvModels = Utils.findRequiredViewAsType(source, R.id.gv_models, "field 'gvModels'", InScrollGridView.class);
    target.ivModelArrow = Utils.findRequiredViewAsType(source, R.id.iv_model_arrow, "field 'ivModelArrow'", ImageView.class);
    target.ivOverTemp = Utils.findRequiredViewAsType(source, R.id.iv_over_temp, "field 'ivOverTemp'", ImageView.class);
    target.ivContainValue = Utils.findRequiredViewAsType(source, R.id.iv_contain_value, "field 'ivContainValue'", ImageView.class);
    target.ivOverBlock = Utils.findRequiredViewAsType(source, R.id.iv_over_block, "field 'ivOverBlock'", ImageView.class);
    target.ivDayUse = Utils.findRequiredViewAsType(source, R.id.iv_day_use, "field 'ivDayUse'", ImageView.class);
  }

  @Override
  public void unbind() {
    FurtherFilterActivity target = boundTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.left = null;
    target.horizontalScrollView = null;
    target.linearLayout = null;
    target.llFree = null;
    target.tvDateBegin = null;
    target.gvBuildings = null;
    target.ivBuildingArrow = null;
    target.gvModels = null;
    target.ivModelArrow = null;
    target.ivOverTemp = null;
    target.ivContainValue = null;
    target.ivOverBlock = null;
    target.ivDayUse = null;

    super.unbind();
  }
}
