/*
 * Wires the detail activity's view fields in the ButterKnife style. The constructor first lets the
 * base binding run. It then looks up each view by id in source and assigns it to the activity's
 * package-visible field, checking the expected type. unbind reverses this: it clears every field
 * and then calls the base unbind. The two calls must be made in that order, and only once each.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CompenDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; the null value marks a binding that has already been
   * cleared.
   */
  private CompenDetailActivity target;

  @UiThread
  public CompenDetailActivity_ViewBinding(CompenDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is of
    // another type. The quoted text names the field in that message, so the layout must contain
    // every id bound here.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_status, "field 'tvStatus'", TextView.class);
    // The ll_compendetail_img view is cast to FrameLayout, so the layout must declare it as one.
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_compendetail_img, "field 'llImg'", FrameLayout.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_compendetail_img1, "field 'ivImg1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_price, "field 'tvPrice'", TextView.class);
    target.tvPayed = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_payed, "field 'tvPayed'", TextView.class);
    target.tvPayedInfo = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_payedinfo, "field 'tvPayedInfo'", TextView.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_imgcount, "field 'tvImgCount'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_man, "field 'tvMan'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_phone, "field 'tvPhone'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_account, "field 'tvAccount'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_auth, "field 'tvAuth'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_date, "field 'tvDate'", TextView.class);
    target.tvDatePay = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_pay_date, "field 'tvDatePay'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_content, "field 'tvContent'", TextView.class);
    target.svInfo = Utils.findRequiredViewAsType(source, R.id.sv_compendetail, "field 'svInfo'", ScrollView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_compendetail_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    CompenDetailActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    target.tvStatus = null;
    target.llImg = null;
    target.ivImg1 = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPayed = null;
    target.tvPayedInfo = null;
    target.tvImgCount = null;
    target.tvMan = null;
    target.tvPhone = null;
    target.tvAccount = null;
    target.tvAuth = null;
    target.tvDate = null;
    target.tvDatePay = null;
    target.tvContent = null;
    target.svInfo = null;
    target.tvCode = null;

    // The base class clears its own bindings only after this class's fields are cleared.
    super.unbind();
  }
}
