/*
 * Binds ContentActivity's tvContent from the source view and nulls it on unbind. unbind throws if
 * the binding was already cleared, and the base binding handles the rest.
 */
package com.nordeno.hs.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class ContentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContentActivity contentTarget;

  @UiThread
  public ContentActivity_ViewBinding(ContentActivity target, View source) {
    super(target, source);

    contentTarget = target;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentActivity target = contentTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling contentTarget marks this binding as released for any later unbind call.
    contentTarget = null;

    target.tvContent = null;

    super.unbind();
  }
}
