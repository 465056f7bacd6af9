/*
 * Binds the tool fragment's views by id and wires thirteen clickable views to its single onClick
 * handler. Eleven use named listener classes that hold this binding and the fragment. The news and
 * to-do entries use anonymous debouncing listeners. The data header and menu icon each get their
 * own instance of the same class. Required-view lookups throw while the binding is built if an id
 * is missing or of the wrong type. unbind nulls the fragment's view fields, removes every listener
 * and then releases the base binding, and it may run only once.
 */
package com.nordeno.hs.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;
import com.nordeno.hs.ui.view.NineView;
import com.nordeno.hs.ui.view.mzbanner.MZBannerView;

public class ToolFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind uses null to detect a second call.
   */
  private ToolFragment target;

  /**
   * Views kept only so unbind can remove their listeners. Each view given a listener in the
   * constructor has a field here.
   */
  private View hotelNameView;
  private View hotelIconView;
  private View scanView;
  private View checkInView;
  private View staffView;
  private View headView;
  private View curveView;
  private View newsEntryView;
  private View todoEntryView;
  private View planEntryView;
  private View dataTopView;
  private View toolTopView;
  private View menuView;

  @UiThread
  public ToolFragment_ViewBinding(ToolFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    // noticeLine is held as a plain View, so no cast check is done.
    target.noticeLine = Utils.findRequiredView(source, R.id.notice_line, "field 'noticeLine'");
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    // tvHotel is both a field and a click target, so the found view is cast once and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_hotel, "field 'tvHotel' and method 'onClick'");
    target.tvHotel = Utils.castView(view, R.id.tv_hotel, "field 'tvHotel'", TextView.class);
    hotelNameView = view;
    // The listener receives both this binding and the fragment, and uses only the fragment on
    // click.
    view.setOnClickListener(new HotelNameClickListener(this, target));
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvTodo = Utils.findRequiredViewAsType(source, R.id.tv_todo, "field 'tvTodo'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hotel, "field 'ivHotel' and method 'onClick'");
    target.ivHotel = Utils.castView(view, R.id.iv_hotel, "field 'ivHotel'", ImageView.class);
    hotelIconView = view;
    view.setOnClickListener(new HotelIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new ScanClickListener(this, target));
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", NineView.class);
    target.gridData = Utils.findRequiredViewAsType(source, R.id.grid_data, "field 'gridData'", NineView.class);
    // The four shortcut rows have no fields on the fragment and are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.ll_check_in, "method 'onClick'");
    checkInView = view;
    view.setOnClickListener(new CheckInClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_staff, "method 'onClick'");
    staffView = view;
    view.setOnClickListener(new StaffClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new HeadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_curve, "method 'onClick'");
    curveView = view;
    view.setOnClickListener(new CurveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'onClick'");
    newsEntryView = view;
    // News and to-do entries use anonymous debouncing listeners that call onClick directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_todo, "method 'onClick'");
    todoEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_plan, "method 'onClick'");
    planEntryView = view;
    // The plan entry uses LastClickListener, which also forwards to onClick.
    view.setOnClickListener(new LastClickListener(this, target));
    // These views are stored straight into the fields that unbind clears.
    dataTopView = Utils.findRequiredView(source, R.id.top_data, "method 'onClick'");
    dataTopView.setOnClickListener(new ToolFragmentClickListener1(this, target));
    toolTopView = Utils.findRequiredView(source, R.id.top_tool, "method 'onClick'");
    toolTopView.setOnClickListener(new ToolFragmentClickListener2(this, target));
    menuView = Utils.findRequiredView(source, R.id.iv_menu, "method 'onClick'");
    // A separate instance of the listener class used for the data header.
    menuView.setOnClickListener(new ToolFragmentClickListener1(this, target));
  }

  @Override
  public void unbind() {
    ToolFragment target = this.target;
    // A second unbind throws here instead of working on views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call reaches the guard above.
    this.target = null;

    // The fragment keeps no view references after unbind.
    target.pullHolder = null;
    target.llData = null;
    target.banner = null;
    target.noticeLine = null;
    target.llTop = null;
    target.tvHotel = null;
    target.tvNews = null;
    target.tvMore = null;
    target.tvTodo = null;
    target.tvPlan = null;
    target.tvMsg = null;
    target.ivHotel = null;
    target.ivScan = null;
    target.gridView = null;
    target.gridData = null;

    // All thirteen click views are detached here. A click view added above must also be added here.
    hotelNameView.setOnClickListener(null);
    hotelNameView = null;
    hotelIconView.setOnClickListener(null);
    hotelIconView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    checkInView.setOnClickListener(null);
    checkInView = null;
    staffView.setOnClickListener(null);
    staffView = null;
    headView.setOnClickListener(null);
    headView = null;
    curveView.setOnClickListener(null);
    curveView = null;
    newsEntryView.setOnClickListener(null);
    newsEntryView = null;
    todoEntryView.setOnClickListener(null);
    todoEntryView = null;
    planEntryView.setOnClickListener(null);
    planEntryView = null;
    dataTopView.setOnClickListener(null);
    dataTopView = null;
    toolTopView.setOnClickListener(null);
    toolTopView = null;
    menuView.setOnClickListener(null);
    menuView = null;

    // The base binding is released last, after this class's own references.
    super.unbind();
  }
}
