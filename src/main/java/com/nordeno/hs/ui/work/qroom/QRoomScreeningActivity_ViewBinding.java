/*
 * Binds QRoomScreeningActivity's three filter grids, their three arrow images and two section
 * layouts to views in the inflated layout, then nulls every one of those fields on unbind. Each
 * lookup uses findRequiredViewAsType, which throws at bind time when the id is absent or the view
 * has another type, so a changed layout fails as soon as the activity binds. mModelsLayout is
 * bound to ll_locks_menu and mFloosLayout to ll_float_menu; initViews shows or hides both by page
 * index. No click listeners are registered here, so unbind only clears fields.
 */
package com.nordeno.hs.ui.work.qroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.InScrollGridView;

public class QRoomScreeningActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QRoomScreeningActivity target;

    @UiThread
    public QRoomScreeningActivity_ViewBinding(QRoomScreeningActivity target, View source) {
        super(target, source);

        this.target = target;

        target.gvBuildings = Utils.findRequiredViewAsType(source, R.id.gv_buildings, "field 'gvBuildings'", InScrollGridView.class);
        target.gvFloors = Utils.findRequiredViewAsType(source, R.id.gv_floors, "field 'gvFloors'", InScrollGridView.class);
        target.gvModels = Utils.findRequiredViewAsType(source, R.id.gv_models, "field 'gvModels'", InScrollGridView.class);
        target.ivBuildingArrow = Utils.findRequiredViewAsType(source, R.id.iv_building_arrow, "field 'ivBuildingArrow'", ImageView.class);
        target.ivFloorArrow = Utils.findRequiredViewAsType(source, R.id.iv_floor_arrow, "field 'ivFloorArrow'", ImageView.class);
        target.ivModelArrow = Utils.findRequiredViewAsType(source, R.id.iv_model_arrow, "field 'ivModelArrow'", ImageView.class);
        target.mModelsLayout = Utils.findRequiredViewAsType(source, R.id.ll_locks_menu, "field 'mModelsLayout'", LinearLayout.class);
        target.mFloosLayout = Utils.findRequiredViewAsType(source, R.id.ll_float_menu, "field 'mFloosLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QRoomScreeningActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvBuildings = null;
        target.gvFloors = null;
        target.gvModels = null;
        target.ivBuildingArrow = null;
        target.ivFloorArrow = null;
        target.ivModelArrow = null;
        target.mModelsLayout = null;
        target.mFloosLayout = null;

        // The superclass unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}
