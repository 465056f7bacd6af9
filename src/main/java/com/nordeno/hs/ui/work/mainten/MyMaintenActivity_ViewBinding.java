/*
 * Binds MyMaintenActivity's linearLayout and vpOrder with ButterKnife's helper, which throws when
 * either view is missing or has the wrong type. unbind nulls both fields.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class MyMaintenActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyMaintenActivity target;

    @UiThread
    public MyMaintenActivity_ViewBinding(MyMaintenActivity target, View source) {
        super(target, source);

        this.target = target;

        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        // Both fields must be bound before setupTabs runs, since it adds tabs to linearLayout and
        // passes vpOrder to the pager adapter.
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vpOrder, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyMaintenActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
        target.vpOrder = null;

        super.unbind();
    }
}
