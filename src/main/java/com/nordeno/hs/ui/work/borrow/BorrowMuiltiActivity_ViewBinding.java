/*
 * Binds BorrowMuiltiActivity's refresh layout and list view and routes list taps to the activity's
 * onItemClick. unbind clears both fields and detaches the tap listener; calling it twice throws.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class BorrowMuiltiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BorrowMuiltiActivity target;

  /**
   * Kept separately so the listener can be detached after the target is cleared.
   */
  private View listViewSource;

  @UiThread
  public BorrowMuiltiActivity_ViewBinding(final BorrowMuiltiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
    View view;
    // The message names the field and its handler, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.lv_borrow, "field 'lvBorrow' and method 'onItemClick'");
    target.lvBorrow = Utils.castView(view, R.id.lv_borrow, "field 'lvBorrow'", ListView.class);
    listViewSource = view;
    ((AdapterView<?>)view).setOnItemClickListener(new BorrowItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    BorrowMuiltiActivity target = this.target;
    if (target == null) throw new 
        IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.pullHolder = null;
    target.lvBorrow = null;

    ((AdapterView<?>)listViewSource).setOnItemClickListener(null);
    // Released after the listener is detached, so the view no longer references the activity.
    listViewSource = null;

    // The parent unbind runs last.
    super.unbind();
  }
}
