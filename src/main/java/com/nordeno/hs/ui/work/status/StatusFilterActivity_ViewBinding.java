/*
 * Binds the views of the filter screen to fields on a StatusFilterActivity and later clears them.
 * The constructor first lets the base binding do its part, then looks up each view by resource id
 * inside source and stores it, cast to the expected type, in the matching field of target. unbind
 * reverses this: it nulls every field it set and then calls the base unbind. It must follow the
 * constructor and may run only once, because the target reference doubles as the bound/unbound
 * marker.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.InScrollGridView;

public class StatusFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind sets it to null and checks it to detect a
     * second call.
     */
    private StatusFilterActivity target;

    @UiThread
    public StatusFilterActivity_ViewBinding(StatusFilterActivity target, View source) {
        // Base-class views are bound before this class's fields, so a missing base view fails
        // before any field here is set.
        super(target, source);

        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is absent from
        // source or the view is not of the given class, so a layout mismatch shows up during
        // construction rather than later as a null field.
        target.gvBuildings = Utils.findRequiredViewAsType(source, R.id.gv_buildings, "field 'gvBuildings'", InScrollGridView.class);
        target.gvFloors = Utils.findRequiredViewAsType(source, R.id.gv_floors, "field 'gvFloors'", InScrollGridView.class);
        target.gvModels = Utils.findRequiredViewAsType(source, R.id.gv_models, "field 'gvModels'", InScrollGridView.class);
        target.gvClean = Utils.findRequiredViewAsType(source, R.id.gv_clean, "field 'gvClean'", InScrollGridView.class);
        target.gvStatus = Utils.findRequiredViewAsType(source, R.id.gv_status, "field 'gvStatus'", InScrollGridView.class);
        // The arrow image views are bound with the same required lookup as the grids above.
        target.ivBuildingArrow = Utils.findRequiredViewAsType(source, R.id.iv_building_arrow, "field 'ivBuildingArrow'", ImageView.class);
        target.ivFloorArrow = Utils.findRequiredViewAsType(source, R.id.iv_floor_arrow, "field 'ivFloorArrow'", ImageView.class);
        target.ivModelArrow = Utils.findRequiredViewAsType(source, R.id.iv_model_arrow, "field 'ivModelArrow'", ImageView.class);
        target.ivStatusArrow = Utils.findRequiredViewAsType(source, R.id.iv_status_arrow, "field 'ivStatusArrow'", ImageView.class);
        target.ivCleanArrow = Utils.findRequiredViewAsType(source, R.id.iv_clean_arrow, "field 'ivCleanArrow'", ImageView.class);
        target.ivOtherArrow = Utils.findRequiredViewAsType(source, R.id.iv_other_arrow, "field 'ivOtherArrow'", ImageView.class);
        // The two layouts and the image views after them use the same lookup; any missing one
        // aborts the whole bind.
        target.llOther1 = Utils.findRequiredViewAsType(source, R.id.ll_other_1, "field 'llOther1'", LinearLayout.class);
        target.llOther2 = Utils.findRequiredViewAsType(source, R.id.ll_other_2, "field 'llOther2'", LinearLayout.class);
        target.ivYudi = Utils.findRequiredViewAsType(source, R.id.iv_yudi, "field 'ivYudi'", ImageView.class);
        target.ivYuandi = Utils.findRequiredViewAsType(source, R.id.iv_yuandi, "field 'ivYuandi'", ImageView.class);
        target.ivLianfang = Utils.findRequiredViewAsType(source, R.id.iv_lianfang, "field 'ivLianfang'", ImageView.class);
        target.ivZhongdian = Utils.findRequiredViewAsType(source, R.id.iv_zhongdian, "field 'ivZhongdian'", ImageView.class);
        target.ivYuli = Utils.findRequiredViewAsType(source, R.id.iv_yuli, "field 'ivYuli'", ImageView.class);
        target.ivTuandui = Utils.findRequiredViewAsType(source, R.id.iv_tuandui, "field 'ivTuandui'", ImageView.class);
        target.ivChaoe = Utils.findRequiredViewAsType(source, R.id.iv_chaoe, "field 'ivChaoe'", ImageView.class);
        target.ivBaomi = Utils.findRequiredViewAsType(source, R.id.iv_baomi, "field 'ivBaomi'", ImageView.class);
        target.ivLiuyan = Utils.findRequiredViewAsType(source, R.id.iv_liuyan, "field 'ivLiuyan'", ImageView.class);
        target.ivZiyong = Utils.findRequiredViewAsType(source, R.id.iv_ziyong, "field 'ivZiyong'", ImageView.class);
        target.ivMianfei = Utils.findRequiredViewAsType(source, R.id.iv_mianfei, "field 'ivMianfei'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Takes a local copy so the fields can still be cleared after the member is nulled.
        StatusFilterActivity target = this.target;
        // A second unbind reaches this line with a null target and throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the activity holding no references to the unbound views.
        target.gvBuildings = null;
        target.gvFloors = null;
        target.gvModels = null;
        target.gvClean = null;
        target.gvStatus = null;
        target.ivBuildingArrow = null;
        target.ivFloorArrow = null;
        target.ivModelArrow = null;
        target.ivStatusArrow = null;
        target.ivCleanArrow = null;
        target.ivOtherArrow = null;
        target.llOther1 = null;
        target.llOther2 = null;
        target.ivYudi = null;
        target.ivYuandi = null;
        target.ivLianfang = null;
        target.ivZhongdian = null;
        target.ivYuli = null;
        target.ivTuandui = null;
        target.ivChaoe = null;
        target.ivBaomi = null;
        target.ivLiuyan = null;
        target.ivZiyong = null;
        target.ivMianfei = null;
        target.ivVip = null;

        // Base unbind runs last, the reverse of the constructor's order.
        super.unbind();
    }
}
