/*
 * Binds MainActivity's views to its fields when the screen is created and releases them on unbind.
 * The constructor looks up the view pager, four bottom tabs and two unread badges in the source
 * view and gives each tab its own click listener. The tab views are also kept in this class's
 * fields because unbind must later clear their listeners. unbind may run only once, and it clears
 * this class's bindings before the base class's.
 */
package com.nordeno.hs.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.NoScrollViewPager;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View bottom1View;
  private View bottom2View;
  private View bottom3View;
  private View bottom4View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The base class binds its part before this class sets its own fields.
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's findRequired methods throw IllegalStateException naming the field when the id
    // is absent from the layout, so a renamed or removed view fails here at once.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    // One lookup serves both the field and the click binding: the view is found once, then cast
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_bottom_1, "field 'tvBottom1' and method 'onClick'");
    target.tvBottom1 = Utils.castView(view, R.id.tv_bottom_1, "field 'tvBottom1'", TextView.class);
    bottom1View = view;
    // A new listener instance per tab, each holding this binding and the target activity.
    view.setOnClickListener(new MainActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_bottom_2, "field 'tvBottom2' and method 'onClick'");
    target.tvBottom2 = Utils.castView(view, R.id.tv_bottom_2, "field 'tvBottom2'", TextView.class);
    bottom2View = view;
    view.setOnClickListener(new MainActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_bottom_3, "field 'tvBottom3' and method 'onClick'");
    target.tvBottom3 = Utils.castView(view, R.id.tv_bottom_3, "field 'tvBottom3'", TextView.class);
    bottom3View = view;
    view.setOnClickListener(new MainActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_bottom_4, "field 'tvBottom4' and method 'onClick'");
    target.tvBottom4 = Utils.castView(view, R.id.tv_bottom_4, "field 'tvBottom4'", TextView.class);
    bottom4View = view;
    view.setOnClickListener(new MainActivityClickListener(this, target));
    target.tvUnread1 = Utils.findRequiredViewAsType(source, R.id.tv_unread_1, "field 'tvUnread1'", TextView.class);
    target.tvUnread2 = Utils.findRequiredViewAsType(source, R.id.tv_unread_2, "field 'tvUnread2'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.tvBottom1 = null;
    target.tvBottom2 = null;
    target.tvBottom3 = null;
    target.tvBottom4 = null;
    target.tvUnread1 = null;
    target.tvUnread2 = null;

    // Clearing the listeners drops the references they hold to the activity.
    bottom1View.setOnClickListener(null);
    bottom1View = null;
    bottom2View.setOnClickListener(null);
    bottom2View = null;
    bottom3View.setOnClickListener(null);
    bottom3View = null;
    bottom4View.setOnClickListener(null);
    bottom4View = null;

    // Runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
