/*
 * Binds the back view, market container, date labels, count buttons, count label and submit button
 * of MarketComeFilterActivity after the base bindings. unbind nulls the same fields.
 */
package com.nordeno.hs.ui.datacenter.market;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.fragment.R;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class MarketComeFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MarketComeFilterActivity target;

    @UiThread
    public MarketComeFilterActivity_ViewBinding(MarketComeFilterActivity target, View source) {
        super(target, source);

        this.target = target;
        // The back view is looked up by R.id.left from the imported androidx.fragment R class; the
        // other views use numeric ids.
        target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
        target.llMarket = Utils.findRequiredViewAsType(source, 2131231294, "field 'llMarket'", LinearLayout.class);
        target.tvDateBegin = Utils.findRequiredViewAsType(source, 2131231833, "field 'tvDateBegin'", TextView.class);
        target.tvDateEnd = Utils.findRequiredViewAsType(source, 2131231834, "field 'tvDateEnd'", TextView.class);
        target.btnMinus = Utils.findRequiredViewAsType(source, 2131230802, "field 'btnMinus'", ImageView.class);
        // The submit button gets its click handler only after the market list loads.
        target.btnReception = Utils.findRequiredViewAsType(source, 2131230812, "field 'btnReception'", Button.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, 2131230783, "field 'btnAdd'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, 2131231828, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        MarketComeFilterActivity target = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.left = null;
        target.llMarket = null;
        target.tvDateBegin = null;
        target.tvDateEnd = null;
        target.btnMinus = null;
        target.btnReception = null;
        target.btnAdd = null;
        target.tvCount = null;

        // Base bindings are released after this class's own fields.
        super.unbind();
    }
}
