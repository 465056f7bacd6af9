/*
 * Connects BorrowActivity's three view fields to the views with matching ids inside the source
 * view, and sets them back to null on unbind.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class BorrowActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BorrowActivity target;

    @UiThread
    public BorrowActivity_ViewBinding(BorrowActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup fails with an exception that quotes the field description if the id
        // is absent or the view has a different type.
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hsv_bar_order, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_detail_menu, "field 'linearLayout'", LinearLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_bar_order, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BorrowActivity target = this.target;
        // A second unbind throws, because the first unbind sets target to null before it clears
        // the fields and then releases the base bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.horizontalScrollView = null;
        target.linearLayout = null;
        target.vpOrder = null;

        super.unbind();
    }
}
