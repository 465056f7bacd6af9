/*
 * ButterKnife view binding for FurtherFitDetailActivity: it looks up the list and the size label.
 * unbind nulls both, throwing on a second call, then calls the base unbind.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class FurtherFitDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FurtherFitDetailActivity boundTarget;

  @UiThread
  public FurtherFitDetailActivity_ViewBinding(FurtherFitDetailActivity target, View source) {
    super(target, source);
    boundTarget = target;
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    FurtherFitDetailActivity target = boundTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.lvDetail = null;
    target.tvSize = null;

    super.unbind();
  }
}
