/*
 * Binds the six buttons and text views of InspectionScreeActivity and gives each one its own click
 * listener. Each view is found by id with findRequiredView, which throws with the quoted
 * description if the id is absent. The view is then cast to its field type and kept in a private
 * field. Every listener class is built from this binding and the target. unbind reverses all of
 * this and finally runs the base unbind.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class InspectionScreeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is the target being bound. unbind nulls it, and that null is how a second unbind is
   * detected.
   */
  private InspectionScreeActivity boundTarget8;

  /**
   * The six view fields exist so that unbind can detach each view's click listener.
   */
  private View rejectButtonView;

  private View receptionButtonView;

  private View dateBeginView;

  private View dateEndView;

  private View inspectionBeginView;

  private View inspectionEndView;

  @UiThread
  public InspectionScreeActivity_ViewBinding(final InspectionScreeActivity target, View source) {
    super(target, source);

    boundTarget8 = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'mBtnReject' and method 'onViewClicked'");
    target.mBtnReject = Utils.castView(view, R.id.btn_reject, "field 'mBtnReject'", Button.class);
    rejectButtonView = view;
    // The listener classes are paired as follows: One with btn_reject, Two with btn_reception,
    // Three with tv_date_begin and Four with tv_date_end.
    view.setOnClickListener(new ScreenClickListenerOne(this,target));
    view = Utils.findRequiredView(source, R.id.btn_reception, "field 'mBtnReception' and method 'onViewClicked'");
    target.mBtnReception = Utils.castView(view, R.id.btn_reception, "field 'mBtnReception'", Button.class);
    receptionButtonView = view;
    view.setOnClickListener(new ScreenClickListenerTwo(this,target));
    view = Utils.findRequiredView(source, R.id.tv_date_begin, "field 'mTvDateBegin' and method 'onViewClicked'");
    target.mTvDateBegin = Utils.castView(view, R.id.tv_date_begin, "field 'mTvDateBegin'", TextView.class);
    dateBeginView = view;
    view.setOnClickListener(new ScreenClickListenerThree(this,target));
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'mTvDateEnd' and method 'onViewClicked'");
    target.mTvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
    dateEndView = view;
    view.setOnClickListener(new ScreenClickListenerFour(this,target));
    view = Utils.findRequiredView(source, R.id.tv_inspection_date_begin, "field 'mTvInspectionDateBegin' and method 'onViewClicked'");
    target.mTvInspectionDateBegin = Utils.castView(view, R.id.tv_inspection_date_begin, "field 'mTvInspectionDateBegin'", TextView.class);
    inspectionBeginView = view;
    // The inspection date views do not follow that numbering. ViewClickListener serves the begin
    // view and SecondViewClickListener serves the end view.
    view.setOnClickListener(new ViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_inspection_date_end, "field 'mTvInspectionDateEnd' and method 'onViewClicked'");
    target.mTvInspectionDateEnd = Utils.castView(view, R.id.tv_inspection_date_end, "field 'mTvInspectionDateEnd'", TextView.class);
    inspectionEndView = view;
    view.setOnClickListener(new SecondViewClickListener(this,target));
  }

  /**
   * Throws IllegalStateException when called twice, because boundTarget8 is nulled on the first
   * call.
   */
  @Override
  public void unbind() {
    InspectionScreeActivity target = boundTarget8;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget8 = null;

    // Nulling the target's fields means the activity keeps no references to the unbound views.
    target.mBtnReject = null;
    target.mBtnReception = null;
    target.mTvDateBegin = null;
    target.mTvDateEnd = null;
    target.mTvInspectionDateBegin = null;
    target.mTvInspectionDateEnd = null;

    // Each listener is removed separately, since each view was stored separately in the
    // constructor.
    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;

    receptionButtonView.setOnClickListener(null);
    receptionButtonView = null;

    dateBeginView.setOnClickListener(null);
    dateBeginView = null;

    dateEndView.setOnClickListener(null);
    dateEndView = null;

    inspectionBeginView.setOnClickListener(null);
    inspectionBeginView = null;

    inspectionEndView.setOnClickListener(null);
    inspectionEndView = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
