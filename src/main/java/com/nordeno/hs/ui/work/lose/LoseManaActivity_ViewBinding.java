/*
 * ButterKnife binding for LoseManaActivity. It finds each required view by id in source and
 * assigns it to the activity's field, failing with the field's name if a view is missing or has
 * the wrong type. unbind clears the same fields and may run only once.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class LoseManaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoseManaActivity target;

  @UiThread
  public LoseManaActivity_ViewBinding(LoseManaActivity target, View source) {
    super(target, source);

    this.target = target;

    // llNormal is bound so that initView can hide it when the status is not "02".
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.etMan = Utils.findRequiredViewAsType(source, R.id.et_man, "field 'etMan'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    LoseManaActivity target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.llNormal = null;
    target.etMan = null;
    target.etPhone = null;
    target.etContent = null;
    target.btnOk = null;
    target.tvSize = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
