/*
 * Ties CleanRejectActivity's eight view fields to views in its layout and releases them again. The
 * constructor runs the base binding first, then looks up each field by id as a required view of
 * the declared type, so a missing id or a different view class makes it throw. unbind nulls the
 * same fields and the target before calling the base unbind.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CleanRejectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CleanRejectActivity target;

  @UiThread
  public CleanRejectActivity_ViewBinding(CleanRejectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.mRoot, "field 'mRoot'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
    target.btnVoice = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'btnVoice'", Button.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.mPhotosSnpl, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    CleanRejectActivity target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added above needs a matching
    // line below.
    target.mRoot = null;
    target.tvTime = null;
    target.btnDel = null;
    target.btnVoice = null;
    target.etContent = null;
    target.tvSize = null;
    target.btnOk = null;
    target.mPhotosSnpl = null;

    super.unbind();
  }
}
