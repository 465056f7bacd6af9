/*
 * Connects CleanRepairActivity to its layout: the constructor finds each required view by id and
 * stores it in the matching activity field, and unbind clears those same fields. Both methods pass
 * through to the base binding.
 */
package com.nordeno.hs.ui.work.check;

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

public class CleanRepairActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CleanRepairActivity target;

    /**
     * Each lookup fails at once if the id is missing from the layout or the view has another type.
     * The quoted field name appears in the error message, which helps when the layout changes.
     */
    @UiThread
    public CleanRepairActivity_ViewBinding(CleanRepairActivity target, View source) {
        super(target, source);

        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
        target.tvDep = Utils.findRequiredViewAsType(source, R.id.tv_dep, "field 'tvDep'", TextView.class);
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    }

    /**
     * A second call throws because target is already null. The field clearing must list the same
     * eight views that the constructor set.
     */
    @Override
    public void unbind() {
        CleanRepairActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.etName = null;
        target.etContent = null;
        target.tvSize = null;
        target.btnOk = null;
        target.btnDel = null;
        target.tvDep = null;
        target.mPhotosSnpl = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }

}
