/*
 * Fills a BorrowDetailActivity's fields with its views and display strings. The constructor looks
 * up ten required views under source and loads eighteen strings from the resources of source's
 * context. unbind releases only the view fields and the stored target, then hands off to the
 * parent. Binding happens once, and unbind may run only once after it.
 */
package com.nordeno.hs.ui.work.borrow;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.RoundAngleImageView;

public class BorrowDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null marks the bindings as already cleared.
   */
  private BorrowDetailActivity target;

  @UiThread
  public BorrowDetailActivity_ViewBinding(BorrowDetailActivity target, View source) {
    // The parent binding runs first, so base-class views are bound before these fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivThing = Utils.findRequiredViewAsType(source, R.id.iv_thing, "field 'ivThing'", RoundAngleImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvClientAccount = Utils.findRequiredViewAsType(source, R.id.tv_client_account, "field 'tvClientAccount'", TextView.class);
    target.tvClientPhone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tvClientPhone'", TextView.class);

    // Strings are resolved through the source view's context, so they follow that context's
    // current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.borrowed = res.getString(R.string.item_borrowed);
    target.returned = res.getString(R.string.item_returned);
    target.invalid = res.getString(R.string.item_canceled);
    target.lentThing = res.getString(R.string.item_lent_thing);
    target.lentDep = res.getString(R.string.label_dep);
    target.lentMan = res.getString(R.string.label_lent_man);
    target.thingId = res.getString(R.string.item_good_id);
    target.borrowDesc = res.getString(R.string.label_borrow_desc);
    target.lentTime = res.getString(R.string.label_lent_time);
    target.returnTime = res.getString(R.string.label_return_time);
    target.delTime = res.getString(R.string.item_del_time);
    target.borrowCount = res.getString(R.string.label_borrow_count);
    target.returnCount = res.getString(R.string.item_return_count);
    target.borrowPrice = res.getString(R.string.label_borrow_price);
    target.timeTotal = res.getString(R.string.title_days_total);
    target.priceTotal = res.getString(R.string.title_price_total);
    target.manaMan = res.getString(R.string.item_manage_man);
    target.borrowString = res.getString(R.string.label_borrow_title);
  }

  @Override
  public void unbind() {
    BorrowDetailActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields that are already null.
    if (target == null) throw new 
        IllegalStateException("Bindings already cleared.");

    // The target is cleared before the fields, so even a failure below leaves the binding marked
    // as cleared.
    this.target = null;

    // Only view references are released; the string fields keep their values after unbind.
    target.scroll = null;
    target.llBtns = null;
    target.tvDetail = null;
    target.tvInfo = null;
    target.tvStatus = null;
    target.ivThing = null;
    target.tvCode = null;
    target.tvClientName = null;
    target.tvClientAccount = null;
    target.tvClientPhone = null;

    // The parent unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
