/*
 * Lets the user pick two date ranges, one through the date fields and one through the inspection
 * date fields, and then broadcasts them. onViewClicked maps each button and text view to an
 * action. Each date view opens a single-day picker whose listener is told whether it sets the
 * begin or the end time. Reset zeroes all four times while confirm keeps them, and both close the
 * screen and post a DateRangeEvent carrying the four values.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.c.DateRangeEvent;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;

import org.greenrobot.eventbus.EventBus;

public class InspectionScreeActivity extends BaseActivity {
  Button mBtnReject;
  Button mBtnReception;
  TextView mTvDateBegin;
  TextView mTvDateEnd;
  TextView mTvInspectionDateBegin;
  TextView mTvInspectionDateEnd;

  /**
   * All four times are passed, in this order, into DateRangeEvent after its leading true flag.
   */
  long dateBeginTime;
  long dateEndTime;
  long inspectionBeginTime;
  long inspectionEndTime;
 

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.inspection_screen_activity);

    ButterKnife.bind(this);
    setTitle(R.string.alter_reset_filter);
    ActivityHelper.init(this);
  }


  @Override
  public void rightClicked() {

  }

  /**
   * Called from the binding's click listeners with the clicked view. An id not listed here falls
   * through with no action.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_reject:
        resetFilter();
        break;
      case R.id.btn_reception:
        confirmFilter();
        break;
      case R.id.tv_date_begin:
        // An argument of false picks the begin date and true picks the end date. The inspection
        // pickers use the same convention.
        showDatePicker(false);
        break;
      case R.id.tv_date_end:
        showDatePicker(true);
        break;
      case R.id.tv_inspection_date_begin:
        showInspectionDatePicker(false);
        break;
      case R.id.tv_inspection_date_end:
        showInspectionDatePicker(true);
        break;
    }
  }



  private void showDatePicker(final boolean isEndTime) {
    PopupDialogs.showSingleDayPicker(mContext, false, new LoseDateListener(this, isEndTime));
  }
  private void showInspectionDatePicker(final boolean isEndTime) {
    // InspectionDateListener receives this activity and the begin or end choice, and serves only
    // the inspection range.
    PopupDialogs.showSingleDayPicker(mContext, false, new InspectionDateListener(this, isEndTime));
  }

  private void resetFilter() {
    // finish only asks for the activity to close, so the zeroing below still happens and the event
    // still posts.
    finish();
    dateBeginTime = 0L;
    dateEndTime = 0L;
    inspectionBeginTime = 0L;
    inspectionEndTime = 0L;

    EventBus.getDefault().post(new DateRangeEvent(true, this.dateBeginTime, this.dateEndTime, inspectionBeginTime,inspectionEndTime));
  }

  private void confirmFilter() {
    finish();

    // The fields are posted exactly as they stand, without checks between begin and end.
    EventBus.getDefault().post(new DateRangeEvent(true, this.dateBeginTime, this.dateEndTime,inspectionBeginTime,inspectionEndTime));
  }
}
