/*
 * Binds CompenAddActivity's room field, room and item containers, paid check image, content field,
 * size label and confirm button by id. It also loads four client label strings from resources.
 * unbind clears only the view fields, then hands off to the base binding.
 */
package com.nordeno.hs.ui.work.compen;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CompenAddActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CompenAddActivity boundTarget;

    @UiThread
    public CompenAddActivity_ViewBinding(CompenAddActivity target, View source) {
        super(target, source);

        this.boundTarget = target;

        // Each lookup fails at bind time if the id is missing or the view has the wrong type, so
        // layout changes must keep these ids and types.
        target.choose = Utils.findRequiredViewAsType(source, 2131230858, "field 'choose'", ImageView.class);
        target.etRoom = Utils.findRequiredViewAsType(source, 2131230954, "field 'etRoom'", EditText.class);
        target.llRoom = Utils.findRequiredViewAsType(source, 2131231332, "field 'llRoom'", LinearLayout.class);
        target.llList = Utils.findRequiredViewAsType(source, 2131231282, "field 'llList'", LinearLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, 2131230930, "field 'etContent'", EditText.class);
        target.tvSize = Utils.findRequiredViewAsType(source, 2131232047, "field 'tvSize'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, 2131230806, "field 'btnOk'", Button.class);

        // The strings are resolved once, from the resources of the source view's context. They
        // stay set after unbind because only the view fields are nulled there.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.clienName = res.getString(2131689794);
        target.clientAccount = res.getString(2131689790);
        target.clientPhone = res.getString(2131689805);
        target.clientAuth = res.getString(2131689791);
    }

    @Override
    public void unbind() {
        CompenAddActivity target = this.boundTarget;
        // boundTarget is null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.boundTarget = null;

        target.choose = null;
        target.etRoom = null;
        target.llRoom = null;
        target.llList = null;
        target.etContent = null;
        target.tvSize = null;
        target.btnOk = null;

        // Own fields are cleared before the base class clears its own.
        super.unbind();
    }
}
