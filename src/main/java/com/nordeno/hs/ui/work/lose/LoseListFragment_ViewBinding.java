/*
 * ButterKnife binding for LoseListFragment. It binds the refresh layout and the ListView, and
 * attaches item click and long-click listeners that forward to the fragment. It keeps its own
 * reference to the ListView so that unbind can detach those listeners after the fragment's fields
 * are cleared.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class LoseListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LoseListFragment target;

  private View lvLostView;

  @UiThread
  public LoseListFragment_ViewBinding(final LoseListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
    // The list is looked up once. The failure message names the field and both handler methods,
    // because all three depend on this view.
    View view = Utils.findRequiredView(source, R.id.lv_lost, "field 'lvLost', method 'onItemClick', and method 'onItemLongClick'");
    target.lvLost = Utils.castView(view, R.id.lv_lost, "field 'lvLost'", ListView.class);
    // Both listener objects receive the binding and the fragment, so clicks and long clicks reach
    // onItemClick and onItemLongClick.
    lvLostView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new LoseListItemClickListener(this, target));
    ((AdapterView<?>) view).setOnItemLongClickListener(new LoseListItemLongClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoseListFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.pullHolder = null;
    target.lvLost = null;

    ((AdapterView<?>) lvLostView).setOnItemClickListener(null);
    ((AdapterView<?>) lvLostView).setOnItemLongClickListener(null);
    // The reference is dropped only after both listeners have been set to null on it.
    lvLostView = null;

    super.unbind();
  }
}
