package com.nordeno.hs.ui.work.contain;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;

/**
 * Binds lvRemain. A missing view or a wrong type throws.
 */
public class ContainRemainFragment_ViewBinding extends com.nordeno.hs.ui.base.BaseFragment_ViewBinding {
  private ContainRemainFragment target;

  @UiThread
  public ContainRemainFragment_ViewBinding(ContainRemainFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lvRemain = Utils.findRequiredViewAsType(source, R.id.lvRemain, "field 'lvRemain'", ListView.class);
  }

  @Override
  public void unbind() {
    ContainRemainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRemain = null;

    super.unbind();
  }
}
