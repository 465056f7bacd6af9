/*
 * Wires SevenActivity's frContent and tvDate to R.id.fr_content and R.id.tv_date in the activity
 * layout, and clears both on unbind; findRequiredViewAsType throws if either view is missing or
 * has another type.
 */
package com.nordeno.hs.ui.datacenter.seven;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.freeScroll.FreeRecyclerView;

public class SevenActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SevenActivity target;

  @UiThread
  public SevenActivity_ViewBinding(SevenActivity target, View source) {
    super(target, source);

    this.target = target;

    target.frContent = Utils.findRequiredViewAsType(source, R.id.fr_content, "field 'frContent'", FreeRecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SevenActivity target = this.target;
    // A second unbind throws, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frContent = null;
    target.tvDate = null;

    super.unbind();
  }
}
