/*
 * Binds the picker's scroll view, tab container, pager, summary text and confirm button by
 * resource id. unbind nulls the same five fields, then lets the base class release its own
 * bindings.
 */
package com.nordeno.hs.ui.view.finder;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.umeng.umzid.R;

public class FilePicker_ViewBinding extends BaseActivity_ViewBinding {
  private FilePicker target;

  @UiThread
  public FilePicker_ViewBinding(FilePicker target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vpOrder, "field 'vpOrder'", ViewPager.class);
    target.tvPick = Utils.findRequiredViewAsType(source, R.id.tvPick, "field 'tvPick'", TextView.class);
    target.btnPick = Utils.findRequiredViewAsType(source, R.id.btnPick, "field 'btnPick'", Button.class);
  }

  @Override
  public void unbind() {
    FilePicker target = this.target;
    // Makes a second unbind fail loudly; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalScrollView = null;
    target.linearLayout = null;
    target.vpOrder = null;
    target.tvPick = null;
    target.btnPick = null;

    super.unbind();
  }
}
