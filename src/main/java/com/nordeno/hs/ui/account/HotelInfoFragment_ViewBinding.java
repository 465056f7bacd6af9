/*
 * Binds HotelInfoFragment's root LinearLayout by id when constructed and nulls it on unbind. The
 * base fragment binding runs in both places, and a second unbind throws.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class HotelInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HotelInfoFragment target;

  @UiThread
  public HotelInfoFragment_ViewBinding(HotelInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: it throws if the layout has no LinearLayout with this id.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotelInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;

    super.unbind();
  }
}
