/*
 * Binds the single RecyclerView of PriceDetailActivity on top of the base activity bindings, and
 * releases it again. The constructor requires a view with R.id.recyclerView of type RecyclerView.
 * unbind clears that field and then the base bindings.
 */
package com.nordeno.hs.ui.todo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class PriceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

    private PriceDetailActivity target;

    @UiThread
    public PriceDetailActivity_ViewBinding(PriceDetailActivity target, View view) {
        super(target, view);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PriceDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
