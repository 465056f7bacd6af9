/*
 * Connects NoticeReadActivity's fields to their views and routes clicks. btn_read, btn_unread and
 * btn_ask all call onClick with the clicked view, and lv_result item taps call onItemClick with
 * the position. One local variable, view, is reused for each lookup, while the clickable views are
 * also saved in their own fields. unbind nulls the activity fields, detaches each listener through
 * those saved references and finally calls the base unbind; a second call throws
 * IllegalStateException.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class NoticeReadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeReadActivity activity;

  /**
   * Saved apart from the activity fields, which unbind clears first, so the listeners can still be
   * removed afterwards.
   */
  private View btnReadView;
  private View btnUnreadView;
  private View btnAskView;
  private View lvResultView;

  @UiThread
  public NoticeReadActivity_ViewBinding(final NoticeReadActivity target, View source) {
    super(target, source);
    this.activity = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // findRequiredView fails with this description if the id is missing, and castView then checks
    // that the view is a Button.
    View view = Utils.findRequiredView(source, R.id.btn_read, "field 'btnRead' and method 'onClick'");
    target.btnRead = Utils.castView(view, R.id.btn_read, "field 'btnRead'", Button.class);
    btnReadView = view;
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unread, "field 'btnUnread' and method 'onClick'");
    target.btnUnread = Utils.castView(view, R.id.btn_unread, "field 'btnUnread'", Button.class);
    btnUnreadView = view;
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onClick'");
    target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", Button.class);
    btnAskView = view;
    view.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.llAsk = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'llAsk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_result, "field 'lvResult' and method 'onItemClick'");
    target.lvResult = Utils.castView(view, R.id.lv_result, "field 'lvResult'", ListView.class);
    lvResultView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    // findRequiredView does no type check here, which fits because the shownull field is a plain
    // View.
    target.shownull = Utils.findRequiredView(source, R.id.shownull, "field 'shownull'");
  }

  @Override
  public void unbind() {
    NoticeReadActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.root = null;
    target.btnRead = null;
    target.btnUnread = null;
    target.btnAsk = null;
    target.llAsk = null;
    target.lvResult = null;
    target.shownull = null;

    btnReadView.setOnClickListener(null);
    btnReadView = null;
    btnUnreadView.setOnClickListener(null);
    btnUnreadView = null;
    btnAskView.setOnClickListener(null);
    btnAskView = null;
    ((AdapterView<?>) lvResultView).setOnItemClickListener(null);
    lvResultView = null;

    super.unbind();
  }
}
