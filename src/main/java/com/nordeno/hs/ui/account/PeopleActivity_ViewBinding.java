/*
 * Finds PeopleActivity's view fields in the given source view by id and assigns them.
 * Utils.findRequiredView and findRequiredViewAsType fail when a view is missing or of the wrong
 * type. unbind clears the same fields, and a second unbind throws.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.CircleImageView;

public class PeopleActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity until unbind; null means the bindings have been cleared.
     */
    private PeopleActivity target;

    @UiThread
    public PeopleActivity_ViewBinding(PeopleActivity target, View source) {
        super(target, source);

        this.target = target;

        // The quoted field name is only used in the error that a missing or mistyped view raises.
        target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", ScrollView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFav = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'tvFav'", TextView.class);
        target.sex = Utils.findRequiredView(source, R.id.sex, "field 'sex'");
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
        // vpOrder is bound to the vp_people id, not to a view with a matching name.
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_people, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PeopleActivity target = this.target;
        // A second unbind reaches here with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is set back to null here, so the activity keeps no
        // views after unbind.
        target.holder = null;
        target.tvName = null;
        target.tvFav = null;
        target.sex = null;
        target.ivAvatar = null;
        target.llInfo = null;
        target.llTool = null;
        target.horizontalScrollView = null;
        target.linearLayout = null;
        target.vpOrder = null;

        // The base bindings are cleared last, the reverse of the constructor, which binds them
        // first.
        super.unbind();
    }
}
