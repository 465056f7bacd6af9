/*
 * Binds BorrowListFragment's refresh layout and list view and routes the list's taps and long
 * presses to the fragment through listener objects. unbind clears the fields and detaches both
 * listeners, so the list stops calling into the fragment; a second unbind throws.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class BorrowListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BorrowListFragment target;

  /**
   * Kept apart from target.lvBorrow so the listeners can still be detached after the target's
   * fields are nulled.
   */
  private View listViewSource;

  @UiThread
  public BorrowListFragment_ViewBinding(final BorrowListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
    View view;
    // The description names the field and both handler methods, so a missing view reports
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.lv_borrow, "field 'lvBorrow', method 'onItemClick', and method 'onItemLongClick'");
    target.lvBorrow = Utils.castView(view, R.id.lv_borrow, "field 'lvBorrow'", ListView.class);
    listViewSource = view;
    ((AdapterView<?>)view).setOnItemClickListener(new BorrowListItemClickListener(this, target));
    ((AdapterView<?>)view).setOnItemLongClickListener(new BorrowListItemLongClickListener(this, target));
  }

  @Override
  public void unbind() {
    BorrowListFragment target = this.target;
    if (target == null) throw new 
        IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.pullHolder = null;
    target.lvBorrow = null;

    ((AdapterView<?>)listViewSource).setOnItemClickListener(null);
    ((AdapterView<?>)listViewSource).setOnItemLongClickListener(null);
    // Dropping the reference completes the release once both listeners are cleared.
    listViewSource = null;

    super.unbind();
  }
}
