/*
 * Copies ProfileActivity's layout views into the activity's package-visible fields after the base
 * binding runs, and nulls them again on unbind. Every lookup is required, so a layout missing one
 * of these ids, or holding a view of another class, makes construction throw instead of leaving a
 * null field. The target field acts as the bound flag, which is why unbind works only once per
 * instance.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ProfileActivity target;

    @UiThread
    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        // The base binding runs first, so base-class fields are in place before this class adds
        // its own.
        super(target, source);

        this.target = target;

        // The string argument only names the field in the exception thrown when the view is
        // missing or of the wrong class.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.etNameEnglish = Utils.findRequiredViewAsType(source, R.id.etNameEnglish, "field 'etNameEnglish'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        target.etRel1 = Utils.findRequiredViewAsType(source, R.id.etRel1, "field 'etRel1'", EditText.class);
        target.etRel1Phone = Utils.findRequiredViewAsType(source, R.id.etRel1Phone, "field 'etRel1Phone'", EditText.class);
        target.etRel2 = Utils.findRequiredViewAsType(source, R.id.etRel2, "field 'etRel2'", EditText.class);
        target.etRel2Phone = Utils.findRequiredViewAsType(source, R.id.etRel2Phone, "field 'etRel2Phone'", EditText.class);
        target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tvEdu, "field 'tvEdu'", TextView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // A second unbind fails here, because target was set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to the views once the binding is
        // released.
        target.root = null;
        target.etNameEnglish = null;
        target.etEmail = null;
        target.tvBirthday = null;
        target.etRel1 = null;
        target.etRel1Phone = null;
        target.etRel2 = null;
        target.etRel2Phone = null;
        target.tvEdu = null;
        target.tvCountry = null;
        target.tvProvince = null;
        target.tvCity = null;
        target.etCode = null;
        target.etAddress = null;
        target.tvCode = null;

        // The base fields are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
