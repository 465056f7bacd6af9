/*
 * Binds the five view fields of CheckVoiceActivity by resource id and clears them in unbind. Every
 * lookup is required, so a missing view fails at bind time.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CheckVoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckVoiceActivity activity;

  @UiThread
  public CheckVoiceActivity_ViewBinding(CheckVoiceActivity target, View source) {
    super(target, source);

    this.activity = target;

    // mRoot comes from R.id.line, and imgVoice is looked up as a plain View with no type check,
    // unlike the other four fields.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.line, "field 'mRoot'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgVoice = Utils.findRequiredView(source, R.id.voice_anim, "field 'imgVoice'");
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
    target.btnVoice = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'btnVoice'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckVoiceActivity target = this.activity;
    // Unbinding twice throws, since the activity reference is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mRoot = null;
    target.tvTime = null;
    target.imgVoice = null;
    target.btnDel = null;
    target.btnVoice = null;

    super.unbind();
  }
}
