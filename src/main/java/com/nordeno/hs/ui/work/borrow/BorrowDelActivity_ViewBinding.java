/*
 * Connects BorrowDelActivity's three view fields to the views with matching ids inside the source
 * view, and sets them back to null on unbind.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class BorrowDelActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BorrowDelActivity target;

    @UiThread
    public BorrowDelActivity_ViewBinding(BorrowDelActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws an exception quoting the field description if the id is
        // absent or the view has a different type.
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_bar_remain_del_borrow, "field 'tvSize'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_bar_remain_confirm, "field 'btnOk'", Button.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_bar_remain_input, "field 'etContent'", EditText.class);
    }

    @Override
    public void unbind() {
        BorrowDelActivity target = this.target;
        // Unbinding twice throws, because target is set to null before the fields are cleared; the
        // base bindings are released last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSize = null;
        target.btnOk = null;
        target.etContent = null;

        super.unbind();
    }
}
