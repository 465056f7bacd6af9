/*
 * Connects the views of MaintenDetailActivity's layout to its fields by id on construction, and
 * sets them back to null in unbind. The base binding is set up before these fields and cleared
 * after them.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class MaintenDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private MaintenDetailActivity target;

    @UiThread
    public MaintenDetailActivity_ViewBinding(MaintenDetailActivity target, View source) {
        // The base class binds its own fields first.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // type; the quoted text names the field in that error.
        target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
        target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
        target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
        target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
        target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
        target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
        target.rlAudio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
        target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    }

    @Override
    public void unbind() {
        MaintenDetailActivity target = this.target;
        // Calling unbind twice throws instead of failing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field drops the activity's references to the view tree.
        target.llHolder = null;
        target.llImg = null;
        target.ivImg1 = null;
        target.ivImg2 = null;
        target.ivImg3 = null;
        target.ivImg4 = null;
        target.tvPhone = null;
        target.tvName = null;
        target.tvType = null;
        target.tvAddr = null;
        target.tvDesc = null;
        target.tvVoiceTime = null;
        target.rlAudio = null;
        target.ivAudio = null;

        // The base fields are cleared last, the reverse of construction.
        super.unbind();
    }
}
