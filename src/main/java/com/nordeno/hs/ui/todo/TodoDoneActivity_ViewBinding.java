package com.nordeno.hs.ui.todo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class TodoDoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TodoDoneActivity target;

  @UiThread
  public TodoDoneActivity_ViewBinding(TodoDoneActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", 
        LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", 
        LinearLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", 
        ViewPager.class);
  }

  @Override
  public void unbind() {
    TodoDoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTab = null;
    target.linearLayout = null;
    target.vpOrder = null;

    super.unbind();
  }
}
