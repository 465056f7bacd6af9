/*
 * Binds the list fragment's refresh layout and list view. It also attaches a
 * CompenItemClickListener to the list. The list view is held apart from the fragment field, so
 * unbind can remove that click listener after the fragment's fields have been set to null.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class CompenListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CompenListFragment target;

  /**
   * The list view kept only so that unbind can detach the item-click listener.
   */
  private View lvCompenView;

  @UiThread
  public CompenListFragment_ViewBinding(final CompenListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pullHolder, "field 'pullHolder'", BGARefreshLayout.class);
    // The description names both the field and the click method, because this one view serves
    // both.
    View view = Utils.findRequiredView(source, R.id.lv_compen, "field 'lvCompen' and method 'onItemClick'");
    target.lvCompen = Utils.castView(view, R.id.lv_compen, "field 'lvCompen'", ListView.class);
    lvCompenView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new CompenItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    CompenListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullHolder = null;
    target.lvCompen = null;

    ((AdapterView<?>) lvCompenView).setOnItemClickListener(null);
    // The listener is detached before this reference is dropped; the detach needs it.
    lvCompenView = null;

    super.unbind();
  }
}
