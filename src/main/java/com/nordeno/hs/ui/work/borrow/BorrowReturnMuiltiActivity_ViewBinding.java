/*
 * Binds the views of BorrowReturnMuiltiActivity: the constructor looks up the refresh layout and
 * the list view by id, and unbind clears them. findRequiredViewAsType fails fast if either id is
 * missing from the layout or has the wrong type. The base binding handles the views shared by all
 * activities.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class BorrowReturnMuiltiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BorrowReturnMuiltiActivity target;

  @UiThread
  public BorrowReturnMuiltiActivity_ViewBinding(BorrowReturnMuiltiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pullHolder, "field 'pullHolder'", BGARefreshLayout.class);
    target.lvReturn = Utils.findRequiredViewAsType(source, R.id.lvReturn, "field 'lvReturn'", ListView.class);
  }

  @Override
  public void unbind() {
    BorrowReturnMuiltiActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so code that uses them after unbind sees null.
    target.pullHolder = null;
    target.lvReturn = null;

    super.unbind();
  }
}
