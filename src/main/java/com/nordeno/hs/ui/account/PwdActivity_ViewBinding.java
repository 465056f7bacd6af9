/*
 * Looks up PwdActivity's five form views by id, stores them in the activity's fields, and nulls
 * them on unbind. A missing or mistyped view makes construction throw.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class PwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PwdActivity target;

    @UiThread
    public PwdActivity_ViewBinding(PwdActivity target, View source) {
        super(target, source);

        this.target = target;

        // etPhone must exist in the layout even when it stays hidden, because goFinish reads its
        // text in every flow.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etPwdOld = Utils.findRequiredViewAsType(source, R.id.etPwdOld, "field 'etPwdOld'", EditText.class);
        target.etPwdNew = Utils.findRequiredViewAsType(source, R.id.etPwdNew, "field 'etPwdNew'", EditText.class);
        target.etPwdNewAgain = Utils.findRequiredViewAsType(source, R.id.etPwdNewAgain, "field 'etPwdNewAgain'", EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    }

    @Override
    public void unbind() {
        PwdActivity target = this.target;
        // A second unbind throws here; target is the only record of whether the bindings are live.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.etPwdOld = null;
        target.etPwdNew = null;
        target.etPwdNewAgain = null;
        target.btnNext = null;

        super.unbind();
    }
}
