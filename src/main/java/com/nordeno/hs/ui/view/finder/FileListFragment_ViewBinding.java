/*
 * Looks up the fragment's refresh layout, list and up view by id, and routes list taps through
 * ItemClickListener to onItemClick. unbind clears those fields and the listener, then the base
 * class's bindings.
 */
package com.nordeno.hs.ui.view.finder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;
import com.umeng.umzid.R;

public class FileListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FileListFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View lvFinderView;

  @UiThread
  public FileListFragment_ViewBinding(final FileListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pullHolder, "field 'pullHolder'", BGARefreshLayout.class);
    // A required lookup fails when the id is missing from the layout; the message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.lvFinder, "field 'lvFinder' and method 'onItemClick'");
    target.lvFinder = Utils.castView(view, R.id.lvFinder, "field 'lvFinder'", ListView.class);
    lvFinderView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ItemClickListener(this, target));
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tvUp, "field 'tvUp'", TextView.class);
  }

  @Override
  public void unbind() {
    FileListFragment target = this.target;
    // A second unbind throws; target is cleared before the fields so this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullHolder = null;
    target.lvFinder = null;
    target.tvUp = null;

    ((AdapterView<?>) lvFinderView).setOnItemClickListener(null);
    lvFinderView = null;

    super.unbind();
  }
}
