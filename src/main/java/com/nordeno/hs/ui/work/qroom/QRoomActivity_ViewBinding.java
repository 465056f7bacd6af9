/*
 * Connects QRoomActivity's views once its layout is inflated. The constructor looks up ll_right,
 * linearlayout and vp_order in source, casts each to its field's type, stores it on the target,
 * and puts a click listener on ll_right. unbind reverses this, nulling the fields and detaching
 * the listener.
 */
package com.nordeno.hs.ui.work.qroom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.NoScrollViewPager;

public class QRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QRoomActivity target;

    private View llRightView;

    @UiThread
    public QRoomActivity_ViewBinding(final QRoomActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field when the id is absent, so a
        // layout without ll_right fails at bind time.
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", FrameLayout.class);
        // The view is kept here so unbind can still detach its listener after the target's field
        // is cleared.
        this.llRightView = view;
        view.setOnClickListener(new ActivityClickListener(
                this, target));
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        QRoomActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRight = null;
        target.linearLayout = null;
        target.vpOrder = null;

        this.llRightView.setOnClickListener(null);
        this.llRightView = null;

        super.unbind();
    }
}
