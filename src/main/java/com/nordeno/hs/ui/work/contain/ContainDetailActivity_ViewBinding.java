/*
 * Binds the five views that ContainDetailActivity uses, looking each up by id and casting it to
 * its field type. If a view is missing or has the wrong type, ButterKnife throws with the field
 * name. unbind clears the same five fields and then the base binding. A second unbind call throws
 * IllegalStateException because the target is already gone.
 */
package com.nordeno.hs.ui.work.contain;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class ContainDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ContainDetailActivity activityTarget;

    @UiThread
    public ContainDetailActivity_ViewBinding(ContainDetailActivity activityTarget, View source) {
        super(activityTarget, source);

        this.activityTarget = activityTarget;

        activityTarget.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        activityTarget.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'linearLayout'", LinearLayout.class);
        activityTarget.vpOrder = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vpOrder'", ViewPager.class);
        activityTarget.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        activityTarget.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    }

    @Override
    public void unbind() {
        ContainDetailActivity target = this.activityTarget;
        // The target reference is the only record of whether unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activityTarget = null;


        target.horizontalScrollView = null;
        target.linearLayout = null;
        target.vpOrder = null;
        target.tvInfo = null;
        target.tvRoom = null;


        super.unbind();
    }

}
