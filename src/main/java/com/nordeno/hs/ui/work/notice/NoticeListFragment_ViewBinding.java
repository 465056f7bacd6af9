/*
 * Connects NoticeListFragment's pullHolder and lvNotice fields to their views and routes list item
 * taps to onItemClick, passing only the position. unbind clears the fields, removes the item click
 * listener and then calls the base unbind; a second unbind throws IllegalStateException.
 */
package com.nordeno.hs.ui.work.notice;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class NoticeListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NoticeListFragment target;

  /**
   * Kept apart from target.lvNotice because unbind nulls that field before the listener is
   * removed.
   */
  private View lvNoticeView;

  @UiThread
  public NoticeListFragment_ViewBinding(final NoticeListFragment target, View source) {
    super(target, source);
    this.target = target;

    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.lv_notice, "field 'lvNotice' and method 'onItemClick'");
    target.lvNotice = Utils.castView(view, R.id.lv_notice, "field 'lvNotice'", ListView.class);
    lvNoticeView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pullHolder = null;
    target.lvNotice = null;

    ((AdapterView<?>) lvNoticeView).setOnItemClickListener(null);
    lvNoticeView = null;

    super.unbind();
  }
}
