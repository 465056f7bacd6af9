/*
 * Binds CheckBorrowActivity for ButterKnife. The constructor looks up the refresh layout, the
 * borrow list and the reject button in source. It attaches a CheckBorrowItemClickListener to the
 * list that carries both this binding and the activity. unbind clears the three fields, detaches
 * that listener and drops the kept list view, then calls the base unbind.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CheckBorrowActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckBorrowActivity target;

    private View lvBorrowView;

    @UiThread
    public CheckBorrowActivity_ViewBinding(CheckBorrowActivity target, View source) {
        super(target, source);
        this.target = target;

        target.pullHolder = Utils.findRequiredViewAsType(source, 2131231494, "field 'pullHolder'", BGARefreshLayout.class);
        // The list is fetched as a plain view so the same reference can be cast for the field,
        // kept in lvBorrowView for unbind, and given the item-click listener.
        View view = Utils.findRequiredView(source, 2131231374, "field 'lvBorrow' and method 'onItemClick'");
        target.lvBorrow = Utils.castView(view, 2131231374, "field 'lvBorrow'", ListView.class);
        lvBorrowView = view;
        ((AdapterView) view).setOnItemClickListener(new CheckBorrowItemClickListener(this, target));
        target.btnReject = Utils.findRequiredViewAsType(source, 2131230813, "field 'btnReject'", Button.class);
    }

    @Override
    public void unbind() {
        CheckBorrowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullHolder = null;
        target.lvBorrow = null;
        target.btnReject = null;

        ((AdapterView) lvBorrowView).setOnItemClickListener(null);
        lvBorrowView = null;

        super.unbind();
    }
}
