/*
 * Connects FindPwdActivity's view fields to the views in its layout, and later clears them. The
 * constructor first lets the base binding do its part, then looks up each view by id in the source
 * view and casts it to the field's type. unbind nulls the same fields and then runs the base
 * unbind. The target is held until unbind, and a second unbind throws.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.ValidCodeButton;

public class FindPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. Its null state is what detects a repeated unbind.
   */
  private FindPwdActivity target;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id, or a view of the wrong type, throws an exception that
    // names the quoted field. The layout must therefore contain both the login and the safe-box
    // password fields.
    target.etPwdNew = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'etPwdNew'", EditText.class);
    target.etPwdNewAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_again, "field 'etPwdNewAgain'", EditText.class);
    target.etPwdNewSb = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_sb, "field 'etPwdNewSb'", EditText.class);
    target.etPwdNewAgainSb = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_again_sb, "field 'etPwdNewAgainSb'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", LinearLayout.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", LinearLayout.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step3, "field 'llStep3'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnCode = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btnCode'", ValidCodeButton.class);
  }

  @Override
  public void unbind() {
    FindPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the exception above.
    this.target = null;

    target.etPwdNew = null;
    target.etPwdNewAgain = null;
    target.etPwdNewSb = null;
    target.etPwdNewAgainSb = null;
    target.btnCommit = null;
    target.llStep1 = null;
    target.llStep2 = null;
    target.llStep3 = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnCode = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
