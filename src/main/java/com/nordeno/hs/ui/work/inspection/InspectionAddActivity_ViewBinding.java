/*
 * Connects the inspection form's views to the fields of InspectionAddActivity. The constructor
 * looks up nine views by id and assigns them, and unbind sets the same fields back to null before
 * the base binding is released.
 */
package com.nordeno.hs.ui.work.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class InspectionAddActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InspectionAddActivity activity;

    @UiThread
    public InspectionAddActivity_ViewBinding(InspectionAddActivity target, View source) {
        super(target, source);

        this.activity = target;

        // Each lookup fails when the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.ivAvatare = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatare'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTimeDone = Utils.findRequiredViewAsType(source, R.id.tv_time_done, "field 'tvTimeDone'", TextView.class);
        target.tvThing = Utils.findRequiredViewAsType(source, R.id.tv_thing, "field 'tvThing'", TextView.class);
        target.tvYet = Utils.findRequiredViewAsType(source, R.id.tv_yet, "field 'tvYet'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", EditText.class);
        target.tvImgSize = Utils.findRequiredViewAsType(source, R.id.tv_img_size, "field 'tvImgSize'", TextView.class);
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    }

    @Override
    public void unbind() {
        InspectionAddActivity target = this.activity;
        // A second unbind throws, because activity is cleared on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.ivAvatare = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvTimeDone = null;
        target.tvThing = null;
        target.tvYet = null;
        target.tvDesc = null;
        target.tvImgSize = null;
        target.mPhotosSnpl = null;

        // The base class unbinds after this class's own fields are cleared.
        super.unbind();
    }
}
