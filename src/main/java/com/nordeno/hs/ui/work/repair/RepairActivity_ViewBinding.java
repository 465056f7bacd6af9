/*
 * Wires RepairActivity's package-private view fields to views found in a source hierarchy and
 * forwards list item clicks to the activity. The constructor looks up each view by id, throwing
 * with a message that names the field if a view is missing or has the wrong type. It also installs
 * an item-click forwarder on the list. unbind reverses this, nulling every field and removing the
 * listener. Both call their BaseActivity_ViewBinding counterparts, so base bindings are made first
 * and cleared last.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuListView;

public class RepairActivity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private RepairActivity target;

  /**
   * The list view is kept here too, so unbind can detach the click forwarder after the activity's
   * field is nulled.
   */
  private View itemClickView;

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
    // The list is fetched as a plain View first because it serves both the lvRepair field and the
    // onItemClick handler, as its description states.
    View view = Utils.findRequiredView(source, R.id.lv_repair, "field 'lvRepair' and method 'onItemClick'");
    target.lvRepair = Utils.castView(view, R.id.lv_repair, "field 'lvRepair'", SwipeMenuListView.class);
    itemClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new RepairItemClickForwarder(this, target));

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.llMana = Utils.findRequiredViewAsType(source, R.id.ll_mana, "field 'llMana'", LinearLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RepairActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullHolder = null;
    target.lvRepair = null;
    target.tvCount = null;
    target.tvChoose = null;
    target.tvAll = null;
    target.llMana = null;
    target.llCount = null;
    target.llBtns = null;
    target.btnDel = null;
    target.btnAdd = null;
    target.llOrder = null;

    ((AdapterView<?>) itemClickView).setOnItemClickListener(null);
    itemClickView = null;

    // The base class is unbound only after this class's own fields and listener are cleared.
    super.unbind();
  }
}
