/*
 * Looks up the views of CleanDetailActivity's layout by resource id, assigns each one to a field
 * of the activity, and attaches a click listener to the rl_audio view; unbind later undoes all of
 * this. Every lookup is required, so Butter Knife's Utils throws when an id is absent or the view
 * has the wrong class. The only state held here is the activity and the clickable view, and unbind
 * uses both. Both the constructor and unbind defer to BaseActivity_ViewBinding, first in the
 * constructor and last in unbind.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.InScrollGridView;

public class CleanDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a second call.
   */
  private CleanDetailActivity boundActivity;

  /**
   * Kept apart from target.rlAudio because unbind nulls that field before it detaches the
   * listener.
   */
  private View audioView;

  /**
   * Must be called on the UI thread, with source being a root that contains every id below. A
   * missing id or a view of another class stops construction with an exception whose message
   * includes the quoted field description.
   */
  @UiThread
  public CleanDetailActivity_ViewBinding(CleanDetailActivity target, View source) {
    // Runs the superclass binding before any of this activity's fields are filled.
    super(target, source);

    // Stored so unbind can reach the same activity without the caller passing it again.
    this.boundActivity = target;

    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    target.svHolder = Utils.findRequiredViewAsType(source, R.id.sv_holder, "field 'svHolder'", ScrollView.class);
    target.llVoiceContent = Utils.findRequiredViewAsType(source, R.id.ll_voice_content, "field 'llVoiceContent'", LinearLayout.class);
    target.tvVoiceNull = Utils.findRequiredViewAsType(source, R.id.tv_voice_null, "field 'tvVoiceNull'", TextView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    View view;
    // Looked up without a type first because this view has two roles: the rlAudio field and the
    // click target. The description string names both roles, so an error message points at each.
    view = Utils.findRequiredView(source, R.id.rl_audio, "field 'rlAudio' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout before it is assigned.
    target.rlAudio = Utils.castView(view, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    audioView = view;
    // The listener receives both this binding and the activity; the lookup text names onClick as
    // the handler.
    view.setOnClickListener(new CleanDetailClickListener2(this, target));
    target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    // The typed lookup fails unless the layout declares an InScrollGridView at gv_clean.
    target.gvClean = Utils.findRequiredViewAsType(source, R.id.gv_clean, "field 'gvClean'", InScrollGridView.class);
    target.tvCleanNull = Utils.findRequiredViewAsType(source, R.id.tv_clean_null, "field 'tvCleanNull'", TextView.class);
    target.llCleanContent = Utils.findRequiredViewAsType(source, R.id.ll_clean_content, "field 'llCleanContent'", LinearLayout.class);
    target.tvCleanTitle = Utils.findRequiredViewAsType(source, R.id.tv_clean_title, "field 'tvCleanTitle'", TextView.class);
    target.tvCleanStatus = Utils.findRequiredViewAsType(source, R.id.tv_clean_status, "field 'tvCleanStatus'", TextView.class);
    target.llBarContent = Utils.findRequiredViewAsType(source, R.id.ll_bar_content, "field 'llBarContent'", LinearLayout.class);
    target.tvBarNull = Utils.findRequiredViewAsType(source, R.id.tv_bar_null, "field 'tvBarNull'", TextView.class);
    target.llLifeContent = Utils.findRequiredViewAsType(source, R.id.ll_life_content, "field 'llLifeContent'", LinearLayout.class);
    target.tvLifeNull = Utils.findRequiredViewAsType(source, R.id.tv_life_null, "field 'tvLifeNull'", TextView.class);
    target.llRepairContent = Utils.findRequiredViewAsType(source, R.id.ll_repair_content, "field 'llRepairContent'", LinearLayout.class);
    target.tvRepairNull = Utils.findRequiredViewAsType(source, R.id.tv_repair_null, "field 'tvRepairNull'", TextView.class);
    // The four repair images are separate required views, so the layout must contain all four ids.
    target.ivRepair1 = Utils.findRequiredViewAsType(source, R.id.iv_repair_1, "field 'ivRepair1'", ImageView.class);
    target.ivRepair2 = Utils.findRequiredViewAsType(source, R.id.iv_repair_2, "field 'ivRepair2'", ImageView.class);
    target.ivRepair3 = Utils.findRequiredViewAsType(source, R.id.iv_repair_3, "field 'ivRepair3'", ImageView.class);
    target.ivRepair4 = Utils.findRequiredViewAsType(source, R.id.iv_repair_4, "field 'ivRepair4'", ImageView.class);
    target.tvRepairName = Utils.findRequiredViewAsType(source, R.id.tv_repair_name, "field 'tvRepairName'", TextView.class);
    target.tvRepairDesc = Utils.findRequiredViewAsType(source, R.id.tv_repair_desc, "field 'tvRepairDesc'", TextView.class);
    target.llCompenContent = Utils.findRequiredViewAsType(source, R.id.ll_compen_content, "field 'llCompenContent'", LinearLayout.class);
    target.tvCompenNull = Utils.findRequiredViewAsType(source, R.id.tv_compen_null, "field 'tvCompenNull'", TextView.class);
    // These ids have no underscore before the digit (iv_img1), unlike the repair and lost images
    // (iv_repair_1, iv_lost_1).
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
    target.tvCompenThing = Utils.findRequiredViewAsType(source, R.id.tv_compen_thing, "field 'tvCompenThing'", TextView.class);
    target.tvCompenTime = Utils.findRequiredViewAsType(source, R.id.tv_compen_time, "field 'tvCompenTime'", TextView.class);
    target.tvCompenPrice = Utils.findRequiredViewAsType(source, R.id.tv_compen_price, "field 'tvCompenPrice'", TextView.class);
    target.tvCompenName = Utils.findRequiredViewAsType(source, R.id.tv_compen_name, "field 'tvCompenName'", TextView.class);
    target.tvCompenDesc = Utils.findRequiredViewAsType(source, R.id.tv_compen_desc, "field 'tvCompenDesc'", TextView.class);
    target.llBorrowContent = Utils.findRequiredViewAsType(source, R.id.ll_borrow_content, "field 'llBorrowContent'", LinearLayout.class);
    target.tvBorrowNull = Utils.findRequiredViewAsType(source, R.id.tv_borrow_null, "field 'tvBorrowNull'", TextView.class);
    target.llLostContent = Utils.findRequiredViewAsType(source, R.id.ll_lost_content, "field 'llLostContent'", LinearLayout.class);
    target.tvLostNull = Utils.findRequiredViewAsType(source, R.id.tv_lost_null, "field 'tvLostNull'", TextView.class);
    target.ivLost1 = Utils.findRequiredViewAsType(source, R.id.iv_lost_1, "field 'ivLost1'", ImageView.class);
    target.ivLost2 = Utils.findRequiredViewAsType(source, R.id.iv_lost_2, "field 'ivLost2'", ImageView.class);
    target.ivLost3 = Utils.findRequiredViewAsType(source, R.id.iv_lost_3, "field 'ivLost3'", ImageView.class);
    target.ivLost4 = Utils.findRequiredViewAsType(source, R.id.iv_lost_4, "field 'ivLost4'", ImageView.class);
    target.tvLostName = Utils.findRequiredViewAsType(source, R.id.tv_lost_name, "field 'tvLostName'", TextView.class);
    target.tvLostDesc = Utils.findRequiredViewAsType(source, R.id.tv_lost_desc, "field 'tvLostDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    CleanDetailActivity target = this.boundActivity;
    // A second call finds null here and throws instead of doing nothing, so each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.boundActivity = null;

    // After these resets the activity no longer holds the views, and activity code that reads
    // these fields afterwards gets null.
    target.llBtns = null;
    target.svHolder = null;
    target.llVoiceContent = null;
    target.tvVoiceNull = null;
    target.tvVoiceTime = null;
    target.rlAudio = null;
    target.ivAudio = null;
    target.gvClean = null;
    target.tvCleanNull = null;
    target.llCleanContent = null;
    target.tvCleanTitle = null;
    target.tvCleanStatus = null;
    target.llBarContent = null;
    target.tvBarNull = null;
    target.llLifeContent = null;
    target.tvLifeNull = null;
    target.llRepairContent = null;
    target.tvRepairNull = null;
    target.ivRepair1 = null;
    target.ivRepair2 = null;
    target.ivRepair3 = null;
    target.ivRepair4 = null;
    target.tvRepairName = null;
    target.tvRepairDesc = null;
    target.llCompenContent = null;
    target.tvCompenNull = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.ivImg4 = null;
    target.tvCompenThing = null;
    target.tvCompenTime = null;
    target.tvCompenPrice = null;
    target.tvCompenName = null;
    target.tvCompenDesc = null;
    target.llBorrowContent = null;
    target.tvBorrowNull = null;
    target.llLostContent = null;
    target.tvLostNull = null;
    target.ivLost1 = null;
    target.ivLost2 = null;
    target.ivLost3 = null;
    target.ivLost4 = null;
    target.tvLostName = null;
    target.tvLostDesc = null;

    // Uses the saved reference because target.rlAudio is already null by this point. After this, a
    // click on the view no longer reaches the listener.
    audioView.setOnClickListener(null);
    audioView = null;

    // The superclass cleanup runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
