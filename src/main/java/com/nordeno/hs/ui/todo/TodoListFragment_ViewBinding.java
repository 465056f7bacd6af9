package com.nordeno.hs.ui.todo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class TodoListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TodoListFragment target;

  private View lvTodoView;

  @UiThread
  public TodoListFragment_ViewBinding(final TodoListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.lv_todo, "field 'lvTodo' and method 'onItemClick'");
    target.lvTodo = Utils.castView(view, R.id.lv_todo, "field 'lvTodo'", ListView.class);
    // The list view is kept here so that unbind can still remove the click listener after the
    // fragment's field has been cleared.
    lvTodoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new TodoItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    TodoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullHolder = null;
    target.lvTodo = null;

    ((AdapterView<?>) lvTodoView).setOnItemClickListener(null);
    lvTodoView = null;

    super.unbind();
  }
}
