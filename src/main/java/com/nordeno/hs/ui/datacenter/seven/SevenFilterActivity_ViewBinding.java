/*
 * Connects SevenFilterActivity's view fields to views in its layout and clears them again on
 * unbind. The constructor runs the base binding first, then looks up each view by id; the lookup
 * fails if a view is missing or has another type. The quoted field name is used in that error.
 * unbind can succeed only once: it nulls boundTarget and the fields before calling the base
 * unbind, and a second call throws.
 */
package com.nordeno.hs.ui.datacenter.seven;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.fragment.R;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.InScrollGridView;

public class SevenFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    private SevenFilterActivity boundTarget;

    @UiThread
    public SevenFilterActivity_ViewBinding(SevenFilterActivity target, View source) {
        super(target, source);
        boundTarget = target;
        // left is looked up as a plain View; the other fields are cast to their declared widget
        // types.
        target.left = Utils.findRequiredView(source,
                R.id.left, "field 'left'");
        target.tvDateBegin = Utils.findRequiredViewAsType(source,
                2131231833, "field 'tvDateBegin'", TextView.class);
        target.gvGroup = Utils.findRequiredViewAsType(source,
                2131231016, "field 'gvGroup'", InScrollGridView.class);
        target.ivGroupArrow = Utils.findRequiredViewAsType(source,
                2131231111, "field 'ivGroupArrow'", ImageView.class);
        target.gvBuildings = Utils.findRequiredViewAsType(source,
                2131231013, "field 'gvBuildings'", InScrollGridView.class);
        target.ivBuildingArrow = Utils.findRequiredViewAsType(source,
                2131231095, "field 'ivBuildingArrow'", ImageView.class);
        target.gvModels = Utils.findRequiredViewAsType(source,
                2131231018, "field 'gvModels'", InScrollGridView.class);
        target.ivModelArrow = Utils.findRequiredViewAsType(source,
                2131231141, "field 'ivModelArrow'", ImageView.class);
        target.ivContainVirtual = Utils.findRequiredViewAsType(source,
                2131231100, "field 'ivContainVirtual'", ImageView.class);
    }

    @Override
    public void unbind() {
        SevenFilterActivity target = boundTarget;
        // A second unbind finds boundTarget null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        boundTarget = null;

        target.left = null;
        target.tvDateBegin = null;
        target.gvGroup = null;
        target.ivGroupArrow = null;
        target.gvBuildings = null;
        target.ivBuildingArrow = null;
        target.gvModels = null;
        target.ivModelArrow = null;
        target.ivContainVirtual = null;
        // The base unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
