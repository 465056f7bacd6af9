/*
 * Binds LoadingDialog.txtMsg to the required txt_msg TextView of the source view; unbind drops
 * both references, and calling it twice throws IllegalStateException because the target is already
 * null.
 */
package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.nordeno.hs.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoadingDialog_ViewBinding implements Unbinder {
    private LoadingDialog target;

    @UiThread
    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        this.target = target;

        target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtMsg = null;
    }
}
