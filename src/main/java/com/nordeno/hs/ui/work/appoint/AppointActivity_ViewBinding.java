/*
 * Binds AppointActivity's list, buttons and button bar from the inflated layout and forwards list
 * item clicks to its onItemClick with the clicked row's position. unbind clears every bound field
 * and the list's item listener, and fails if called twice.
 */
package com.nordeno.hs.ui.work.appoint;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

/**
 * 预约列表
 */

public class AppointActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AppointActivity target;
    private View listView;

    @UiThread
    public AppointActivity_ViewBinding(final AppointActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails at bind time when the id is absent; the description string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.lv_apppint, "field 'lvApppint' and method 'onItemClick'");
        target.lvApppint = Utils.castView(view, R.id.lv_apppint, "field 'lvApppint'", ListView.class);
        // The list is kept in its own field so unbind can still reach it after target is cleared.
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is passed on; the clicked view and row id are dropped.
                target.onItemClick(p2);
            }
        });
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", TextView.class);
        target.btnDel = Utils.findRequiredViewAsType(source, R.id.btnDel, "field 'btnDel'", TextView.class);
        target.btnAppoint = Utils.findRequiredViewAsType(source, R.id.btnAppoint, "field 'btnAppoint'", Button.class);
        target.llBtns = Utils.findRequiredViewAsType(source, R.id.llBtns, "field 'llBtns'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AppointActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lvApppint = null;
        target.btnEdit = null;
        target.btnDel = null;
        target.btnAppoint = null;
        target.llBtns = null;

        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;

        // Base-class bindings are released last.
        super.unbind();
    }
}
