/*
 * Binds VoteActivity's option container, scroll view, title, info and read-count text views and
 * result button from the source view, and nulls them all on unbind. Every lookup is required, so a
 * layout missing any of these ids fails during binding, before VoteActivity.initViews runs.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class VoteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VoteActivity boundTarget;

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target, View source) {
    super(target, source);

    boundTarget = target;
    // llHolder must be bound because bindDetail adds option rows to it and doCommit reads them
    // back.
    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
    target.svHolder = Utils.findRequiredViewAsType(source, R.id.sv_holder, "field 'svHolder'", ScrollView.class);
    target.tvTit = Utils.findRequiredViewAsType(source, R.id.tv_tit, "field 'tvTit'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", Button.class);
  }

  @Override
  public void unbind() {
    VoteActivity target = boundTarget;
    // boundTarget is cleared before the fields, so a second unbind throws IllegalStateException
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.llHolder = null;
    target.svHolder = null;
    target.tvTit = null;
    target.tvInfo = null;
    target.tvRead = null;
    target.btnDetail = null;
    super.unbind();
  }
}
