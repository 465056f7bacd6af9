/*
 * Connects ContainHisActivity's view fields to views in the inflated layout, and later releases
 * them. The constructor runs the base binding first, then looks up each required id and casts it
 * to its field's type. unbind clears those fields before calling the base unbind. A second unbind
 * finds target null and throws IllegalStateException.
 */
package com.nordeno.hs.ui.work.contain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.view.SheetDatePicker;

public class ContainHisActivity_ViewBinding extends com.nordeno.hs.ui.base.BaseActivity_ViewBinding {
  private ContainHisActivity target;

  @UiThread
  public ContainHisActivity_ViewBinding(ContainHisActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field description is used in the error ButterKnife raises when an id is missing
    // from the layout.
    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pullHolder, "field 'pullHolder'", BGARefreshLayout.class);
    target.lvHis = Utils.findRequiredViewAsType(source, R.id.lvHis, "field 'lvHis'", ListView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", SheetDatePicker.class);
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.etRoom, "field 'etRoom'", EditText.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tvOrigin, "field 'tvOrigin'", TextView.class);
    target.ivPop1 = Utils.findRequiredViewAsType(source, R.id.ivPop1, "field 'ivPop1'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.ivPop2 = Utils.findRequiredViewAsType(source, R.id.ivPop2, "field 'ivPop2'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and nulled first, so a repeated unbind throws instead of
    // clearing twice.
    ContainHisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullHolder = null;
    target.lvHis = null;
    target.tvDate = null;
    target.ivArrow = null;
    target.datePicker = null;
    target.etRoom = null;
    target.tvOrigin = null;
    target.ivPop1 = null;
    target.tvType = null;
    target.ivPop2 = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
