/*
 * ButterKnife view binder for CheckRestActivity. ButterKnife.bind in the activity's onCreate
 * creates it, and the constructor fills each view field of the activity from the inflated layout
 * by its R.id. findRequiredViewAsType throws when a view is missing or has a different type, and
 * the description string names the field in the error. unbind reverses the work by setting every
 * field back to null, and the base binder handles its own fields through super.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;

import butterknife.internal.Utils;

public class CheckRestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckRestActivity target;

  @UiThread
  public CheckRestActivity_ViewBinding(CheckRestActivity target, View source) {
    // The base binder binds its own views first, before this class touches the activity's fields.
    super(target, source);

    this.target = target;

    target.flLast = Utils.findRequiredViewAsType(source, R.id.fl_last, "field 'flLast'", FrameLayout.class);
    target.flNext = Utils.findRequiredViewAsType(source, R.id.fl_next, "field 'flNext'", FrameLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.monthPager, "field 'monthPager'", MonthPager.class);
    target.rvToDoList = Utils.findRequiredViewAsType(source, R.id.rv_to_do_list, "field 'rvToDoList'", RecyclerView.class);
    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", Button.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", Button.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", Button.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    CheckRestActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    this.target = null;

    target.flLast = null;
    target.flNext = null;
    target.tvDate = null;
    target.content = null;
    target.monthPager = null;
    target.rvToDoList = null;
    target.llHolder = null;
    target.llBtns = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.etDesc = null;

    // The base binder is unbound last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
