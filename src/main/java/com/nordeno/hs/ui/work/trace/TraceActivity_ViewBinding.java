/*
 * A ButterKnife-style binding that looks up the trace RecyclerView and refresh layout by id in the
 * source view and stores them in TraceActivity's fields. unbind clears those fields before the
 * base binding unbinds.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class TraceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TraceActivity target;

  @UiThread
  public TraceActivity_ViewBinding(TraceActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has the wrong type. The quoted
    // text names the field in that error.
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview_trace, "field 'recylerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TraceActivity target = this.target;
    // A second unbind finds target null and throws, so bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.refreshLayout = null;

    // The base class is unbound only after this class's own fields are cleared.
    super.unbind();
  }
}
