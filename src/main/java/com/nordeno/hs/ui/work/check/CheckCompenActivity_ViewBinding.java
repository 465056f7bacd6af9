/*
 * Binds CheckCompenActivity's eleven form views and four label strings when constructed. On unbind
 * it nulls the view fields before the base binding unbinds.
 */
package com.nordeno.hs.ui.work.check;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CheckCompenActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckCompenActivity boundTarget;

    @UiThread
    public CheckCompenActivity_ViewBinding(CheckCompenActivity target, View source) {
        super(target, source);
        this.boundTarget = target;
        target.svHolder = Utils.findRequiredViewAsType(source, R.id.sv_holder, "field 'svHolder'", ScrollView.class);
        target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
        target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", ImageView.class);
        target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvImgSize = Utils.findRequiredViewAsType(source, R.id.tv_img_size, "field 'tvImgSize'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.photos_snpl, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
        // The label strings are read from the resources of the source view's context, after all
        // views are bound.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.clienName = res.getString(R.string.main_name);
        target.clientAccount = res.getString(R.string.client_account);
        target.clientPhone = res.getString(R.string.phone);
        target.clientAuth = res.getString(R.string.client_auth);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws because boundTarget is already null. Only the eleven view fields
        // are cleared; the four strings set in the constructor stay on the activity.
        CheckCompenActivity target = this.boundTarget;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.boundTarget = null;
        target.svHolder = null;
        target.btnDel = null;
        target.choose = null;
        target.llRoom = null;
        target.tvName = null;
        target.etPrice = null;
        target.etContent = null;
        target.tvSize = null;
        target.tvImgSize = null;
        target.btnOk = null;
        target.mPhotosSnpl = null;
        super.unbind();
    }
}
