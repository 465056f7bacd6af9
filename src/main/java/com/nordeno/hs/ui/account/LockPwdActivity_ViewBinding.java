/*
 * Binds LockPwdActivity's three password fields to layout views by id after the base binding runs.
 * On unbind it nulls them, then runs the base unbind. A second unbind throws, because the target
 * is cleared first.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class LockPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LockPwdActivity target;

  @UiThread
  public LockPwdActivity_ViewBinding(LockPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not an EditText. The layout must
    // include et_pwd_old even though the activity may hide it.
    target.etPwdOld = Utils.findRequiredViewAsType(source, R.id.et_pwd_old, "field 'etPwdOld'", EditText.class);
    target.etPwdNew = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'etPwdNew'", EditText.class);
    target.etPwdNewAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_again, "field 'etPwdNewAgain'", EditText.class);
  }

  @Override
  public void unbind() {
    LockPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwdOld = null;
    target.etPwdNew = null;
    target.etPwdNewAgain = null;

    super.unbind();
  }
}
