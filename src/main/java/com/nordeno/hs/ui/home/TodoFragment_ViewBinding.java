/*
 * Binds the to-do fragment's views by id. Taps on the alert-setting icon, filter icon and done
 * label go to the fragment's onClick through debouncing listeners. ButterKnife's required-view
 * lookups make the constructor throw if any id is missing or of the wrong type. unbind clears the
 * fragment's fields and the three listeners, then the base binding. A second unbind throws because
 * target is already null.
 */
package com.nordeno.hs.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class TodoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind. Null marks the binding as cleared.
   */
  private TodoFragment target;

  /**
   * Clicked views are kept only so unbind can remove their listeners.
   */
  private View ivSetHintView;
  private View ivScreenView;
  private View doneView;

  @UiThread
  public TodoFragment_ViewBinding(TodoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string appears in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_set_hint, "field 'ivSetHint' and method 'onClick'");
    target.ivSetHint = Utils.castView(view, R.id.iv_set_hint, "field 'ivSetHint'", ImageView.class);
    ivSetHintView = view;
    // The debouncing base drops a tap that arrives before the previous tap has been handled, so a
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClick'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    // The done label has no field on the fragment. It is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClick'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    TodoFragment target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call reaches the guard above.
    this.target = null;

    // The fragment keeps no view references after unbind.
    target.ivSetHint = null;
    target.tvHotelName = null;
    target.ivScreen = null;
    target.root = null;
    target.llTab = null;
    target.linearLayout = null;
    target.vpOrder = null;

    // Removing listeners drops their references to the fragment.
    ivSetHintView.setOnClickListener(null);
    ivSetHintView = null;
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    doneView.setOnClickListener(null);
    doneView = null;

    // The base binding is released last, after this class's own references.
    super.unbind();
  }
}
