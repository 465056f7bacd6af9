/*
 * Binds the five required views of GroupDetailsActivity by id and type, and clears them again on
 * unbind.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;

public class GroupDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept so unbind can clear the same activity's fields. It becomes null after the first unbind.
     */
    private GroupDetailsActivity target;

    @UiThread
    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails at once, with the
        // quoted field name in the message.
        target.alPersons = Utils.findRequiredViewAsType(source, R.id.al_persons, "field 'alPersons'", AutoLinefeedLayout.class);
        target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'switchTop'", EaseSwitchButton.class);
        target.switchIgnor = Utils.findRequiredViewAsType(source, R.id.switch_ignor, "field 'switchIgnor'", EaseSwitchButton.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.btnQuit = Utils.findRequiredViewAsType(source, R.id.btn_quit, "field 'btnQuit'", Button.class);
    }

    @Override
    public void unbind() {
        GroupDetailsActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alPersons = null;
        target.switchTop = null;
        target.switchIgnor = null;
        target.tvName = null;
        target.btnQuit = null;

        // The activity's fields are cleared before the base binding releases its own.
        super.unbind();
    }
}
