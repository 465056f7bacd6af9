package com.nordeno.hs.ui.todo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class PriceWarrantActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PriceWarrantActivity target;

  private View viewBtnReject;

  private View viewBtnReception;

  private View viewTvDetail;

  @UiThread
  public PriceWarrantActivity_ViewBinding(PriceWarrantActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvDuetype = Utils.findRequiredViewAsType(source, R.id.tv_duetype, "field 'mTvDuetype'", 
        TextView.class);
    target.mTvDueuser = Utils.findRequiredViewAsType(source, R.id.tv_dueuser, "field 'mTvDueuser'", 
        TextView.class);
    target.mTvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'mTvTeam'", 
        TextView.class);
    target.textView29 = Utils.findRequiredViewAsType(source, R.id.textView_29, "field 'textView29'", 
        TextView.class);
    target.mTvtPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvtPrice'", 
        TextView.class);
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", 
        TextView.class);
    target.textView36 = Utils.findRequiredViewAsType(source, R.id.textView_36, "field 'textView36'", 
        TextView.class);
    target.mTvDuetono = Utils.findRequiredViewAsType(source, R.id.tv_duetono, "field 'mTvDuetono'", 
        TextView.class);
    target.mTvAdiscount = Utils.findRequiredViewAsType(source, R.id.tv_adiscount, "field 'mTvAdiscount'", 
        TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", 
        TextView.class);
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", 
        TextView.class);
    target.textView54 = Utils.findRequiredViewAsType(source, R.id.textView_54, "field 'textView54'", 
        TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", 
        TextView.class);
    target.textView57 = Utils.findRequiredViewAsType(source, R.id.textView_57, "field 'textView57'", 
        TextView.class);
    target.mTvAppliyuser = Utils.findRequiredViewAsType(source, R.id.tv_appliyuser, "field 'mTvAppliyuser'", 
        TextView.class);
    target.mTvAppliyreason = Utils.findRequiredViewAsType(source, R.id.tv_appliyreason, "field 'mTvAppliyreason'", 
        TextView.class);
    target.mTvTaskInfo = Utils.findRequiredViewAsType(source, R.id.tv_queue_detail, "field 'mTvTaskInfo'", 
        TextView.class);
    target.mEtApprovalnote = Utils.findRequiredViewAsType(source, R.id.et_approvalnote, "field 'mEtApprovalnote'", 
        EditText.class);
    target.textView61 = Utils.findRequiredViewAsType(source, R.id.textView_61, "field 'textView61'", 
        TextView.class);
    target.mTvAuthorizedperson = Utils.findRequiredViewAsType(source, R.id.tv_authorizedperson, "field 'mTvAuthorizedperson'", 
        TextView.class);
    target.textView65 = Utils.findRequiredViewAsType(source, R.id.textView_65, "field 'textView65'", 
        TextView.class);
    target.mEtAuthorizednote = Utils.findRequiredViewAsType(source, R.id.et_authorizednote, "field 'mEtAuthorizednote'", 
        EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'mBtnReject' and method 'onViewClicked'");
    target.mBtnReject = Utils.castView(view, R.id.btn_reject, "field 'mBtnReject'", 
        Button.class);
    viewBtnReject = view;
    view.setOnClickListener(new PriceWarrantFirstClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_reception, "field 'mBtnReception' and method 'onViewClicked'");
    target.mBtnReception = Utils.castView(view, R.id.btn_reception, "field 'mBtnReception'", 
        Button.class);
    viewBtnReception = view;
    view.setOnClickListener(new PriceWarrantSecondClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_warrant_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_warrant_detail, "field 'mTvDetail'", 
        TextView.class);
    viewTvDetail = view;
    view.setOnClickListener(new PriceWarrantThirdClickListener(this,target));

    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", 
        LinearLayout.class);
  }

  @Override
  public void unbind() {
    PriceWarrantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDuetype = null;
    target.mTvDueuser = null;
    target.mTvTeam = null;
    target.textView29 = null;
    target.mTvtPrice = null;
    target.mTvLimit = null;
    target.textView36 = null;
    target.mTvDuetono = null;
    target.mTvAdiscount = null;
    target.mTvDiscount = null;
    target.mTvUse = null;
    target.textView54 = null;
    target.mTvBalance = null;
    target.textView57 = null;
    target.mTvAppliyuser = null;
    target.mTvAppliyreason = null;
    target.mTvTaskInfo = null;
    target.mEtApprovalnote = null;
    target.textView61 = null;
    target.mTvAuthorizedperson = null;
    target.textView65 = null;
    target.mEtAuthorizednote = null;
    target.mBtnReject = null;
    target.mBtnReception = null;
    target.mTvDetail = null;
    target.llBtns = null;

    viewBtnReject.setOnClickListener(null);
    viewBtnReject = null;
    viewBtnReception.setOnClickListener(null);
    viewBtnReception = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;

    super.unbind();
  }
}
