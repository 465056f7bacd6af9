/*
 * Connects RoomActivity's view fields to the views in its layout and routes list item clicks to
 * the activity, and unbind undoes both. The constructor looks up each id in the source view and
 * throws if a required view is missing or of the wrong type. The list view is kept separately so
 * its click listener can be detached later. The ids cross over: tvChoose is the tv_count view and
 * tvCount is the tv_tourist_count view.
 */
package com.nordeno.hs.ui.work.room;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuListView;

public class RoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RoomActivity target;

  private View lvRepairView;

  @UiThread
  public RoomActivity_ViewBinding(RoomActivity target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
    View view =
        Utils.findRequiredView(source, R.id.lv_repair, "field 'lvRepair' and method 'onItemClick'");
    target.lvRepair = Utils.castView(view, R.id.lv_repair, "field 'lvRepair'", SwipeMenuListView.class);
    lvRepairView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new RoomActivityItemClickListener(this, target));
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_tourist_count, "field 'tvCount'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvChoose'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomActivity target = this.target;
    // A second unbind call throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.btnCommit = null;
    target.pullHolder = null;
    target.lvRepair = null;
    target.tvCount = null;
    target.tvChoose = null;
    target.tvAll = null;

    ((AdapterView<?>) lvRepairView).setOnItemClickListener(null);
    lvRepairView = null;

    super.unbind();
  }
}
