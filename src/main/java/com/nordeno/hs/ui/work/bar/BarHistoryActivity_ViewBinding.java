/*
 * Finds the refresh layout and the expandable list in the root view by id and stores them in
 * BarHistoryActivity's fields, after the superclass binds its own. unbind clears both and then
 * calls the superclass.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class BarHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BarHistoryActivity target;

  @UiThread
  public BarHistoryActivity_ViewBinding(BarHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Either lookup fails if the id is absent or the view has another type.
    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pullHolder, "field 'pullHolder'", BGARefreshLayout.class);
    target.elvHistory = Utils.findRequiredViewAsType(source, R.id.elv_history, "field 'elvHistory'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    BarHistoryActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullHolder = null;
    target.elvHistory = null;

    super.unbind();
  }
}
