/*
 * Connects FileActivity's pullHolder and lvFile to views in the inflated layout and sends list
 * item clicks to FileActivity.onItemClick with the clicked position. unbind clears both fields and
 * the click listener, and calling it a second time throws IllegalStateException because target is
 * already null.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class FileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FileActivity target;

  private View itemClickView;

  @UiThread
  public FileActivity_ViewBinding(FileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception if the id is missing from the layout or is not a BGARefreshLayout.
    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lv_file, "field 'lvFile' and method 'onItemClick'");
    target.lvFile = Utils.castView(view, R.id.lv_file, "field 'lvFile'", ListView.class);
    // The view is kept so unbind can detach the listener after the target fields are nulled.
    itemClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the adapter position is forwarded; FileActivity's list has no header, so it indexes
        // files directly.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    FileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullHolder = null;
    target.lvFile = null;

    ((AdapterView<?>) itemClickView).setOnItemClickListener(null);
    itemClickView = null;

    super.unbind();
  }
}
