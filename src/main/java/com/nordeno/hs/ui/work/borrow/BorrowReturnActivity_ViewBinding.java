/*
 * Binds the nine views BorrowReturnActivity uses for the count, dates, prices and today checkbox
 * by writing them into its fields. Binding must happen before any handler touches those fields.
 * unbind nulls all nine fields and the stored target, then calls the parent, and a second unbind
 * throws.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class BorrowReturnActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BorrowReturnActivity target;

  @UiThread
  public BorrowReturnActivity_ViewBinding(BorrowReturnActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", ImageView.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvLentTime = Utils.findRequiredViewAsType(source, R.id.tv_lent_time, "field 'tvLentTime'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvBorrowCountHint = Utils.findRequiredViewAsType(source, R.id.tv_borrow_count_hint, "field 'tvBorrowCountHint'", TextView.class);
    target.tvBorrowPrice = Utils.findRequiredViewAsType(source, R.id.tv_borrow_price, "field 'tvBorrowPrice'", TextView.class);
    target.tvTimeTotal = Utils.findRequiredViewAsType(source, R.id.tv_time_total, "field 'tvTimeTotal'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    BorrowReturnActivity target = this.target;
    if (target == null) throw new 
        IllegalStateException("Bindings already cleared.");

    // Clearing the target first marks the binding as released before the fields are nulled.
    this.target = null;

    // Nulling the fields lets the views be freed, even though the activity object may live on.
    target.choose = null;
    target.llChoose = null;
    target.tvCount = null;
    target.tvLentTime = null;
    target.tvReturnTime = null;
    target.tvBorrowCountHint = null;
    target.tvBorrowPrice = null;
    target.tvTimeTotal = null;
    target.tvPriceTotal = null;

    // The parent unbind releases the base-class bindings after these.
    super.unbind();
  }
}
