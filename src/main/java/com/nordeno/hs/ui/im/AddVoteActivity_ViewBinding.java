/*
 * Looks up the vote screen's title input, single and multi labels, size label and two
 * LinearLayouts in the given root view, and stores them on the activity's fields, then clears them
 * again on unbind. The constructor must run after the layout is inflated, because each lookup is
 * required and fails when the id is absent or the view has another type.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class AddVoteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddVoteActivity target;

  @UiThread
  public AddVoteActivity_ViewBinding(AddVoteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvSingle = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'tvSingle'", TextView.class);
    target.tvMulti = Utils.findRequiredViewAsType(source, R.id.tv_multi, "field 'tvMulti'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.llMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddVoteActivity target = this.target;
    // Nulling this.target first means a second unbind call reaches this check and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.tvSingle = null;
    target.tvMulti = null;
    target.tvSize = null;
    target.llMulti = null;
    target.llHolder = null;

    super.unbind();
  }
}
