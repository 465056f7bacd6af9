/*
 * Connects NoticeAddActivity's eight view fields to their layout ids after the base binding has
 * run, and also loads two strings, the file picker tip title and the no-file message, from the
 * resources of the source view's context. findRequiredViewAsType throws if an id is missing or the
 * view has another type, so the layout must contain every one of these views. unbind nulls only
 * the view fields; the two strings stay on the activity. A second unbind finds target null and
 * throws, so each binding can be released only once, before the base binding is released.
 */
package com.nordeno.hs.ui.work.notice;

import android.content.Context;
import android.content.res.Resources;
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
import com.nordeno.hs.ui.view.AutoLinefeedLayout;

public class NoticeAddActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NoticeAddActivity target;

    @UiThread
    public NoticeAddActivity_ViewBinding(NoticeAddActivity target, View source) {
        super(target, source);
        this.target = target;

        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etAuthor = Utils.findRequiredViewAsType(source, R.id.et_author, "field 'etAuthor'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.alPersons = Utils.findRequiredViewAsType(source, R.id.al_persons, "field 'alPersons'", AutoLinefeedLayout.class);
        target.alFiles = Utils.findRequiredViewAsType(source, R.id.al_files, "field 'alFiles'", LinearLayout.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.mPhotosSnpl, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);

        // The strings come from the source view's context, the same context whose layout supplied
        // the views.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.pickFileTitle = res.getString(R.string.tip_title);
        target.pickFileString = res.getString(R.string.notice_attach_no_file);
    }

    @Override
    public void unbind() {
        NoticeAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.etAuthor = null;
        target.etContent = null;
        target.tvSize = null;
        target.alPersons = null;
        target.alFiles = null;
        target.btnOk = null;
        target.mPhotosSnpl = null;

        super.unbind();
    }
}
