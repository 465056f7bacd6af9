/*
 * Binds and releases MyInfoActivity's views. The constructor lets the base class bind first, then
 * looks up each required view by id in the source view and assigns it to the matching field.
 * unbind clears the same fields and then calls the base unbind. The fields must not be private,
 * because this class assigns them directly.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.CircleImageView;

public class MyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set while bound and cleared by unbind. A null here means the bindings were already released.
   */
  private MyInfoActivity target;

  /**
   * Marked for the UI thread, because it reads views from the hierarchy.
   */
  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view has a different type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvRelation1 = Utils.findRequiredViewAsType(source, R.id.tv_relation1, "field 'tvRelation1'", TextView.class);
    target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_phone1, "field 'tvPhone1'", TextView.class);
    target.tvRelation2 = Utils.findRequiredViewAsType(source, R.id.tv_relation2, "field 'tvRelation2'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once unbound.
    target.root = null;
    target.ivAvatar = null;
    target.tvAvatar = null;
    target.tvName = null;
    target.tvCard = null;
    target.tvNameEn = null;
    target.tvPhone = null;
    target.tvMail = null;
    target.tvCountry = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvRelation1 = null;
    target.tvPhone1 = null;
    target.tvRelation2 = null;
    target.tvPhone2 = null;

    // The base unbind runs last, the reverse of the constructor, where the base binds first.
    super.unbind();
  }
}
