/*
 * Wires RoomStateFragment's recylerview to R.id.recylerview in the inflated layout and clears it
 * again on unbind; findRequiredViewAsType throws if the view is missing or has another type.
 */
package com.nordeno.hs.ui.datacenter.roomstate.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragmentX_ViewBinding;

public class RoomStateFragment_ViewBinding extends BaseFragmentX_ViewBinding {
  private RoomStateFragment target;

  @UiThread
  public RoomStateFragment_ViewBinding(RoomStateFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomStateFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;

    super.unbind();
  }
}
