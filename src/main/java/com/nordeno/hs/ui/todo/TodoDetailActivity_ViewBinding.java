package com.nordeno.hs.ui.todo;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class TodoDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TodoDetailActivity target;

  @UiThread
  public TodoDetailActivity_ViewBinding(final TodoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.svHolder = Utils.findRequiredViewAsType(source, R.id.sv_holder, "field 'svHolder'", 
        ScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", 
        LinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", 
        TextView.class);
    target.tvStay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tvStay'", 
        TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", 
        TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", 
        TextView.class);
    target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", 
        LinearLayout.class);
    target.btnRej = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnRej'", 
        Button.class);
    target.btnOther = Utils.findRequiredViewAsType(source, R.id.btn_other, "field 'btnOther'", 
        FrameLayout.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", 
        ImageView.class);
    target.btnRec = Utils.findRequiredViewAsType(source, R.id.btn_reception, "field 'btnRec'", 
        Button.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", 
        LinearLayout.class);
    target.btnRec.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doConfirm(p0);
      }
    });
    target.btnRej.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCancel(p0);
      }
    });
    target.btnOther.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOther(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_show_man_reason, "method 'doShowMan'")
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doShowMan(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.codeHint = res.getString(R.string.hint_code);
    target.depHint = res.getString(R.string.hint_department);
    target.typeHint = res.getString(R.string.hint_odd_type);
    target.addHint = res.getString(R.string.hint_address);
    target.infoHint = res.getString(R.string.hint_task_info);
  }

  @Override
  public void unbind() {
    TodoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svHolder = null;
    target.root = null;
    target.tvDetail = null;
    target.tvStay = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.holder = null;
    target.btnRej = null;
    target.btnOther = null;
    target.ivOther = null;
    target.btnRec = null;
    target.llBtns = null;

    super.unbind();
  }
}
