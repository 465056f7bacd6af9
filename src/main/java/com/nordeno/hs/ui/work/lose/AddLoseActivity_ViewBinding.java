/*
 * Connects AddLoseActivity's form views to the inflated layout and releases them again. The
 * constructor first lets BaseActivity_ViewBinding bind its own views, then looks up each field by
 * resource ID and checks it against the declared widget type. unbind reverses this, clearing the
 * activity's fields before handing off to the base class.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class AddLoseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddLoseActivity target;

  @UiThread
  public AddLoseActivity_ViewBinding(AddLoseActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the ID is absent or the
    // view has another class, so the layout must contain all nine views with these types.
    target.etName = Utils.findRequiredViewAsType(source, 2131230937, "field 'etName'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, 2131230930, "field 'etContent'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, 2131230945, "field 'etPhone'", EditText.class);
    target.tvSize = Utils.findRequiredViewAsType(source, 2131232047, "field 'tvSize'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, 2131230806, "field 'btnOk'", Button.class);
    target.btnDel = Utils.findRequiredViewAsType(source, 2131230795, "field 'btnDel'", Button.class);
    target.llLoster = Utils.findRequiredViewAsType(source, 2131231291, "field 'llLoster'", LinearLayout.class
        );
    target.tvImgSize = Utils.findRequiredViewAsType(source, 2131231895, "field 'tvImgSize'", TextView.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, 2131231600, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class
        );
  }

  @Override
  public void unbind() {
    AddLoseActivity target = this.target;
    // A second unbind on the same binding is rejected, because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.etName = null;
    target.etContent = null;
    target.etPhone = null;
    target.tvSize = null;
    target.btnOk = null;
    target.btnDel = null;
    target.llLoster = null;
    target.tvImgSize = null;
    target.mPhotosSnpl = null;

    // Base views are released last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
