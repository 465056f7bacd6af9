/*
 * Binds StockActivity's views: the constructor looks up pull_holder and lv_stock in the source
 * view, failing through Utils if either is missing or of the wrong type, and attaches a
 * StockItemClickListener. unbind clears the fields and that listener before the base class
 * unbinds.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class StockActivity_ViewBinding extends BaseActivity_ViewBinding {

    private StockActivity target;
    /**
     * Kept so unbind can detach the item click listener from the same view.
     */
    private View lvStockSource;

    @UiThread
    public StockActivity_ViewBinding(StockActivity target, View source) {
        super(target, source);
        this.target = target;

        target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.lv_stock, "field 'lvStock' and method 'onItemClick'");
        target.lvStock = Utils.castView(view, R.id.lv_stock, "field 'lvStock'", ListView.class);
        lvStockSource = view;
        ((AdapterView) view).setOnItemClickListener(new StockItemClickListener(this, target));
    }

    @Override
    public void unbind() {
        StockActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pullHolder = null;
        target.lvStock = null;

        ((AdapterView) lvStockSource).setOnItemClickListener(null);
        lvStockSource = null;

        super.unbind();
    }
}
