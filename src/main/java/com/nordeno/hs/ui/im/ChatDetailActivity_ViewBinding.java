/*
 * Finds the member tile container and the two switch buttons in the given root view and stores
 * them on the activity's fields, then nulls them on unbind. Each lookup is required, so a layout
 * that lacks one of these ids, or holds a view of another type there, makes binding fail.
 */
package com.nordeno.hs.ui.im;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;

public class ChatDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChatDetailActivity target;

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.alPersons = Utils.findRequiredViewAsType(source, R.id.al_persons, "field 'alPersons'", AutoLinefeedLayout.class);
    target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'switchTop'", EaseSwitchButton.class);
    target.switchIgnor = Utils.findRequiredViewAsType(source, R.id.switch_ignor, "field 'switchIgnor'", EaseSwitchButton.class);
  }

  @Override
  public void unbind() {
    ChatDetailActivity target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alPersons = null;
    target.switchTop = null;
    target.switchIgnor = null;

    super.unbind();
  }
}
