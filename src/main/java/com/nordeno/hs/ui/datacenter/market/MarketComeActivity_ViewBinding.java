/*
 * Binds the date label, hint and table of MarketComeActivity by view id after the base bindings,
 * and clears them again in unbind.
 */
package com.nordeno.hs.ui.datacenter.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.freeScroll.FreeRecyclerView;

public class MarketComeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MarketComeActivity target;

    @UiThread
    public MarketComeActivity_ViewBinding(MarketComeActivity target, View source) {
        super(target, source);

        this.target = target;
        // findRequiredViewAsType throws if the view is missing or of the wrong type, naming the
        // field in its message.
        target.tvDate = Utils.findRequiredViewAsType(source, 2131231832, "field 'tvDate'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, 2131231889, "field 'tvHint'", TextView.class);
        target.frContent = Utils.findRequiredViewAsType(source, 2131230999, "field 'frContent'", FreeRecyclerView.class);
    }

    @Override
    public void unbind() {
        MarketComeActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvDate = null;
        target.tvHint = null;
        target.frContent = null;

        super.unbind();
    }
}
