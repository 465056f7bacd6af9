/*
 * Finds AreaActivity's refresh layout and list in the layout and routes list row taps through
 * AreaItemClickListener to the activity. After nulling the activity's fields, unbind removes that
 * listener using the stored view. Calling unbind a second time throws because target has been
 * cleared.
 */
package com.nordeno.hs.ui.work.area;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class AreaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AreaActivity target;

  private View listView;

  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.v_pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_area, "field 'lvArea' and method 'onItemClick'");
    target.lvArea = Utils.castView(view, R.id.lv_area, "field 'lvArea'", ListView.class);
    // Kept here so unbind can detach the listener after target.lvArea has been set to null.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AreaItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    AreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullHolder = null;
    target.lvArea = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
