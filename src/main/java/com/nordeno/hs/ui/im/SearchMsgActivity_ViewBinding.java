/*
 * Binds SearchMsgActivity's keyword field and its two result layouts from the source view, and
 * nulls them on unbind. Each lookup is required, so a layout missing one of these ids, or holding
 * the wrong view type, fails at bind time rather than later.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class SearchMsgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchMsgActivity boundTarget;

  @UiThread
  public SearchMsgActivity_ViewBinding(SearchMsgActivity target, View source) {
    super(target, source);

    boundTarget = target;
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchMsgActivity target = boundTarget;
    // boundTarget is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.etKeyword = null;
    target.llResult = null;
    target.llShow = null;
    super.unbind();
  }
}
