/*
 * Binds AddNoticeActivity's four views from the inflated layout after the base binding has run,
 * and clears them again on unbind. findRequiredViewAsType throws when an id is missing or holds
 * the wrong view type, and the error names the field. unbind works once only: the target is set to
 * null first, so a second call throws IllegalStateException.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class AddNoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddNoticeActivity target;

    @UiThread
    public AddNoticeActivity_ViewBinding(AddNoticeActivity target, View source) {
        // The base class binds its own views first, so they exist before these subclass fields are
        // set.
        super(target, source);

        this.target = target;

        target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        AddNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.etContent = null;
        target.tvSize = null;
        target.btnOk = null;

        // The subclass fields are cleared before super.unbind, which mirrors the order used in the
        // constructor.
        super.unbind();
    }
}
