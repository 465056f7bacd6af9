/*
 * Shows summary figures and a letting-rate view for a date range that the user moves. Startup asks
 * ToastUtil.getServerDate for the server date and hands the answer to SheetDatePickCallback2.
 * After that the range changes only through goLeft/goRight stepping or through the SheetDatePicker
 * via onProgress. Each of those ends in refreshDateLabel, which relabels tvDate and then calls
 * requestItemData. That method sends the query with a SheetItemCallback. showSummary fills the
 * views from item. goFullScreen stores item as JSON and opens SheetDetailActivity with key_type 1.
 */
package com.nordeno.hs.ui.datacenter.income;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.SheetParams;
import com.nordeno.hs.model.result.SheetItemResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.SesameView;
import com.nordeno.hs.ui.view.SheetDatePicker;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.Viewport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import retrofit2.Call;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.ValueShape;

public class SheetItemActivity extends BaseActivity implements ProgressListener {

    /**
     * showSummary, showHouseChart and goFullScreen all read this without a null check, so it must
     * be set before they run.
     */
    SheetItemResult.SheetItem item;
    private LineChartData lineData;

    /**
     * Holds a SheetDatePicker MODE_ value. It picks the step size in goLeft/goRight and whether
     * the label shows one date or a range.
     */
    int dateType; // day week month...
    long startDate;
    long endDate;
    /**
     * Latest day that may be queried, compared against day-start values. A range wholly after it
     * is refused with a toast; a range that only ends after it is cut to end there.
     */
    long maxDate;

    /**
     * Tracks whether the picker is slid in, so that toggleDatePicker and back press know which way
     * to go.
     */
    private boolean pickerOpen = false;
    /**
     * Optional prefix for the date label. Stepping left or right sets it to null, so the label
     * then shows dates only.
     */
    private String typeHint;

    TextView tvDate;
    ImageView ivArrow;
    SheetDatePicker datePicker;

    TextView tvPrice;
    TextView tvIncome;
    TextView tvPar;
    SesameView sesameView;
    LineChartView chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheet_item);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initPage();
    }

    private void initPage() {
        setTitle(R.string.title_sheet_item);

        // initPage requests no data itself. Loading continues in SheetDatePickCallback2 once
        // getServerDate answers.
        ToastUtil.getServerDate(this, new SheetDatePickCallback2(this));
    }

    private void requestItemData() {
        // Both ends are cut to the start of their day before being compared with maxDate, which is
        // itself a day start.
        startDate = DateUtil.startOfDay(startDate);
        endDate = DateUtil.startOfDay(endDate);

        // Only a range lying entirely after maxDate is refused. If just the end is later, the end
        // is clipped two lines below and the request is still sent.
        if (startDate > maxDate && endDate > maxDate) {
            ToastUtil.show(mContext, R.string.sheet_no_data);
            return;
        }

        // The loading indicator is shown only once a request is certain to be sent.
        showLoading();
        if (endDate > maxDate)
            endDate = maxDate;
        // dateType is sent as its decimal string, along with the user's default hotel and the
        // group id.
        SheetParams params = new SheetParams(startDate, endDate, 0L, 0L, String.valueOf(dateType),
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        Call<SheetItemResult> call = ApiClient.getApi().getHouseDate(params);
        call.enqueue(new SheetItemCallback(this));
        addCall(call);
    }

    final void showSummary() {
        // The ADR text is shown as received; the other two figures go through formatMoney.
        tvPrice.setText(item.adr);
        tvPar.setText(ToastUtil.formatMoney(item.revPar));
        tvIncome.setText(ToastUtil.formatMoney(item.operatingReceipt));

        // A null or empty list leaves the gauge and chart views as they were. One entry shows the
        // gauge; two or more show the chart.
        if (item.houseDataList != null && item.houseDataList.size() > 0) {
            if (item.houseDataList.size() == 1) {
                sesameView.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_rate_title).setVisibility(View.GONE);
                findViewById(R.id.divider).setVisibility(View.GONE);

                // "0.92" becomes 92 on the gauge and an empty string counts as 0. A null rate
                // leaves the gauge number unchanged.
                String lettingRate = item.houseDataList.get(0).lettingRate;
                if (lettingRate != null)
                    sesameView.setNumber((int) (
                            Float.parseFloat(lettingRate.isEmpty() ? "0" : lettingRate) * 100));
            } else {
                findViewById(R.id.tv_rate_title).setVisibility(View.VISIBLE);
                sesameView.setVisibility(View.GONE);
                findViewById(R.id.divider).setVisibility(View.VISIBLE);

                showHouseChart();
            }
        }
    }

    private void showHouseChart() {
        int numberOfLines = 1;
        // Only showSummary calls this, and only with two or more entries.
        int numberOfPoints = item.houseDataList.size();

        List<AxisValue> mAxisXValues = new ArrayList<>();
        List<AxisValue> mAxisYValues = new ArrayList<>();
        List<Line> lines = new ArrayList<>();

        for (int i = 0; i < numberOfLines; ++i) {
            List<PointValue> values = new ArrayList<>();
            for (int j = 0; j < numberOfPoints; ++j) {
                String amount = item.houseDataList.get(j).lettingRate;
                if (amount == null || amount.isEmpty())
                    amount = "0";

                float currAmount = Float.parseFloat(amount) * 100;
                PointValue point = new PointValue(j, currAmount);
                point.setLabel(DateUtil.format(item.houseDataList.get(j).date, "yyyy-MM-dd") + "  "
                        + getString(R.string.sheet_letting_rate) + ": " + (int) currAmount + "%");

                AxisValue x = new AxisValue(j);
                x.setLabel(DateUtil.format(item.houseDataList.get(j).date, "M-d"));
                ((List) mAxisXValues).add(x);

                ((List) values).add(point);
            }
            Line line = new Line((List) values);
            line.setColor(ToastUtil.chartColor(i));  // 颜色
            line.setShape(ValueShape.CIRCLE);
            line.setCubic(false);
            line.setFilled(false);
            line.setHasLabels(false);
            line.setHasLabelsOnlyForSelected(true);
            line.setHasLines(true);
            line.setHasPoints(true);
            line.setPointColor(ToastUtil.chartColor(i));
            ((List) lines).add(line);
        }

        // 出租率的Y坐标文字
        for (int i = 0; i < 6; ++i) {
            AxisValue y = new AxisValue(i * 20);
            y.setLabel(i * 20 + "%");
            ((List) mAxisYValues).add(y);
        }

        lineData = new LineChartData((List) lines);

        chart.setInteractive(true);
        chart.setZoomEnabled(true);

        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);
        axisX.setValues((List) mAxisXValues);
        lineData.setAxisXBottom(axisX);
        lineData.setAxisYLeft(axisY);
        axisY.setValues((List) mAxisYValues);
        lineData.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setLineChartData(lineData);

        Viewport port = new Viewport(chart.getMaximumViewport());
        port.bottom = 0;
        port.top = 100;
        chart.setMaximumViewport(port);
        port.left = 0;
        // The visible window is fixed to points 0–6, whatever the point count; the rest is reached
        // by scrolling.
        port.right = 6;
        chart.setCurrentViewport(port);
    }

    /**
     * Steps the range back one period and then reloads through refreshDateLabel. Day and custom
     * modes shift both ends by 86,400,000 ms, which is one day. Week mode shifts by 604,800,000
     * ms, which is seven days.
     */
    public void goLeft(View v) {
        if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
            startDate -= 86400000;
            endDate -= 86400000;
        } else if (dateType == SheetDatePicker.MODE_WEEK) {
            startDate -= 604800000;
            endDate -= 604800000;
        } else if (dateType == SheetDatePicker.MODE_MONTH) {
            // Month mode: the new end is the day before the old start, and the new start is the
            // 1st of the previous month. Calendar.MONTH (field 2) is 0-based, hence the +1; month
            // 1 wraps to month 12 of the previous year.
            endDate = startDate - 86400000;
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(startDate));
            int month = cal.get(2) + 1;
            int year = cal.get(Calendar.YEAR);
            if (--month == 0) {
                month = 12;
                year--;
            }
            startDate = DateUtil.parse(year + "-" + month + "-" + 1, "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_QUARTER) {
            endDate = startDate - 86400000;
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(startDate));
            int month = cal.get(2) + 1;
            int year = cal.get(Calendar.YEAR);
            // Quarter mode goes back three months from the start's month. Month 2 gives -1, which
            // becomes month 11 of the previous year.
            month -= 3;
            if (month <= 0) {
                month += 12;
                year--;
            }
            startDate = DateUtil.parse(year + "-" + month + "-" + 1, "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_YEAR) {
            endDate = startDate - 86400000;
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(startDate));
            int year = cal.get(Calendar.YEAR);
            --year;
            // Year mode: the new start is the first day of the previous year, and the new end is
            // the day before the old start.
            startDate = DateUtil.parse(year + "-" + 1 + "-" + 1, "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_CUSTOM) {
            // Custom mode moves one day, not by the length of the range.
            startDate -= 86400000;
            endDate -= 86400000;
        }
        // No maxDate check is needed when stepping back; requestItemData still runs its own check.
        typeHint = null;
        refreshDateLabel();
    }

    public void goRight(View v) {
        // The old ends are kept so the step can be undone when the new range lies wholly after
        // maxDate.
        long oldStart = startDate, oldEnd = endDate;
        if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
            startDate += 86400000;
            endDate += 86400000;
        } else if (dateType == SheetDatePicker.MODE_WEEK) {
            startDate += 604800000;
            endDate += 604800000;
        } else if (dateType == SheetDatePicker.MODE_MONTH) {
            // Month mode: the new start is the day after the old end. The new end is the 1st of
            // the month two after the end's month, minus a day, which is the last day of the next
            // month. End in month 3 gives month 5 and so the last day of month 4; month 11 gives
            // 13, the 1st of month 1 next year, and so the last day of month 12.
            startDate = endDate + 86400000;
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(endDate));
            int month = cal.get(2) + 1;
            int year = cal.get(Calendar.YEAR);
            month += 2;
            if (month >= 13) {
                month -= 12;
                year++;
            }
            endDate = DateUtil.parse(year + "-" + month + "-" + 1, "yyyy-M-d") - 86400000;
        } else if (dateType == SheetDatePicker.MODE_QUARTER) {
            startDate = endDate + 86400000;
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(endDate));
            int month = cal.get(2) + 1;
            int year = cal.get(Calendar.YEAR);
            // Quarter mode: adding 4 and subtracting a day gives the last day of the third month
            // after the end's month. Month 3 gives the end of month 6; month 9 wraps to the end of
            // month 12.
            month += 4;
            if (month >= 13) {
                month -= 12;
                year++;
            }
            endDate = DateUtil.parse(year + "-" + month + "-" + 1, "yyyy-M-d") - 86400000;
        } else if (dateType == SheetDatePicker.MODE_YEAR) {
            startDate = endDate + 86400000;
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(endDate));
            int year = cal.get(Calendar.YEAR);
            ++year;
            // Year mode ends on the last day of the following year, and starts the day after the
            // old end.
            endDate = DateUtil.parse(year + "-12-31", "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_CUSTOM) {
            startDate += 86400000;
            endDate += 86400000;
        }
        // The whole step is undone only if both new ends fall after maxDate. A range that is only
        // partly later goes on and is clipped in requestItemData.
        if (DateUtil.startOfDay(startDate) > maxDate && DateUtil.startOfDay(endDate) > maxDate) {
            startDate = oldStart;
            endDate = oldEnd;
            ToastUtil.show(mContext, R.string.sheet_no_data);
            return;
        }
        typeHint = null;
        refreshDateLabel();
    }

    public void pickDate(View v) {
        toggleDatePicker();
    }

    private void toggleDatePicker() {
        if (!pickerOpen) {
            datePicker.slideIn();
            pickerOpen = true;
            tvDate.setTextColor(getResources().getColor(R.color.fontOrange));
            ivArrow.setImageResource(R.drawable.arrow_up);
        } else {
            datePicker.slideOut();
            tvDate.setTextColor(getResources().getColor(R.color.fontBlack));
            ivArrow.setImageResource(R.drawable.arrow_down);
            pickerOpen = false;
        }
    }

    /**
     * With no hint the label is "yyyy.MM.dd" for a single day, or "start-end" otherwise. A hint
     * wraps the same dates as "hint (… )". The label is always refreshed before data is requested,
     * because the request may clip endDate.
     */
    final void refreshDateLabel() {
        if (typeHint == null) {
            if (dateType == SheetDatePicker.MODE_SINGLE_DAY)
                tvDate.setText(DateUtil.format(startDate, "yyyy.MM.dd"));
            else
                tvDate.setText(DateUtil.format(startDate, "yyyy.MM.dd")
                        + "-" + DateUtil.format(endDate, "yyyy.MM.dd"));
        } else {
            if (dateType == SheetDatePicker.MODE_SINGLE_DAY)
                tvDate.setText(typeHint + " (" + DateUtil.format(startDate, "yyyy.MM.dd") + " )");
            else
                tvDate.setText(typeHint + " (" + DateUtil.format(startDate, "yyyy.MM.dd")
                        + "-" + DateUtil.format(endDate, "yyyy.MM.dd") + " )");
        }
        requestItemData();
    }

    @Override
    public void rightClicked() {
    }

    @Override
    public void onProgress(int type_date, String hint, long start, long end) {
        // The picker closes first in every case. MODE_NONE keeps the current range and sends no
        // request.
        toggleDatePicker();

        if (type_date == SheetDatePicker.MODE_NONE)
            return;
        // start and end are stored as given; requestItemData cuts them to day starts.
        startDate = start;
        endDate = end;
        dateType = type_date;
        typeHint = hint;
        refreshDateLabel();
    }

    // 点击图表全屏
    public void goFullScreen(View v) {
        // The whole item is serialised with Gson into the "sheet_date" preference.
        // SheetDetailActivity reads it back there, and key_type 1 selects its letting-rate chart.
        String json = new Gson().toJson(item);
        PrefStore.putString(mContext, "sheet_date", json);

        Bundle bundle = new Bundle();
        bundle.putInt("key_type", 1);
        goActivity(SheetDetailActivity.class, bundle);
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open picker; only a second press finishes the screen.
        if (pickerOpen) {
            toggleDatePicker();
            return;
        }
        finish();
    }

}
