/*
 * Connects InspectionDoneActivity to its refresh layout and list, and routes list clicks through
 * DoneItemClickListener. unbind reverses each step, including removing the click listener.
 */
package com.nordeno.hs.ui.work.inspection;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class InspectionDoneActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InspectionDoneActivity activity;
    private View listView;

    @UiThread
    public InspectionDoneActivity_ViewBinding(InspectionDoneActivity target, View source) {
        super(target, source);

        this.activity = target;

        target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
        // One lookup serves both the field and the click handler, so the message names both.
        View view = Utils.findRequiredView(source, R.id.lv_todo, "field 'lvTodo' and method 'onItemClick'");
        target.lvTodo = Utils.castView(view, R.id.lv_todo, "field 'lvTodo'", ListView.class);
        // The view is kept so unbind can remove its click listener after the activity's field is
        // cleared.
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new DoneItemClickListener(this, target));
    }

    @Override
    public void unbind() {
        InspectionDoneActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.pullHolder = null;
        target.lvTodo = null;
        ((AdapterView<?>) this.listView).setOnItemClickListener(null);
        this.listView = null;

        super.unbind();
    }
}
