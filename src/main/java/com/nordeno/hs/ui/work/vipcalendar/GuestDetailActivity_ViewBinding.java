/*
 * Binds GuestDetailActivity's view fields to views in the given source view. The constructor looks
 * up each required view by id and assigns it to the activity's package-private field. For the four
 * clickable views, it also keeps the view and attaches a listener that holds both this binding and
 * the activity. unbind clears the fields and the listeners, and it can run only once.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.CircleImageView;

public class GuestDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private GuestDetailActivity target;

  /**
   * These four views are kept here so unbind can still detach their listeners after the activity's
   * fields have been nulled.
   */
  private View viewReception;

  private View viewCollectmoney;

  private View viewSteward;

  private View viewAddstace;

  @UiThread
  public GuestDetailActivity_ViewBinding(final GuestDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has the wrong
    // type; the quoted text names the field in that failure.
    target.mTvlPortrait = Utils.findRequiredViewAsType(source, R.id.v_header_portrait, "field 'mTvlPortrait'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_name, "field 'mTvName'", TextView.class);
    target.mTvEnglishname = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_englishname, "field 'mTvEnglishname'", TextView.class);
    target.mTvVipStatus = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_vip, "field 'mTvVipStatus'", TextView.class);
    target.mTvCoding = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_coding, "field 'mTvCoding'", TextView.class);
    target.mTvStarttime = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_starttime, "field 'mTvStarttime'", TextView.class);
    target.mTvEndtime = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_endtime, "field 'mTvEndtime'", TextView.class);
    target.mTvOrdernumber = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_ordernumber, "field 'mTvOrdernumber'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_phone, "field 'mTvPhone'", TextView.class);
    target.mTvLanguage = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_language, "field 'mTvLanguage'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvHousetype = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_housetype, "field 'mTvHousetype'", TextView.class);
    target.mTvRoomnumber = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_roomnumber, "field 'mTvRoomnumber'", TextView.class);
    // The reception tab is found once, cast to TextView, kept for unbind, and given a listener;
    // the description names onViewClicked as its click method.
    view = Utils.findRequiredView(source, R.id.v_guest_detail_reception, "field 'mTvReception' and method 'onViewClicked'");
    target.mTvReception = Utils.castView(view, R.id.v_guest_detail_reception, "field 'mTvReception'", TextView.class);
    viewReception = view;
    view.setOnClickListener(new GuestDetailFirstClickListener(this, target));
    // The ids ending in 1 and 2 are the cashier and steward tabs; onViewClicked switches on these
    // same ids.
    view = Utils.findRequiredView(source, R.id.v_guest_detail_reception1, "field 'mTvCollectmoney' and method 'onViewClicked'");
    target.mTvCollectmoney = Utils.castView(view, R.id.v_guest_detail_reception1, "field 'mTvCollectmoney'", TextView.class);
    viewCollectmoney = view;
    view.setOnClickListener(new GuestDetailSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.v_guest_detail_reception2, "field 'mTvSteward' and method 'onViewClicked'");
    target.mTvSteward = Utils.castView(view, R.id.v_guest_detail_reception2, "field 'mTvSteward'", TextView.class);
    viewSteward = view;
    view.setOnClickListener(new GuestDetailThirdClickListener(this, target));
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.v_guest_detail_content, "field 'mTvContent'", TextView.class);
    // The add-follow-up view uses the id that onViewClicked checks in order to open
    // AddTraceActivity.
    view = Utils.findRequiredView(source, R.id.v_guest_detail_addstace, "field 'mTvAddstace' and method 'onViewClicked'");
    target.mTvAddstace = Utils.castView(view, R.id.v_guest_detail_addstace, "field 'mTvAddstace'", TextView.class);
    viewAddstace = view;
    view.setOnClickListener(new GuestDetailFourthClickListener(this, target));
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GuestDetailActivity target = this.target;
    // Guards against a double unbind: target is the only sign that the bindings are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping references to views after unbinding.
    target.mTvlPortrait = null;
    target.mTvName = null;
    target.mTvEnglishname = null;
    target.mTvVipStatus = null;
    target.mTvCoding = null;
    target.mTvStarttime = null;
    target.mTvEndtime = null;
    target.mTvOrdernumber = null;
    target.mTvPhone = null;
    target.mTvLanguage = null;
    target.mTvBirthday = null;
    target.mTvHousetype = null;
    target.mTvRoomnumber = null;
    target.mTvReception = null;
    target.mTvCollectmoney = null;
    target.mTvSteward = null;
    target.mTvContent = null;
    target.mTvAddstace = null;
    target.mRecycleView = null;

    // Each listener holds this binding and the activity, so the listener is removed before the
    // view reference is dropped, which breaks that chain.
    viewReception.setOnClickListener(null);
    viewReception = null;
    viewCollectmoney.setOnClickListener(null);
    viewCollectmoney = null;
    viewSteward.setOnClickListener(null);
    viewSteward = null;
    viewAddstace.setOnClickListener(null);
    viewAddstace = null;

    // The base binding is cleared after this class's own fields.
    super.unbind();
  }
}
