/*
 * Binds BarActivity's views and strings. The constructor looks up each required view by id in
 * source and assigns it to the activity's package-visible fields, then fills the five client label
 * strings from the source's resources. unbind reverses the view assignments and calls the base
 * unbind last; it may run only once.
 */
package com.nordeno.hs.ui.work.bar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class BarActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private BarActivity boundTarget;

    @UiThread
    public BarActivity_ViewBinding(BarActivity target, View source) {
        super(target, source);
        this.boundTarget = target;
        // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has
        // another type, with the quoted field name in the message, so every id must exist in the
        // source view.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.svHolder = Utils.findRequiredViewAsType(source, R.id.sv_holder, "field 'svHolder'", ScrollView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
        target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
        target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", EditText.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.flCart = Utils.findRequiredViewAsType(source, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
        // Strings are resolved through the source view's context, so they follow its resources,
        // such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.clientRoom = res.getString(R.string.client_room);
        target.clienName = res.getString(R.string.client_name);
        target.clientAccount = res.getString(R.string.client_account);
        target.clientPhone = res.getString(R.string.client_phone);
        target.clientAuth = res.getString(R.string.client_auth);
    }

    @Override
    public void unbind() {
        BarActivity target = this.boundTarget;
        // A second unbind fails with IllegalStateException instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.boundTarget = null;
            // Only view fields are cleared; the five strings stay set.
            target.root = null;
            target.llSearch = null;
            target.svHolder = null;
            target.linearLayout = null;
            target.llHolder = null;
            target.llRoom = null;
            target.etRoom = null;
            target.vpOrder = null;
            target.tvHint = null;
            target.tvPrice = null;
            target.tvCount = null;
            target.flCart = null;
            // The base unbind runs after this class's own fields are cleared.
            super.unbind();
        }
    }
}
