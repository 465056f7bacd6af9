/*
 * Connects CleanRejectDetailActivity to its layout: the constructor finds each required view by id
 * and stores it in the matching activity field, and unbind clears those fields again. Both methods
 * pass through to the base binding, so the base fields are bound first and released last.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CleanRejectDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CleanRejectDetailActivity target;

    /**
     * Each lookup fails at once if the id is missing from the layout or the view has another type.
     * The quoted field name appears in that error message.
     */
    @UiThread
    public CleanRejectDetailActivity_ViewBinding(CleanRejectDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.btnVoice = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'btnVoice'", Button.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
        target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    }

    /**
     * A second unbind throws because target was cleared by the first call. Nulling the fields
     * keeps the activity from holding its views after unbinding.
     */
    @Override
    public void unbind() {
        CleanRejectDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRoot = null;
        target.tvTime = null;
        target.btnVoice = null;
        target.etContent = null;
        target.tvContent = null;
        target.tvVoice = null;
        target.rlVoice = null;
        target.mPhotosSnpl = null;

        // The base binding is released after this class's fields, the reverse of the order used in
        // the constructor.
        super.unbind();
    }

}
