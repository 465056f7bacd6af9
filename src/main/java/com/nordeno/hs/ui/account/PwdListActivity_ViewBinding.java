/*
 * Attaches click listeners to PwdListActivity's rlLogin and rlLock rows, keeping each view so
 * unbind can detach its listener. Both ids are required, so construction throws if the layout
 * lacks either one. No activity fields are assigned here, only listeners.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class PwdListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PwdListActivity target;
    private View pwdItemView;
    private View lockItemView;

    @UiThread
    public PwdListActivity_ViewBinding(PwdListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rlLogin, "method 'onClick'");
        pwdItemView = view;
        view.setOnClickListener(new PwdListOnClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.rlLock, "method 'onClick'");
        lockItemView = view;
        view.setOnClickListener(new PwdListOnClickActionB(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Listeners are removed before the view references are dropped, so the rows stop calling
        // into the activity after unbind.
        pwdItemView.setOnClickListener(null);
        pwdItemView = null;
        lockItemView.setOnClickListener(null);
        lockItemView = null;

        super.unbind();
    }
}
