/*
 * Binds CheckActivity for ButterKnife. The constructor looks up the scroll holder, the room list
 * and the OK button in source and stores them in the activity's fields. It also copies three label
 * strings from the resources of source's context. unbind clears only the three view fields before
 * calling the base unbind.
 */
package com.nordeno.hs.ui.work.check;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CheckActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckActivity target;

    @UiThread
    public CheckActivity_ViewBinding(CheckActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.svHolder = Utils.findRequiredViewAsType(source, 2131231627, "field 'svHolder'", ScrollView.class);
        target.llRoom = Utils.findRequiredViewAsType(source, 2131231332, "field 'llRoom'", LinearLayout.class);
        target.btnOk = Utils.findRequiredViewAsType(source, 2131230806, "field 'btnOk'", Button.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The strings are read once at bind time and are left in place by unbind.
        target.clienName = res.getString(2131689794);
        target.clienPhone = res.getString(2131690629);
        target.clienOrg = res.getString(2131690303);
    }

    @Override
    public void unbind() {
        CheckActivity target = this.target;
        // target is nulled on the first unbind, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svHolder = null;
        target.llRoom = null;
        target.btnOk = null;

        super.unbind();
    }
}
