/*
 * Binds FolderActivity's lvFolder from the layout and sends item clicks to
 * FolderActivity.onItemClick with the raw list position. That position counts the header, which is
 * why onItemClick subtracts one. unbind nulls the field, detaches the listener and throws
 * IllegalStateException if called twice.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class FolderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FolderActivity target;

  private View itemClickView;

  @UiThread
  public FolderActivity_ViewBinding(FolderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_folder, "field 'lvFolder' and method 'onItemClick'");
    target.lvFolder = Utils.castView(view, R.id.lv_folder, "field 'lvFolder'", ListView.class);
    // Kept so unbind can detach the click listener.
    itemClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    FolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFolder = null;

    ((AdapterView<?>) itemClickView).setOnItemClickListener(null);
    itemClickView = null;

    super.unbind();
  }
}
