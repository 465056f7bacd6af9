/*
 * Wires SettingActivity's five rows to debounced click listener objects built with this binding
 * and the activity, and keeps each row view so unbind can detach it. No activity fields are bound,
 * so unbind only clears listeners and views before the base binding releases its part.
 */
package com.nordeno.hs.ui.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; a null value makes a repeated unbind throw.
   */
  private SettingActivity settingTarget;

  private View pwdListView;
  private View msgSetView;
  private View areaSetView;
  private View todoSetView;
  private View scanView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    super(target, source);

    settingTarget = target;

    View view;
    // findRequiredView throws when an id is missing, so the layout must hold all five rows,
    // including the area row that SettingActivity may leave hidden.
    view = Utils.findRequiredView(source, R.id.linPwdFree, "method 'onClick'");
    pwdListView = view;
    view.setOnClickListener(new SettingDebounceClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.linMsgSet, "method 'onClick'");
    msgSetView = view;
    view.setOnClickListener(new SettingDebounceClickTwo(this, target));
    view = Utils.findRequiredView(source, R.id.linAreaSet, "method 'onClick'");
    areaSetView = view;
    view.setOnClickListener(new SettingDebounceClickThree(this, target));
    view = Utils.findRequiredView(source, R.id.linTodoNotice, "method 'onClick'");
    todoSetView = view;
    view.setOnClickListener(new SettingDebounceClickFour(this, target));
    view = Utils.findRequiredView(source, R.id.linScan, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new SettingDebounceClickFive(this, target));
  }

  @Override
  public void unbind() {
    // The check runs before any listener is detached, so a repeated unbind changes nothing before
    // it throws.
    if (settingTarget == null) throw new IllegalStateException("Bindings already cleared.");
    settingTarget = null;

    pwdListView.setOnClickListener(null);
    pwdListView = null;
    msgSetView.setOnClickListener(null);
    msgSetView = null;
    areaSetView.setOnClickListener(null);
    areaSetView = null;
    todoSetView.setOnClickListener(null);
    todoSetView = null;
    scanView.setOnClickListener(null);
    scanView = null;

    super.unbind();
  }
}
