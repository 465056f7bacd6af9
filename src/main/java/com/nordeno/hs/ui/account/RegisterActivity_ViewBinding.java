/*
 * Fills RegisterActivity's form fields from the layout by id and nulls them on unbind. All ten
 * lookups are required, so a missing id or a view of the wrong class throws during construction.
 * Otherwise it would surface later as a null in doRegister or onEntry.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.ValidCodeButton;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RegisterActivity target;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        super(target, source);

        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        // holder must be the container from which RegisterActivity removes sub-department rows at
        // child offset 3.
        target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", LinearLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rgSex, "field 'rgSex'", RadioGroup.class);
        target.tvHotel = Utils.findRequiredViewAsType(source, R.id.tvHotel, "field 'tvHotel'", TextView.class);
        target.tvDep = Utils.findRequiredViewAsType(source, R.id.tvDep, "field 'tvDep'", TextView.class);
        target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cbProtocol, "field 'cbProtocol'", CheckBox.class);
        // The view must be a ValidCodeButton, because sendCode calls showCountingDown on it.
        target.btnCode = Utils.findRequiredViewAsType(source, R.id.btnCode, "field 'btnCode'", ValidCodeButton.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws here; a null target is the only sign that the fields were already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.root = null;
        target.holder = null;
        target.etName = null;
        target.etPhone = null;
        target.etCode = null;
        target.rgSex = null;
        target.tvHotel = null;
        target.tvDep = null;
        target.cbProtocol = null;
        target.btnCode = null;

        // The base fields are released last, after this class's own fields.
        super.unbind();
    }
}
