/*
 * Wires CheckBorrowDetailActivity's refresh layout and list into its fields when constructed, and
 * clears them on unbind after the base binding has done its own part.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CheckBorrowDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckBorrowDetailActivity boundTarget;

    @UiThread
    public CheckBorrowDetailActivity_ViewBinding(CheckBorrowDetailActivity target, View source) {
        super(target, source);
        this.boundTarget = target;
        target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
        target.lvReturn = Utils.findRequiredViewAsType(source, R.id.lv_return, "field 'lvReturn'", ListView.class);
    }

    @Override
    public void unbind() {
        CheckBorrowDetailActivity target = this.boundTarget;
        // A second unbind finds boundTarget already null and throws rather than clearing twice.
        // The target fields are nulled before the base class unbinds.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.boundTarget = null;
        target.pullHolder = null;
        target.lvReturn = null;
        super.unbind();
    }
}
