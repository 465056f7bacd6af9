/*
 * Connects eight views of MaintenLogActivity's layout to its fields by id, and sets them back to
 * null in unbind. The base binding is set up before these fields and cleared after them.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class MaintenLogActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null in unbind, so a second unbind throws.
     */
    private MaintenLogActivity target;

    @UiThread
    public MaintenLogActivity_ViewBinding(MaintenLogActivity target, View source) {
        // The base class binds its own fields first.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field in the message.
        target.llDevs = Utils.findRequiredViewAsType(source, R.id.ll_devs, "field 'llDevs'", LinearLayout.class);
        target.llMen = Utils.findRequiredViewAsType(source, R.id.ll_men, "field 'llMen'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
        target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
        target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
        target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
        target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
    }

    @Override
    public void unbind() {
        MaintenLogActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.llDevs = null;
        target.llMen = null;
        target.tvContent = null;
        target.llImg = null;
        target.ivImg1 = null;
        target.ivImg2 = null;
        target.ivImg3 = null;
        target.ivImg4 = null;

        // The base fields are cleared last, the reverse of construction.
        super.unbind();
    }
}
