/*
 * Binds NoticeDetailActivity's twelve view fields to views in the inflated layout and clears them
 * again. The constructor runs the base binding first, then looks up each id with
 * Utils.findRequiredViewAsType, which fails with the quoted field description when a view is
 * missing or of the wrong type. unbind reverses this: it throws if called twice, nulls every
 * field, and only then lets the base binding unbind.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class NoticeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private NoticeDetailActivity activity;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    super(target, source);
    this.activity = target;

    target.svHolder = Utils.findRequiredViewAsType(source, R.id.sv_holder, "field 'svHolder'", ScrollView.class);
    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
    target.tvTit = Utils.findRequiredViewAsType(source, R.id.tv_tit, "field 'tvTit'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.llAttach = Utils.findRequiredViewAsType(source, R.id.ll_attach, "field 'llAttach'", LinearLayout.class);
    target.tvAttach = Utils.findRequiredViewAsType(source, R.id.tv_attach, "field 'tvAttach'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.activity;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.svHolder = null;
    target.llHolder = null;
    target.tvTit = null;
    target.tvInfo = null;
    target.tvContent = null;
    target.tvRead = null;
    target.llAttach = null;
    target.tvAttach = null;
    target.llReply = null;
    target.tvReply = null;
    target.btnSend = null;
    target.etMsg = null;

    // The base binding is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
