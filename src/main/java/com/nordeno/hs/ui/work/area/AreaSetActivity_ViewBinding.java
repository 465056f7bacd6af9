/*
 * Finds AreaSetActivity's area list in the layout and sends row taps through
 * AreaSetItemClickListener to the activity's onItemClick, which toggles that area. The list is
 * kept in listView so unbind can detach the listener after nulling the field. unbind works once; a
 * second call throws because target is already null.
 */
package com.nordeno.hs.ui.work.area;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class AreaSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AreaSetActivity target;

  private View listView;

  @UiThread
  public AreaSetActivity_ViewBinding(AreaSetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_area, "field 'lvArea' and method 'onItemClick'");
    target.lvArea = Utils.castView(view, R.id.lv_area, "field 'lvArea'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AreaSetItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    AreaSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvArea = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
