package com.nordeno.hs.ui.todo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class TodoRegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TodoRegisterActivity target;

  @UiThread
  public TodoRegisterActivity_ViewBinding(TodoRegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    // root anchors the activity's pop-ups, so it must be bound before any list is shown.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvHotel = Utils.findRequiredViewAsType(source, R.id.tv_hotel, "field 'tvHotel'", TextView.class);
    target.tvDep = Utils.findRequiredViewAsType(source, R.id.tv_dep, "field 'tvDep'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TodoRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.root = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvSex = null;
    target.tvHotel = null;
    target.tvDep = null;
    target.tvJob = null;
    target.tvType = null;
    target.tvTime = null;

    super.unbind();
  }
}
