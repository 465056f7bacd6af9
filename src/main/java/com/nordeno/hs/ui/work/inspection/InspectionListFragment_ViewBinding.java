/*
 * Binds InspectionListFragment's views. It looks up pullHolder and lvTodo in the source view and
 * fails with the quoted description if either is missing or has the wrong type. List item clicks
 * are forwarded to onItemClick with the row position.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.R;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class InspectionListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InspectionListFragment target;

  /**
   * The list view is kept so that unbind can remove its item click listener.
   */
  private View lvTodoView;

  @UiThread
  public InspectionListFragment_ViewBinding(final InspectionListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pullHolder, "field 'pullHolder'", BGARefreshLayout.class);
    // lv_todo is found once and then cast, and the same view object receives the item listener.
    view = Utils.findRequiredView(source, R.id.lv_todo, "field 'lvTodo' and method 'onItemClick'");
    target.lvTodo = Utils.castView(view, R.id.lv_todo, "field 'lvTodo'", ListView.class);
    lvTodoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
  }

  /**
   * Clears the fragment's view fields and the item listener, then runs the base unbind. A second
   * call throws because target is already null.
   */
  @Override
  public void unbind() {
    InspectionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullHolder = null;
    target.lvTodo = null;

    ((AdapterView<?>) lvTodoView).setOnItemClickListener(null);
    lvTodoView = null;

    super.unbind();
  }
}
