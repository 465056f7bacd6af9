package com.nordeno.hs.ui.todo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.InScrollGridView;

public class TodoFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TodoFilterActivity target;

  @UiThread
  public TodoFilterActivity_ViewBinding(TodoFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.gvTypes = Utils.findRequiredViewAsType(source, R.id.gv_types, "field 'gvTypes'", InScrollGridView.class);
    target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    TodoFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.gvTypes = null;
    target.tvDateBegin = null;
    target.tvDateEnd = null;

    super.unbind();
  }
}
