/*
 * Binds seven views of AddFixActivity's layout to its package-visible fields by id and clears them
 * again on unbind. tvTotal is not among them because loadDevices assigns it from an inflated row.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class AddFixActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddFixActivity target;

    @UiThread
    public AddFixActivity_ViewBinding(AddFixActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view is of
        // another type, so the layout ids and field types must stay in step.
        target.llDevs = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'llDevs'", LinearLayout.class);
        target.llMen = Utils.findRequiredViewAsType(source, R.id.ll_partner, "field 'llMen'", LinearLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.tvImgSize = Utils.findRequiredViewAsType(source, R.id.tv_img_size, "field 'tvImgSize'", TextView.class);
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    }

    @Override
    public void unbind() {
        AddFixActivity target = this.target;
        // A second unbind throws. Nulling target first makes that check hold, and the fields are
        // cleared before the base class unbinds its own views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDevs = null;
        target.llMen = null;
        target.etContent = null;
        target.tvSize = null;
        target.btnOk = null;
        target.tvImgSize = null;
        target.mPhotosSnpl = null;

        super.unbind();
    }
}
