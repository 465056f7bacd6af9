/*
 * Binds PjBoardListFragment's views from its layout. pullHolder and lvTodo are looked up by id and
 * type-checked, failing when a view is absent. The list gets a ListItemClickListener that routes
 * taps to onItemClick. unbind reverses this once, clearing the fields and the listener before the
 * base class unbinds.
 */
package com.nordeno.hs.ui.datacenter.pjboard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class PjBoardListFragment_ViewBinding extends BaseFragment_ViewBinding {

  private PjBoardListFragment target;
  private View lvTodoView;

  @UiThread
  public PjBoardListFragment_ViewBinding(PjBoardListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_todo, "field 'lvTodo' and method 'onItemClick'");
    target.lvTodo = Utils.castView(view, R.id.lv_todo, "field 'lvTodo'", ListView.class);
    // The list view is kept here so unbind can still detach its listener after target.lvTodo is
    // cleared.
    lvTodoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ListItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    PjBoardListFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullHolder = null;
    target.lvTodo = null;

    ((AdapterView<?>) lvTodoView).setOnItemClickListener(null);
    lvTodoView = null;

    super.unbind();
  }
}
