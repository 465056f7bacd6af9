/*
 * Finds AppointSubActivity's views in the inflated layout, attaches the list's row-click listener,
 * and undoes both in unbind. The constructor looks up each required view by id and assigns it to
 * the activity's field. The list is also kept in listView so that unbind can still detach its
 * listener after the activity field is nulled. unbind works only once; a second call throws
 * because target is already cleared.
 */
package com.nordeno.hs.ui.work.appoint;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class AppointSubActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AppointSubActivity target;

  private View listView;

  @UiThread
  public AppointSubActivity_ViewBinding(AppointSubActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife throws when this view is missing, and its message names both the field and the
    // onItemClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.lv_apppint, "field 'lvApppint' and method 'onItemClick'");
    target.lvApppint = Utils.castView(view, R.id.lv_apppint, "field 'lvApppint'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AppointSubItemClickListener(this, target));
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", TextView.class);
    target.btnAppoint = Utils.findRequiredViewAsType(source, R.id.btn_appoint, "field 'btnAppoint'", Button.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointSubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.lvApppint = null;
    target.btnCancel = null;
    target.btnDel = null;
    target.btnAppoint = null;
    target.llBtns = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
