package com.nordeno.hs.ui.mine;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class TodoSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TodoSetActivity target;

  @UiThread
  public TodoSetActivity_ViewBinding(TodoSetActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or is not of the given
    // type. The quoted field name is used in that error message.
    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
    target.llLoop = Utils.findRequiredViewAsType(source, R.id.ll_loop, "field 'llLoop'", LinearLayout.class);
    target.switchDisable = Utils.findRequiredViewAsType(source, R.id.switch_disable, "field 'switchDisable'", EaseSwitchButton.class);
    target.switchSilent = Utils.findRequiredViewAsType(source, R.id.switch_silent, "field 'switchSilent'", EaseSwitchButton.class);

    // These are plain resource strings rather than views, so unbind leaves second and minute in
    // place.
    Resources res = source.getContext().getResources();
    target.second = res.getString(R.string.second);
    target.minute = res.getString(R.string.minute);
  }

  @Override
  public void unbind() {
    TodoSetActivity target = this.target;
    // A second unbind throws instead of silently running again, because target was nulled the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHolder = null;
    target.llLoop = null;
    target.switchDisable = null;
    target.switchSilent = null;

    // The parent's bindings are released after this class has cleared its own fields.
    super.unbind();
  }
}
