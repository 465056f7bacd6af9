/*
 * ButterKnife binder for CheckSetActivity. It fills the switch field from the layout by its id,
 * and unbind clears that field.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;

import androidx.annotation.UiThread;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class CheckSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckSetActivity target;

  @UiThread
  public CheckSetActivity_ViewBinding(CheckSetActivity target, View source) {
    super(target, source);

    this.target = target;

    target.switchSpeaker = Utils.findRequiredViewAsType(source, R.id.switch_speaker, "field 'switchSpeaker'", EaseSwitchButton.class);
  }

  @Override
  public void unbind() {
    CheckSetActivity target = this.target;
    // A second unbind fails here because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    this.target = null;

    target.switchSpeaker = null;

    super.unbind();
  }
}
