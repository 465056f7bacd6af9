/*
 * Binds MsgSetActivity's EaseSwitchButton from the source view and nulls it on unbind. A second
 * unbind throws IllegalStateException before anything is cleared.
 */
package com.nordeno.hs.ui.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class MsgSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MsgSetActivity msgSetTarget;

  @UiThread
  public MsgSetActivity_ViewBinding(MsgSetActivity target, View source) {
    super(target, source);

    msgSetTarget = target;
    target.switchSpeaker = Utils.findRequiredViewAsType(source, R.id.switchSpeaker, "field 'switchSpeaker'", EaseSwitchButton.class);
  }

  @Override
  public void unbind() {
    MsgSetActivity target = msgSetTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    msgSetTarget = null;

    // The activity field is cleared before the base binding releases its own state.
    target.switchSpeaker = null;

    super.unbind();
  }
}
