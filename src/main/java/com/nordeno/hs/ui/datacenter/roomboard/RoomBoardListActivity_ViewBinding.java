/*
 * Binds the list activity's four view fields to their layout ids through Butter Knife's
 * required-view lookups, which fail if an id is absent or has another type. unbind nulls those
 * fields and refuses a second call.
 */
package com.nordeno.hs.ui.datacenter.roomboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class RoomBoardListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RoomBoardListActivity target;

    @UiThread
    public RoomBoardListActivity_ViewBinding(RoomBoardListActivity target, View source) {
        // The base binding runs first, so inherited fields are bound before this class's own.
        super(target, source);

        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RoomBoardListActivity target = this.target;
        // A null target means unbind already ran. Because this.target is cleared before the
        // fields, a repeated call throws instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.llTab = null;
        target.linearLayout = null;
        target.vpOrder = null;

        // Base fields are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
