/*
 * Binds VoteResultActivity's option container, scroll view and three header text views from the
 * source view with required lookups, and nulls them on unbind. A missing id or mismatched view
 * type fails at bind time.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class VoteResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VoteResultActivity boundTarget;

  @UiThread
  public VoteResultActivity_ViewBinding(VoteResultActivity target, View source) {
    super(target, source);

    boundTarget = target;
    // llHolder receives the result rows that bindItems adds.
    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
    target.svHolder = Utils.findRequiredViewAsType(source, R.id.sv_holder, "field 'svHolder'", ScrollView.class);
    target.tvTit = Utils.findRequiredViewAsType(source, R.id.tv_tit, "field 'tvTit'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
  }

  @Override
  public void unbind() {
    VoteResultActivity target = boundTarget;
    // A second unbind finds boundTarget already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.llHolder = null;
    target.svHolder = null;
    target.tvTit = null;
    target.tvInfo = null;
    target.tvRead = null;
    super.unbind();
  }
}
