/*
 * ButterKnife binding for LoseFilterActivity. The constructor looks up each required view by id
 * inside source and assigns it to the activity's package-private field. If a view is missing or
 * has the wrong type, it fails with a message naming the field. unbind nulls those fields and may
 * be called only once.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class LoseFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoseFilterActivity target;

  @UiThread
  public LoseFilterActivity_ViewBinding(LoseFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    // The overlay is bound as a plain View, because it only needs visibility, alpha and a click
    // listener. Every other field is cast to TextView.
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.tvGotAll = Utils.findRequiredViewAsType(source, R.id.tv_got_all, "field 'tvGotAll'", TextView.class);
    target.tvGotNot = Utils.findRequiredViewAsType(source, R.id.tv_got_not, "field 'tvGotNot'", TextView.class);
    target.tvGotGave = Utils.findRequiredViewAsType(source, R.id.tv_got_gave, "field 'tvGotGave'", TextView.class);
    target.tvGotMana = Utils.findRequiredViewAsType(source, R.id.tv_got_mana, "field 'tvGotMana'", TextView.class);
    target.tvLoseAll = Utils.findRequiredViewAsType(source, R.id.tv_lose_all, "field 'tvLoseAll'", TextView.class);
    target.tvLoseNot = Utils.findRequiredViewAsType(source, R.id.tv_lose_not, "field 'tvLoseNot'", TextView.class);
    target.tvLoseGave = Utils.findRequiredViewAsType(source, R.id.tv_lose_gave, "field 'tvLoseGave'", TextView.class);
  }

  @Override
  public void unbind() {
    LoseFilterActivity target = this.target;
    // A second unbind throws. The target is cleared before the fields, and that is what makes this
    // guard work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.left = null;
    target.tvStatus = null;
    target.tvDateBegin = null;
    target.tvDateEnd = null;
    target.tvGotAll = null;
    target.tvGotNot = null;
    target.tvGotGave = null;
    target.tvGotMana = null;
    target.tvLoseAll = null;
    target.tvLoseNot = null;
    target.tvLoseGave = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
