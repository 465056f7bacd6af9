/*
 * Connects each view field of CheckDetailActivity to its view in the layout by resource ID, after
 * the base class has done its own binding. findRequiredViewAsType and castView fail at bind time
 * when a view is missing or has the wrong type. The audio row is both a field and a click source,
 * so its listener view is kept for unbind. unbind reverses everything: it clears the target, nulls
 * every field, detaches the click listener and then lets the base class clear its part; a second
 * call throws.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CheckDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * The bound activity; null after unbind, which also marks the bindings as cleared.
     */
    private CheckDetailActivity target;

    @UiThread
    public CheckDetailActivity_ViewBinding(CheckDetailActivity target, View source) {
        // The base binding runs first, so the inherited fields are bound before this class's own
        // fields.
        super(target, source);
        this.target = target;

        target.svHolder = Utils.findRequiredViewAsType(source, R.id.scv_holder, "field 'svHolder'", ScrollView.class);
        target.llVoiceContent = Utils.findRequiredViewAsType(source, R.id.ll_voice_content, "field 'llVoiceContent'", LinearLayout.class);
        target.tvVoiceNull = Utils.findRequiredViewAsType(source, R.id.tv_voice_null, "field 'tvVoiceNull'", TextView.class);
        target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
        View view;
        // rl_audio is fetched as a plain View first because it is used twice: cast into the field
        // and given a click listener.
        view = Utils.findRequiredView(source, R.id.rl_audio, "field 'rlAudio' and method 'onClick'");
        target.rlAudio = Utils.castView(view, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
        // Kept so that unbind can remove the listener after target has been cleared.
        rlAudioClickView = view;
        // The listener gets both this binding and the target; clicks on the audio row reach the
        // activity's onClick.
        view.setOnClickListener(new CheckDetailClickAction(this, target));

        target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);

        target.llBarContent = Utils.findRequiredViewAsType(source, R.id.ll_bar_content, "field 'llBarContent'", LinearLayout.class);
        target.tvBarNull = Utils.findRequiredViewAsType(source, R.id.tv_bar_null, "field 'tvBarNull'", TextView.class);
        target.llLostContent = Utils.findRequiredViewAsType(source, R.id.ll_lost_content, "field 'llLostContent'", LinearLayout.class);
        target.tvLostNull = Utils.findRequiredViewAsType(source, R.id.tv_lost_null, "field 'tvLostNull'", TextView.class);
        target.ivLost1 = Utils.findRequiredViewAsType(source, R.id.iv_cleaning_1, "field 'ivLost1'", ImageView.class);
        target.ivLost2 = Utils.findRequiredViewAsType(source, R.id.iv_cleaning_2, "field 'ivLost2'", ImageView.class);
        target.ivLost3 = Utils.findRequiredViewAsType(source, R.id.iv_cleaning_3, "field 'ivLost3'", ImageView.class);
        target.ivLost4 = Utils.findRequiredViewAsType(source, R.id.iv_cleaning_4, "field 'ivLost4'", ImageView.class);
        target.tvLostName = Utils.findRequiredViewAsType(source, R.id.tv_lost_thing, "field 'tvLostName'", TextView.class);
        target.tvLostDesc = Utils.findRequiredViewAsType(source, R.id.tv_lost_desc, "field 'tvLostDesc'", TextView.class);
        target.llCompenContent = Utils.findRequiredViewAsType(source, R.id.ll_compen_content, "field 'llCompenContent'", LinearLayout.class);
        target.tvCompenNull = Utils.findRequiredViewAsType(source, R.id.tv_compen_null, "field 'tvCompenNull'", TextView.class);
        target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
        target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
        target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
        target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
        target.tvCompenThing = Utils.findRequiredViewAsType(source, R.id.tv_compen_thing, "field 'tvCompenThing'", TextView.class);
        target.tvCompenTime = Utils.findRequiredViewAsType(source, R.id.tv_compen_time, "field 'tvCompenTime'", TextView.class);
        target.tvCompenPrice = Utils.findRequiredViewAsType(source, R.id.tv_compen_price, "field 'tvCompenPrice'", TextView.class);
        target.tvCompenName = Utils.findRequiredViewAsType(source, R.id.tv_compen_name, "field 'tvCompenName'", TextView.class);
        target.tvCompenDesc = Utils.findRequiredViewAsType(source, R.id.tv_compen_desc, "field 'tvCompenDesc'", TextView.class);
        target.llBorrowContent = Utils.findRequiredViewAsType(source, R.id.ll_borrow_content, "field 'llBorrowContent'", LinearLayout.class);
        target.tvBorrowNull = Utils.findRequiredViewAsType(source, R.id.tv_borrow_null, "field 'tvBorrowNull'", TextView.class);
    }

    /**
     * The audio row as a click source; set in the constructor and nulled in unbind.
     */
    private View rlAudioClickView;

    @Override
    public void unbind() {
        CheckDetailActivity target = this.target;
        // A null target means unbind has already run, so a repeated call fails fast with
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so a call that throws partway
        // still counts as unbound.
        this.target = null;

        target.svHolder = null;
        target.llVoiceContent = null;
        target.tvVoiceNull = null;
        target.tvVoiceTime = null;
        target.rlAudio = null;
        target.ivAudio = null;
        target.llBarContent = null;
        target.tvBarNull = null;
        target.llLostContent = null;
        target.tvLostNull = null;
        target.ivLost1 = null;
        target.ivLost2 = null;
        target.ivLost3 = null;
        target.ivLost4 = null;
        target.tvLostName = null;
        target.tvLostDesc = null;
        target.llCompenContent = null;
        target.tvCompenNull = null;
        target.ivImg1 = null;
        target.ivImg2 = null;
        target.ivImg3 = null;
        target.ivImg4 = null;
        target.tvCompenThing = null;
        target.tvCompenTime = null;
        target.tvCompenPrice = null;
        target.tvCompenName = null;
        target.tvCompenDesc = null;
        target.llBorrowContent = null;
        target.tvBorrowNull = null;

        // Detaching the listener stops the view from holding this binding and its click action
        // after unbind.
        rlAudioClickView.setOnClickListener(null);
        rlAudioClickView = null;

        // The base class is unbound last, after this class's own fields and listener are cleared.
        super.unbind();
    }
}
