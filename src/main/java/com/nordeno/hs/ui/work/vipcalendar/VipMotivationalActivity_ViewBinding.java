/*
 * Binds the list and refresh layout fields of VipMotivationalActivity to views in the given source
 * view. unbind nulls those fields and may be called only once.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class VipMotivationalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VipMotivationalActivity target;

  @UiThread
  public VipMotivationalActivity_ViewBinding(VipMotivationalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recylerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.v_vip_motivational_refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VipMotivationalActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
