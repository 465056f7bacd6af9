/*
 * Binds the six views of the meal confirmation screen to fields of MealConfirmActivity, and clears
 * them again on unbind. The constructor runs the base binding first, then finds each view in
 * source by resource id, checks its class and stores it on the activity. unbind clears those
 * fields and then unbinds the base class; it works only once per binding.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class MealConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MealConfirmActivity target;

    @UiThread
    public MealConfirmActivity_ViewBinding(MealConfirmActivity target, View source) {
        super(target, source);

        // Kept so unbind can reach the same activity; it also serves as the once-only guard.
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class; the
        // quoted text names the field in that error.
        target.switchDoing = Utils.findRequiredViewAsType(source, R.id.switch_doing, "field 'switchDoing'", EaseSwitchButton.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
    }

    @Override
    public void unbind() {
        MealConfirmActivity target = this.target;
        // A null target means unbind already ran, so a second call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchDoing = null;
        target.etContent = null;
        target.tvSize = null;
        target.tvDate = null;
        target.btnOk = null;
        target.btnDel = null;

        // The base class is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
