/*
 * Connects LoseDetailActivity's 23 view fields to the inflated layout and releases them. The
 * constructor calls the base binding first, keeps the activity in target, then looks up each field
 * by resource ID with a class check. unbind clears target, nulls every field set here and finally
 * calls the base unbind. The activity's initParams, bindDetail and click handlers read these
 * fields, so binding must complete before any of them run.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class LoseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private LoseDetailActivity target;

  @UiThread
  public LoseDetailActivity_ViewBinding(LoseDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with the quoted field name if the view is missing or of another class, so
    // layout and field types must stay in step; llImg, for instance, must be a FrameLayout.
    target.svInfo = Utils.findRequiredViewAsType(source, 2131231628, "field 'svInfo'", ScrollView.class);
    target.llImg = Utils.findRequiredViewAsType(source, 2131231276, "field 'llImg'", FrameLayout.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, 2131231115, "field 'ivImg1'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, 2131232051, "field 'tvStatus'", TextView.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, 2131231894, "field 'tvImgCount'", TextView.class
        );
    target.tvPhone = Utils.findRequiredViewAsType(source, 2131231961, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131231939, "field 'tvName'", TextView.class);
    target.tvDescAdd = Utils.findRequiredViewAsType(source, 2131231842, "field 'tvDescAdd'", TextView.class);
    target.tvAddMan = Utils.findRequiredViewAsType(source, 2131231771, "field 'tvAddMan'", TextView.class);
    target.tvAddDate = Utils.findRequiredViewAsType(source, 2131231770, "field 'tvAddDate'", TextView.class);
    target.llMana = Utils.findRequiredViewAsType(source, 2131231293, "field 'llMana'", LinearLayout.class);
    target.tvManaMan = Utils.findRequiredViewAsType(source, 2131231931, "field 'tvManaMan'", TextView.class);
    target.tvManaDate = Utils.findRequiredViewAsType(source, 2131231930, "field 'tvManaDate'", TextView.class
        );
    target.tvDescMana = Utils.findRequiredViewAsType(source, 2131231844, "field 'tvDescMana'", TextView.class
        );
    // llLoster here and btnDel below use the same resource IDs as the fields of those names in
    // AddLoseActivity_ViewBinding.
    target.llLoster = Utils.findRequiredViewAsType(source, 2131231291, "field 'llLoster'", LinearLayout.class
        );
    target.tvLoseMan = Utils.findRequiredViewAsType(source, 2131231919, "field 'tvLoseMan'", TextView.class);
    target.tvLosePhone = Utils.findRequiredViewAsType(source, 2131231921, "field 'tvLosePhone'", TextView.class
        );
    target.tvGetDate = Utils.findRequiredViewAsType(source, 2131231863, "field 'tvGetDate'", TextView.class);
    target.tvGavaManaMan = Utils.findRequiredViewAsType(source, 2131231862, "field 'tvGavaManaMan'", TextView.class
        );
    target.tvDescGava = Utils.findRequiredViewAsType(source, 2131231843, "field 'tvDescGava'", TextView.class
        );
    target.btnGave = Utils.findRequiredViewAsType(source, 2131230798, "field 'btnGave'", Button.class);
    target.btnMana = Utils.findRequiredViewAsType(source, 2131230801, "field 'btnMana'", Button.class);
    target.btnDel = Utils.findRequiredViewAsType(source, 2131230795, "field 'btnDel'", Button.class);
  }

  @Override
  public void unbind() {
    LoseDetailActivity target = this.target;
    // Calling unbind twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.svInfo = null;
    target.llImg = null;
    target.ivImg1 = null;
    target.tvStatus = null;
    target.tvImgCount = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvDescAdd = null;
    target.tvAddMan = null;
    target.tvAddDate = null;
    target.llMana = null;
    target.tvManaMan = null;
    target.tvManaDate = null;
    target.tvDescMana = null;
    target.llLoster = null;
    target.tvLoseMan = null;
    target.tvLosePhone = null;
    target.tvGetDate = null;
    target.tvGavaManaMan = null;
    target.tvDescGava = null;
    target.btnGave = null;
    target.btnMana = null;
    target.btnDel = null;

    // Base fields are released only after this class's own, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
