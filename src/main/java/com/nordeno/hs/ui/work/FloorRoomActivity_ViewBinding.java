/*
 * Looks up the activity's required views in the inflated layout, stores them in its fields and
 * routes clicks on llRight through ViewClickAction to onViewClicked; unbind reverses all of this.
 */
package com.nordeno.hs.ui.work;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.NoScrollViewPager;

public class FloorRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FloorRoomActivity target;
    private View llRightView;

    @UiThread
    public FloorRoomActivity_ViewBinding(final FloorRoomActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.llRight, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.llRight, "field 'llRight'", FrameLayout.class);
        // Kept so unbind can detach the click listener after the activity's field is cleared.
        llRightView = view;
        view.setOnClickListener(new ViewClickAction(this, target));
        // Each lookup fails at bind time if the layout lacks the id.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        FloorRoomActivity target = this.target;
        // A second unbind call fails here instead of clearing already-null fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llRight = null;
        target.linearLayout = null;
        target.vpOrder = null;

        llRightView.setOnClickListener(null);
        llRightView = null;

        // The base class is cleared last, after this subclass's own bindings.
        super.unbind();
    }
}
