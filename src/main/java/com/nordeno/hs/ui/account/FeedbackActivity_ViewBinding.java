/*
 * Binds a FeedbackActivity to its layout by looking up six views by id, casting each to its widget
 * type and storing it in the activity's fields; with ButterKnife's Utils a missing or mistyped
 * view throws an exception naming the field. unbind clears the same six fields, throws if called a
 * second time, and then lets the base binding clear its own part.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    // The base binding runs first in the constructor and last in unbind.
    super(target, source);

    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvImgSize = Utils.findRequiredViewAsType(source, R.id.tv_img_size, "field 'tvImgSize'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.mPhotosSnpl, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.etPhone = null;
    target.tvSize = null;
    target.tvImgSize = null;
    target.btnOk = null;
    target.mPhotosSnpl = null;

    super.unbind();
  }
}
