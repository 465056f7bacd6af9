/*
 * Connects the activity's bound fields to their views: the constructor looks up four required
 * views in the source and assigns them to the activity's package fields, and unbind clears them
 * before the parent binding unbinds.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;
import com.umeng.umcrash.R;

public class CheckListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckListActivity target;

    @UiThread
    public CheckListActivity_ViewBinding(CheckListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
        target.monthPager = Utils.findRequiredViewAsType(source, 2131230835, "field 'monthPager'", MonthPager.class);
        target.rvToDoList = Utils.findRequiredViewAsType(source, 2131231222, "field 'rvToDoList'", RecyclerView.class);
        target.btnShowLeave = Utils.findRequiredViewAsType(source, 2131230821, "field 'btnShowLeave'", Button.class);
    }

    @Override
    public void unbind() {
        CheckListActivity target = this.target;
        // target is nulled below, so a second unbind throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.content = null;
        target.monthPager = null;
        target.rvToDoList = null;
        target.btnShowLeave = null;

        super.unbind();
    }
}
