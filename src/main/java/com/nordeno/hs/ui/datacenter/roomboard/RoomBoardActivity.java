/*
 * Shows a room task board for one of three task types over a chosen date range: a completion-rate
 * pie, a count summary, rows of names with bars, and a line chart. The tab handlers set boardType
 * and slide the tab indicator. The picker callback onProgress and the goLeft and goRight arrows
 * change dateBegin, dateEnd and dateType, then call updateDateText, which ends in loadData, so
 * every tab or date change refetches. loadData enqueues the count request with a
 * RoomBoardCallback. showData reads the roomBoard field to fill the counts, summary, pie and name
 * rows, and hides the line chart before a ChartRevealAnimatorListener takes over. toggleDatePicker
 * keeps datePickerShown, the picker sheet and the date label style in step.
 */
package com.nordeno.hs.ui.datacenter.roomboard;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.RoomBoardResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.SheetDatePicker;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

import retrofit2.Call;

/**
 * 功能:      客房看板
 */
public class RoomBoardActivity extends BaseActivity implements ProgressListener {
    /**
     * These views are assigned by RoomBoardActivity_ViewBinding during ButterKnife.bind in
     * onCreate, so none of them may be touched before that call.
     */
    TextView tvDate;
    ImageView ivArrow;
    SheetDatePicker datePicker;
    View tabLine;
    LinearLayout llHolder;
    TextView tvCheckCount;
    TextView tvCleanCount;
    TextView tvMaintenCount;
    TextView tvDesc;
    PieChartView pie;
    LineChartView chart;

    /**
     * True while the date sheet is slid in. toggleDatePicker flips it, and onBackPressed uses it
     * to close the sheet instead of finishing.
     */
    private boolean datePickerShown = false;
    /**
     * Label prefix from the picker. goLeft and goRight reset it to null, so updateDateText then
     * shows bare dates.
     */
    private String typeHint;
    /**
     * Picker mode that decides how goLeft and goRight shift the range, and whether the label shows
     * one date or two.
     */
    private int dateType = SheetDatePicker.MODE_SINGLE_DAY;
    /**
     * Last target offset of the tab indicator. moveTabLine animates from here to the new offset.
     */
    private int tabLineX = 0;
    /**
     * Indicator offsets for the three tabs, computed once in initViews.
     */
    private int checkTabX;
    private int cleanTabX;
    private int maintenTabX;
    /**
     * Task type code sent with the request and tested in updateDesc and updatePieChart. Any value
     * other than "01" and "02" takes the repair branches.
     */
    private String boardType = "01";
    /**
     * Kept as a field so updatePieValues can set targets on the slices that updatePieChart just
     * built.
     */
    private PieChartData pieData;
    private LineChartData lineData;

    long timeStamp;
    /**
     * Range bounds in epoch milliseconds. loadData trims both to the start of their day before
     * sending them.
     */
    long dateBegin;
    long dateEnd;

    /**
     * Latest board result. viewDetail treats null as nothing loaded yet, while showData and the
     * chart methods read it without a null check.
     */
    RoomBoardResult.RoomBoard roomBoard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so that the view fields resolve.
        // initViews then relies on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_board);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        initViews();
    }


    /**
     * The tab row is split into three equal thirds and the indicator is taken as 50dp wide, so
     * checkTabX centres it in the first third and the other two offsets add one and two thirds.
     * Example: a 1080px screen where 50dp is 150px gives (360 - 150) / 2 = 105, then 465 and 825.
     */
    private void initViews() {
        setTitle(R.string.room_board);

        // Requests the server date through a RoomBoardActivityDateListener built around this
        // activity.
        ToastUtil.getServerDate(this, new RoomBoardActivityDateListener(this));

        checkTabX = (ToastUtil.getScreenSize(mContext).width / 3 - ToastUtil.dp2px(mContext, 50.0F)) / 2;
        cleanTabX = ToastUtil.getScreenSize(mContext).width / 3 + checkTabX;
        maintenTabX = ToastUtil.getScreenSize(mContext).width / 3 * 2 + checkTabX;

        // Places the indicator under the first tab, animating from the initial tabLineX of 0.
        moveTabLine(checkTabX);
    }

    /**
     * Each tab handler sets the type code, slides the indicator and refetches with the current
     * date range.
     */
    public void showCheck(View view) {
        boardType = "01";
        moveTabLine(checkTabX);
        loadData();
    }

    public void showClean(View view) {
        boardType = "02";
        moveTabLine(cleanTabX);
        loadData();
    }

    public void showMainten(View view) {
        boardType = "07";
        moveTabLine(maintenTabX);
        loadData();
    }

    /**
     * Opens RoomBoardListActivity with the type, the current range and the loaded board's
     * includeToday flag. It does nothing until roomBoard is set.
     */
    public void viewDetail(View view) {
        if (roomBoard == null) {
            return;
        }
        Bundle b = new Bundle();
        b.putString("key_type", boardType);
        b.putLong("date_begin", dateBegin);
        b.putLong("data_end", dateEnd);
        b.putBoolean("key_bool", roomBoard.includeToday);
        goActivity(RoomBoardListActivity.class, b);
    }

    /**
     * Animates translationX from the previous target, then records x at once rather than at
     * animation end. A tap during the 200ms slide therefore starts the next slide from the old
     * target.
     */
    private void moveTabLine(int x) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(tabLine, "translationX", tabLineX, x);
        anim.setDuration(200);
        anim.start();
        tabLineX = x;
    }

    /**
     * Snaps both bounds to day start and formats them as yyyy/MM/dd for the request. It then shows
     * the loading state, enqueues the call with a RoomBoardCallback and registers it through
     * addCall.
     */
    private void loadData() {
        dateBegin = DateUtil.toDayStart(dateBegin);
        dateEnd = DateUtil.toDayStart(dateEnd);

        showLoading();
        Call<RoomBoardResult> getRoomBoard = ApiClient.getApi().getRoomTaskCount(boardType, DateUtil.format(dateBegin, "yyyy/MM/dd"), DateUtil.format(dateEnd, "yyyy/MM/dd"));
        getRoomBoard.enqueue(new RoomBoardCallback(this));
        addCall(getRoomBoard);
    }

    /**
     * Fills the three tab counts, the summary and the pie from roomBoard. It then shrinks the line
     * chart horizontally to nothing over 250ms, and rebuilds the name rows last. The reveal
     * listener is attached after start(), and it still sees the end because the set runs on later
     * frames.
     */
    final void showData() {
        tvCheckCount.setText(String.valueOf(roomBoard.wardRoomFinishedNum));
        tvCleanCount.setText(String.valueOf(roomBoard.arrangeRoomFinishedNum));
        tvMaintenCount.setText(String.valueOf(roomBoard.repairFinishedNum));

        updateDesc();

        updatePieChart();

        ObjectAnimator hide = ObjectAnimator.ofFloat(chart, "scaleX", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.play(hide);
        set.setDuration(250);
        set.start();

        set.addListener(new ChartRevealAnimatorListener(this));

        updateUserList();
    }

    /**
     * Builds the summary as one label and value per line, choosing the lines from boardType,
     * includeToday and openRepairCheck. In-progress lines (to be received, doing, overtime doing,
     * suspended) appear only when includeToday is set. For "02", openRepairCheck drops the
     * overtime-finished line. For the repair branch with includeToday, openRepairCheck adds the
     * to-be-checked line.
     */
    private void updateDesc() {
        String desc;
        if (boardType.equals("01")) { //客房检查
            if (roomBoard.includeToday) {
                desc = getString(R.string.total_count) + "："
                        + roomBoard.wardItem.sponsoredNum + '\n'
                        + getString(R.string.to_be_received) + "："
                        + roomBoard.wardItem.toBeReceivedNum + '\n'
                        + getString(R.string.doing) + "："
                        + roomBoard.wardItem.doingNum + '\n'
                        + getString(R.string.overtime_doing) + "："
                        + roomBoard.wardItem.overtimeDoingNum + '\n'
                        + getString(R.string.finished) + "："
                        + roomBoard.wardItem.finishedNum + '\n'
                        + getString(R.string.overtime_finished) + "："
                        + roomBoard.wardItem.overtimeFinishedNum + '\n'
                        + getString(R.string.cancel) + "："
                        + roomBoard.wardItem.cancelledNum;

            } else {
                desc = getString(R.string.total_count) + "："
                        + roomBoard.wardItem.sponsoredNum + '\n'
                        + getString(R.string.finished) + "："
                        + roomBoard.wardItem.finishedNum + '\n'
                        + getString(R.string.overtime_finished) + "："
                        + roomBoard.wardItem.overtimeFinishedNum + '\n'
                        + getString(R.string.cancel) + "："
                        + roomBoard.wardItem.cancelledNum;
            }
        } else if (boardType.equals("02")) { //客房清扫
            if (roomBoard.includeToday) {
                if (roomBoard.openRepairCheck) {
                    desc = getString(R.string.total_count) + "："
                            + roomBoard.arrangeItem.sponsoredNum + '\n'
                            + getString(R.string.to_be_received) + "："
                            + roomBoard.arrangeItem.toBeReceivedNum + '\n'
                            + getString(R.string.doing) + "："
                            + roomBoard.arrangeItem.doingNum + '\n'
                            + getString(R.string.overtime_doing) + "："
                            + roomBoard.arrangeItem.overtimeDoingNum + '\n'
                            + getString(R.string.finished) + "："
                            + roomBoard.arrangeItem.finishedNum + '\n'
                            + getString(R.string.cancel) + "："
                            + roomBoard.arrangeItem.cancelledNum;
                } else {
                    desc = getString(R.string.total_count) + "："
                            + roomBoard.arrangeItem.sponsoredNum + '\n'
                            + getString(R.string.to_be_received) + "："
                            + roomBoard.arrangeItem.toBeReceivedNum + '\n'
                            + getString(R.string.doing) + "："
                            + roomBoard.arrangeItem.doingNum + '\n'
                            + getString(R.string.overtime_doing) + "："
                            + roomBoard.arrangeItem.overtimeDoingNum + '\n'
                            + getString(R.string.finished) + "："
                            + roomBoard.arrangeItem.finishedNum + '\n'
                            + getString(R.string.overtime_finished) + "："
                            + roomBoard.arrangeItem.overtimeFinishedNum + '\n'
                            + getString(R.string.cancel) + "："
                            + roomBoard.arrangeItem.cancelledNum;
                }
            } else {
                if (roomBoard.openRepairCheck) {
                    desc = getString(R.string.total_count) + "："
                            + roomBoard.arrangeItem.sponsoredNum + '\n'
                            + getString(R.string.finished) + "："
                            + roomBoard.arrangeItem.finishedNum + '\n'
                            + getString(R.string.cancel) + "："
                            + roomBoard.arrangeItem.cancelledNum;
                } else {
                    desc = getString(R.string.total_count) + "："
                            + roomBoard.arrangeItem.sponsoredNum + '\n'
                            + getString(R.string.finished) + "："
                            + roomBoard.arrangeItem.finishedNum + '\n'
                            + getString(R.string.overtime_finished) + "："
                            + roomBoard.arrangeItem.overtimeFinishedNum + '\n'
                            + getString(R.string.cancel) + "："
                            + roomBoard.arrangeItem.cancelledNum;
                }
            }
        } else { //客房维修
            if (roomBoard.includeToday) {
                if (roomBoard.openRepairCheck) {
                    desc = getString(R.string.total_count) + "："
                            + roomBoard.repairItem.sponsoredNum + '\n'
                            + getString(R.string.to_be_received) + "："
                            + roomBoard.repairItem.toBeReceivedNum + '\n'
                            + getString(R.string.doing) + "："
                            + roomBoard.repairItem.doingNum + '\n'
                            + getString(R.string.suspended) + "："
                            + roomBoard.repairItem.suspendedNum + '\n'
                            + getString(R.string.to_be_checked) + "："
                            + roomBoard.repairItem.toBeCheckedNum + '\n'
                            + getString(R.string.finished) + "："
                            + roomBoard.repairItem.finishedNum + '\n'
                            + getString(R.string.cancel) + "："
                            + roomBoard.repairItem.cancelledNum;
                } else {
                    desc = getString(R.string.total_count) + "："
                            + roomBoard.repairItem.sponsoredNum + '\n'
                            + getString(R.string.to_be_received) + "："
                            + roomBoard.repairItem.toBeReceivedNum + '\n'
                            + getString(R.string.doing) + "："
                            + roomBoard.repairItem.doingNum + '\n'
                            + getString(R.string.suspended) + "："
                            + roomBoard.repairItem.suspendedNum + '\n'
                            + getString(R.string.finished) + "："
                            + roomBoard.repairItem.finishedNum + '\n'
                            + getString(R.string.cancel) + "："
                            + roomBoard.repairItem.cancelledNum;
                }
            } else {
                desc = getString(R.string.total_count) + "："
                        + roomBoard.repairItem.sponsoredNum + '\n'
                        + getString(R.string.finished) + "："
                        + roomBoard.repairItem.finishedNum + '\n'
                        + getString(R.string.cancel) + "："
                        + roomBoard.repairItem.cancelledNum;
            }
        }
        tvDesc.setText(desc);
    }

    /**
     * Rebuilds one row per userItemList entry, each with a bar measured against the first entry's
     * num over a width of screen width minus 191dp. Old rows are removed first, so a null list
     * leaves the holder empty.
     */
    private void updateUserList() {
        llHolder.removeAllViews();
        List<KV> data = roomBoard.userItemList;
        if (data == null) {
            return;
        }
        int size = data.size();
        int width = ToastUtil.getScreenSize(mContext).width - ToastUtil.dp2px(mContext, 191.0F);
        for (int i = 0; i < size; i++) {
            KV curr = roomBoard.userItemList.get(i);
            View view = View.inflate(mContext, R.layout.item_room_board_room_board_room_user, null);
            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvScore = view.findViewById(R.id.tvScore);
            View viewSize = view.findViewById(R.id.viewSize);

            tvName.setText(curr.name);
            tvScore.setText(String.valueOf(curr.num));
            ObjectAnimator anim = ObjectAnimator.ofFloat(viewSize, "scaleX", 0F, 1F);
            anim.setDuration(500);
            anim.start();
            // Bar width is width * num / first num in integer math. For example, 600px with a
            // first num of 20 and a current num of 5 gives 150px. A first num of 0 gives every bar
            // width 0 instead of dividing by zero. The height of -1 is MATCH_PARENT.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(roomBoard.userItemList.get(0).num == 0 ? 0 : width * curr.num / roomBoard.userItemList.get(0).num, -1);
            viewSize.setLayoutParams(lp);
            llHolder.addView(view);
        }
    }

    /**
     * Draws diagramItemList as one line with a point per entry, where x is the entry index and the
     * entry key is the x-axis label. It then fixes the vertical range and initially shows at most
     * the first eight points.
     */
    final void updateLineChart() {
        int lineCount = 1;
        int valueCount = roomBoard.diagramItemList.size();

        List<AxisValue> mAxisXValues = new ArrayList<>();
        float maxAmount = 0f;
        List<Line> lines = new ArrayList<>();
        for (int i = 0; i < lineCount; i++) {
            List<PointValue> values = new ArrayList<>();
            for (int j = 0; j < valueCount; j++) {
                KV kv = roomBoard.diagramItemList.get(j);
                String value = kv.value;
                // A null or blank value counts as 0. Any other non-numeric text makes
                // Float.parseFloat throw NumberFormatException.
                if (value == null || value.isEmpty()) {
                    value = "0";
                }
                float fVal = Float.parseFloat(value);
                if (fVal > maxAmount) {
                    maxAmount = fVal;
                }
                // A zero point is plotted at 0.01 only after the maximum has been taken, and its
                // label keeps the original text.
                if (fVal == 0) {
                    fVal = 0.01F;
                }
                PointValue pv = new PointValue(j, fVal);
                pv.setLabel(value);
                AxisValue av = new AxisValue(j);
                av.setLabel(kv.key);
                mAxisXValues.add(av);
                values.add(pv);
            }

            Line line = new Line(values);
            line.setColor(ToastUtil.chartColor(i));
            line.setShape(ValueShape.CIRCLE);
            line.setCubic(false);
            line.setFilled(false);
            line.setHasLabels(false);

            line.setHasLabelsOnlyForSelected(true);
            line.setHasLines(true);
            line.setHasPoints(true);
            line.setPointColor(ToastUtil.chartColor(i));

            lines.add(line);
        }

        lineData = new LineChartData(lines);
        chart.setInteractive(true);
        chart.setZoomEnabled(true);

        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);

        axisX.setValues(mAxisXValues);

        lineData.setAxisXBottom(axisX);
        lineData.setAxisYLeft(axisY);

        lineData.setBaseValue(Float.NEGATIVE_INFINITY);

        chart.setLineChartData(lineData);

        // Copies the chart's computed maximum viewport and replaces its vertical range with 0 up
        // to 5% above the largest value, so a maximum of 40 gives a top of 42. An all-zero series
        // uses 100, so the range never collapses to zero height.
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0f;
        v.top = maxAmount * 1.05f;
        if (v.top == 0) {
            v.top = 100f;
        }
        chart.setMaximumViewport(v); //设置竖直方向的最值
        // The same object, now with the vertical range set, becomes the current viewport. It spans
        // x from 0 to valueCount - 1, capped at 7, which is eight points, so with 20 entries the
        // rest lie outside the initial view.
        v.left = 0f;
        //水平方向最多显示8个点
        v.right = valueCount - 1;
        if (v.right > 7) {
            v.right = 7;
        }
        chart.setCurrentViewport(v);
    }

    /**
     * values[0] is the finished count, plus overtime finished for "01" and "02", and values[1] is
     * the sponsored total. The centre text shows their ratio as a percent. Both slices are first
     * built at 50 and then given their real targets by updatePieValues, so startDataAnimation
     * moves them from an even split.
     */
    private void updatePieChart() {
        Float[] values = new Float[2];
        if (boardType.equals("01")) {
            values[0] = roomBoard.wardItem.finishedNum + roomBoard.wardItem.overtimeFinishedNum + 0.0f;
            values[1] = roomBoard.wardItem.sponsoredNum + 0.0f;
        } else if (boardType.equals("02")) {
            // overtimeFinishedNum can be null here and would fail to unbox in the sum below, so it
            // is stored back as 0.
            if (roomBoard.arrangeItem.overtimeFinishedNum == null) {
                roomBoard.arrangeItem.overtimeFinishedNum = 0;
            }
            values[0] = roomBoard.arrangeItem.finishedNum + roomBoard.arrangeItem.overtimeFinishedNum + 0.0f;
            values[1] = roomBoard.arrangeItem.sponsoredNum + 0.0f;
        } else {
            values[0] = roomBoard.repairItem.finishedNum + 0.0f;
            values[1] = roomBoard.repairItem.sponsoredNum + 0.0f;
        }

        int numValues = 2;
        List<SliceValue> sliceValues = new ArrayList<>();
        // Slices are added in reverse colour order, so slice 0 gets chartColor(1) and later
        // carries the finished target.
        for (int i = numValues - 1; i >= 0; --i) {
            SliceValue sliceValue = new SliceValue(50.f, ToastUtil.chartColor(i));
            sliceValues.add(sliceValue);
        }

        pieData = new PieChartData(sliceValues);
        pieData.setHasLabels(false);
        pieData.setHasLabelsOnlyForSelected(false);
        pieData.setHasLabelsOutside(false);
        pieData.setHasCenterCircle(true);
        pieData.setCenterText1(getString(R.string.complete_rate));
        // The percent is truncated by the int cast, so 7 of 9 gives 77. With no sponsored tasks it
        // stays 0 rather than dividing by zero.
        int percent = 0;
        if (values[1] > 0) {
            percent = (int) (values[0] * 100 / values[1]);
        }
        pieData.setCenterText2(percent + "%");
        pieData.setCenterText1FontSize(ChartUtils.sp2px(getResources().getDisplayMetrics().scaledDensity, 40));

        pie.setPieChartData(pieData);

        updatePieValues(values);

        pie.startDataAnimation();
    }

    /**
     * Sets each slice's animation target from values by index. With a zero total, the array is
     * rewritten to 0.1 and 100 instead of 0 and 0, after the percent was already computed, so the
     * ring still has a non-zero total to draw.
     */
    private void updatePieValues(Float[] values) {
        if (values[1] == 0) {
            values[0] = 0.1f;
            values[1] = 100f;
        }

        int numValues = 2;
        for (int i = 0; i < numValues; ++i) {
            SliceValue sliceValue = pieData.getValues().get(i);
            sliceValue.setTarget(values[i]);
        }
    }

    @Override
    public void rightClicked() {

    }

    @Override
    public void onProgress(int type, String typeHint, long start, long end) {
        // The sheet is toggled before anything else, so it flips even when the mode is MODE_NONE
        // or the range is rejected.
        toggleDatePicker();

        if (type == SheetDatePicker.MODE_NONE) {
            return;
        }
        // Length counts both end days: an equal start and end give 1. Anything over 31 days shows
        // a toast and keeps the old range.
        int curDays = (int) ((end - start) / 86400000L) + 1;
        if (curDays > 31) {
            ToastUtil.showToast(mContext, R.string.date_range_should_within_x_days);
            return;
        }

        this.dateBegin = start;
        this.dateEnd = end;
        this.dateType = type;
        this.typeHint = typeHint;
        updateDateText();
    }

    /**
     * Moves the range back one period of dateType. Day, week and custom ranges shift both bounds
     * by one or seven days of milliseconds, which keeps a custom range's length.
     */
    public void goLeft(View view) {
        if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
            dateBegin -= 86400000L;
            dateEnd -= 86400000L;
        } else if (dateType == SheetDatePicker.MODE_WEEK) {
            dateBegin -= 604800000L;
            dateEnd -= 604800000L;
        } else if (dateType == SheetDatePicker.MODE_MONTH) {
            // Month: the new end is the day before the current begin, and the new begin is day 1
            // of the month before dateBegin's month, so month 1 wraps to month 12 of the previous
            // year.
            dateEnd = dateBegin - 86400000L;

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(dateBegin));
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        month -= 1;
        if (month == 0) {
            month = 12;
            year -= 1;
        }
            dateBegin = DateUtil.parse(year + "-" + month + "-1", "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_QUARTER) {
            // Quarter: the new end is the day before the current begin, and the new begin is day 1
            // three months earlier. For example, month 2 gives month 11 of the previous year.
            dateEnd = dateBegin - 86400000L;

            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(dateBegin));
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            month -= 3;
            if (month <= 0) {
                month += 12;
                year -= 1;
            }
            dateBegin = DateUtil.parse(year + "-" + month + "-1", "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_YEAR) {
            // Year: the new range ends the day before dateBegin and starts on the first day of the
            // previous year.
            dateEnd = dateBegin - 86400000L;

            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(dateBegin));
            int year = cal.get(Calendar.YEAR);
            year -= 1;
            dateBegin = DateUtil.parse(year + "-1-1", "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_CUSTOM) {
            dateBegin -= 86400000L;
            dateEnd -= 86400000L;
        }
        // Clearing the hint makes the label show dates only. updateDateText then refreshes the
        // label and refetches.
        typeHint = null;
        updateDateText();
    }

    /**
     * Mirror of goLeft. For month, quarter and year, the new begin is the day after the current
     * end, and the new end is found as day 1 of a later month minus one day.
     */
    public void goRight(View view) {
        if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
            dateBegin += 86400000L;
            dateEnd += 86400000L;
        } else if (dateType == SheetDatePicker.MODE_WEEK) {
            dateBegin += 604800000L;
            dateEnd += 604800000L;
        } else if (dateType == SheetDatePicker.MODE_MONTH) {
            // Month: from dateEnd's month m, day 1 of month m + 2 minus a day is the last day of
            // month m + 1. For example, an end in month 3 gives the end of month 4, and months 11
            // and 12 wrap into the next year.
            dateBegin = dateEnd + 86400000L;

            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(dateEnd));
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            month += 2;
            if (month >= 13) {
                month -= 12;
                year += 1;
            }
            dateEnd = DateUtil.parse(year + "-" + month + "-1", "yyyy-M-d") - 86400000L;
        } else if (dateType == SheetDatePicker.MODE_QUARTER) {
            // Quarter: month m + 4 works the same way, so an end in month 3 gives the end of month
            // 6.
            dateBegin = dateEnd + 86400000L;

            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(dateEnd));
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            month += 4;
            if (month >= 13) {
                month -= 12;
                year += 1;
            }
            dateEnd = DateUtil.parse(year + "-" + month + "-1", "yyyy-M-d") - 86400000L;
        } else if (dateType == SheetDatePicker.MODE_YEAR) {
            // Year: the new range runs to the last day of the year after dateEnd's year.
            dateBegin = dateEnd + 86400000L;

            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(dateEnd));
            int year = cal.get(Calendar.YEAR);
            year += 1;
            dateEnd = DateUtil.parse(year + "-12-31", "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_CUSTOM) {
            dateBegin += 86400000L;
            dateEnd += 86400000L;
        }
        typeHint = null;
        updateDateText();
    }

    public void pickDate(View view) {
        toggleDatePicker();
    }

    /**
     * Slides the sheet in or out and switches the date label and arrow between the blue and the
     * normal style, keeping datePickerShown in step.
     */
    private void toggleDatePicker() {
        if (!datePickerShown) {
            datePicker.slideIn();
            datePickerShown = true;

            tvDate.setTextColor(getResources().getColor(R.color.blue));
            ivArrow.setImageResource(R.drawable.icon_arrow_down_blue);
        } else {
            datePicker.slideOut();
            datePickerShown = false;

            tvDate.setTextColor(getResources().getColor(R.color.main_text_color));
            ivArrow.setImageResource(R.drawable.icon_group_arrow);
        }
    }

    /**
     * Shows dateBegin alone in single-day mode and begin-end otherwise, wrapped as "hint (dates )"
     * when a picker hint is set. It always finishes with loadData, so every caller also triggers a
     * refetch.
     */
    final void updateDateText() {
        if (typeHint == null) {
            if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
                tvDate.setText(DateUtil.format(dateBegin, "yyyy.MM.dd"));
            } else {
                tvDate.setText(DateUtil.format(dateBegin, "yyyy.MM.dd")
                        + "-" + DateUtil.format(dateEnd, "yyyy.MM.dd"));
            }
        } else {
            if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
                tvDate.setText(typeHint + " (" + DateUtil.format(dateBegin, "yyyy.MM.dd") + " )");
            } else {
                tvDate.setText(typeHint + " (" + DateUtil.format(dateBegin, "yyyy.MM.dd")
                        + "-" + DateUtil.format(dateEnd, "yyyy.MM.dd") + " )");
            }
        }

        int month;
        int monthIndex;
        if (dateType == SheetDatePicker.MODE_SINGLE_DAY || dateType == SheetDatePicker.MODE_WEEK) {
        } else if (dateType == SheetDatePicker.MODE_MONTH) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(dateBegin));
            month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
        } else if (dateType == SheetDatePicker.MODE_QUARTER) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(dateBegin));
            month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            monthIndex = month - 3;
            if (monthIndex <= 0) {
                monthIndex += 12;
            }
        } else if (dateType == SheetDatePicker.MODE_YEAR) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(dateBegin));
            int year = cal.get(Calendar.YEAR);
        } else {
            int dateRange = SheetDatePicker.MODE_CUSTOM;
        }

        loadData();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open date sheet, and only a later press finishes the activity.
        if (datePickerShown) {
            toggleDatePicker();
        } else {
            finish();
        }
    }
}
