/*
 * Binds linearLayout to R.id.linearLayout and vpOrder to R.id.vp as required views of fixed types.
 * On unbind it clears both fields and then runs the base binding's unbind.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class DevicesListActivity_ViewBinding extends BaseActivity_ViewBinding {

    private DevicesListActivity target;

    @UiThread
    public DevicesListActivity_ViewBinding(DevicesListActivity target, View source) {
        super(target, source);
        this.target = target;
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DevicesListActivity target = this.target;
        // A second unbind throws because the first unbind dropped target, before the fields were
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.linearLayout = null;
        target.vpOrder = null;
        super.unbind();
    }
}
