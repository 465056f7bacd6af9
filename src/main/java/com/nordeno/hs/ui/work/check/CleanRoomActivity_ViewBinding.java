/*
 * View binding for the clean room screen: the constructor looks up the five views by id and loads
 * the five label strings onto the activity, and unbind clears the views before calling the base
 * unbind.
 */
package com.nordeno.hs.ui.work.check;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CleanRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CleanRoomActivity target;

    @UiThread
    public CleanRoomActivity_ViewBinding(CleanRoomActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws with the quoted field description when an id is missing or
        // the view has another type, so a layout mismatch fails as soon as the screen binds.
        target.svHolder = Utils.findRequiredViewAsType(source, 2131231627, "field 'svHolder'", ScrollView.class);
        target.tvRoomInfo = Utils.findRequiredViewAsType(source, 2131232029, "field 'tvRoomInfo'", TextView.class);
        target.tvStay = Utils.findRequiredViewAsType(source, 2131232066, "field 'tvStay'", TextView.class);
        target.llRoom = Utils.findRequiredViewAsType(source, 2131231332, "field 'llRoom'", LinearLayout.class);
        target.btnOk = Utils.findRequiredViewAsType(source, 2131230806, "field 'btnOk'", Button.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The labels are resolved once from the source view's context; unbind leaves them set on
        // the activity.
        target.clienName = res.getString(2131689794);
        target.clienPhone = res.getString(2131690629);
        target.clienOrg = res.getString(2131690303);
        target.comeDate = res.getString(2131689814);
        target.leaveDate = res.getString(2131690098);
    }

    @Override
    public void unbind() {
        CleanRoomActivity target = this.target;
        // Calling unbind a second time throws, because the first call sets target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svHolder = null;
        target.tvRoomInfo = null;
        target.tvStay = null;
        target.llRoom = null;
        target.btnOk = null;

        // The base binding is cleared only after this class's own fields, so the subclass views go
        // first.
        super.unbind();
    }
}
