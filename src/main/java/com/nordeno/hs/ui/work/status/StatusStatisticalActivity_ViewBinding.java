/*
 * Connects StatusStatisticalActivity's view fields to the inflated layout. The constructor lets
 * the base binding handle its own fields, then looks up each id in source, checks the view's type
 * and assigns it. unbind nulls the same fields and clears target, then lets the base class release
 * its part. A second unbind throws because target is already null.
 */
package com.nordeno.hs.ui.work.status;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class StatusStatisticalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StatusStatisticalActivity target;

  @UiThread
  public StatusStatisticalActivity_ViewBinding(StatusStatisticalActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the layout must contain all eight views.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.recylerview1 = Utils.findRequiredViewAsType(source, R.id.recylerview1, "field 'recylerview1'", RecyclerView.class);
    target.recylerview2 = Utils.findRequiredViewAsType(source, R.id.recylerview2, "field 'recylerview2'", RecyclerView.class);
    target.recylerview3 = Utils.findRequiredViewAsType(source, R.id.recylerview3, "field 'recylerview3'", RecyclerView.class);
    target.recylerview4 = Utils.findRequiredViewAsType(source, R.id.recylerview4, "field 'recylerview4'", RecyclerView.class);
    target.recylerview5 = Utils.findRequiredViewAsType(source, R.id.recylerview5, "field 'recylerview5'", RecyclerView.class);
    target.recylerview6 = Utils.findRequiredViewAsType(source, R.id.recylerview6, "field 'recylerview6'", RecyclerView.class);
    target.mTvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_totalNumber, "field 'mTvTotalNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    StatusStatisticalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.llLeft = null;
    target.recylerview1 = null;
    target.recylerview2 = null;
    target.recylerview3 = null;
    target.recylerview4 = null;
    target.recylerview5 = null;
    target.recylerview6 = null;
    target.mTvTotalNumber = null;

    super.unbind();
  }
}
