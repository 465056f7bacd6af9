/*
 * Shows repair statistics for a date range: a text summary of counts, a pie of finished against
 * sponsored items, a line chart of per-point values and a ranked list of people with bars. The
 * range is held in dateBegin, dateEnd and dateType. goLeft, goRight and onProgress change it and
 * then call refreshDate, which rewrites the date label and calls loadData to request counts for
 * that range. showResult and the drawing methods read everything from pjBoard. Three tab handlers
 * slide an indicator and reload the same range, and viewDetail opens PjBoardListActivity for that
 * range.
 */
package com.nordeno.hs.ui.datacenter.pjboard;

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
import com.nordeno.hs.model.result.PjBoardResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.SheetDatePicker;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import lecho.lib.hellocharts.model.Viewport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

import retrofit2.Call;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.util.ChartUtils;

/**
 * 看板页：统计描述、饼状图、折线图和人员排行
 */
public class PjBoardActivity extends BaseActivity implements ProgressListener {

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
     * Left positions in pixels of the tab indicator under each of the three equal-width tabs. They
     * are set once in initView.
     */
    private int checkTabX, cleanTabX, maintenTabX;
    PjBoardResult.PjBoard pjBoard;
    /**
     * True while the date picker is slid in. onBackPressed reads it to decide whether Back closes
     * the picker or the screen.
     */
    private boolean datePickerOpen = false;
    /**
     * Label from the picker shown in front of the dates. Null means only dates are shown, and
     * paging left or right sets it back to null.
     */
    private String dateHint;
    /**
     * Paging mode that decides how far goLeft and goRight move the range. It starts as a single
     * day.
     */
    private int dateType = SheetDatePicker.MODE_SINGLE_DAY;
    /**
     * Range bound in epoch milliseconds. loadData trims both bounds to the start of their day
     * before sending them.
     */
    long dateBegin;
    long dateEnd;
    long timestamp;
    private LineChartData lineData;
    private PieChartData pieData;
    /**
     * Last target of the indicator, so that the next slide starts where the previous one stopped
     * rather than from 0.
     */
    private int tabOffset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pj_board_act);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(2131690344);
        // Asks for the server date and hands the result to a DateSelectCallback bound to this
        // activity.
        ToastUtil.getServerDate(this, new DateSelectCallback(this));

        // Tab指示条位置
        checkTabX = (ToastUtil.getScreenSize(mContext).width / 3 - ToastUtil.dp2px(mContext, 50f)) / 2;
        // Each indicator is 50dp wide and centred in its third of the screen. With a width of
        // 1080px and 50dp equal to 150px, checkTabX = (360 - 150) / 2 = 105, cleanTabX = 465 and
        // maintenTabX = 825.
        cleanTabX = ToastUtil.getScreenSize(mContext).width / 3 + checkTabX;
        maintenTabX = ToastUtil.getScreenSize(mContext).width / 3 * 2 + checkTabX;
        // Starts on the first tab, with the indicator animating from offset 0.
        moveTabLine(checkTabX);

    }

    public void showCheck(View v) {
        // Tab切换
        moveTabLine(checkTabX);
        // The request uses only the date range, so every tab reloads the same data.
        loadData();
    }

    public void showClean(View v) {
        // Tab切换
        moveTabLine(cleanTabX);
        loadData();
    }

    public void showMainten(View v) {
        // Tab切换
        moveTabLine(maintenTabX);
        loadData();
    }

    /**
     * These extra keys must match the ones PjBoardListActivity.initData reads, including
     * "data_end". A tap before pjBoard holds a result is ignored.
     */
    public void viewDetail(View v) {
        if (pjBoard == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("date_begin", dateBegin);
        bundle.putLong("data_end", dateEnd);
        bundle.putBoolean("key_bool", pjBoard.includeToday);
        goActivity(PjBoardListActivity.class, bundle);
    }

    /**
     * Tab切换
     *
     * @param distance 底部指示条要移动的目标位置
     */
    private void moveTabLine(int distance) {
        // Slides the indicator from its last position to the new one over 200ms. Recording the new
        // target below keeps the next animation continuous.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tabLine, "translationX", tabOffset, distance);
        animator.setDuration(200);
        animator.start();
        tabOffset = distance;
    }

    private void loadData() {
        // Trimming both bounds makes the request cover whole days, and a one-day range has equal
        // bounds.
        dateBegin = DateUtil.startOfDay(dateBegin);
        dateEnd = DateUtil.startOfDay(dateEnd);
        showLoading();
        // Both bounds are sent as yyyy/MM/dd strings. The response goes to a PjBoardResultCallback
        // bound to this activity.
        Call<PjBoardResult> call = ApiClient.getApi().countProjectBoardRepair(DateUtil.format(dateBegin, "yyyy/MM/dd"), DateUtil.format(dateEnd, "yyyy/MM/dd"));
        call.enqueue(new PjBoardResultCallback(this));
        addCall(call);
    }

    /**
     * Needs a non-null pjBoard. The line chart is not redrawn here: it shrinks horizontally from
     * full width to zero over 250ms, and a ChartAnimatorListener is attached to that animator set.
     */
    final void showResult() {
        // 刷新描述
        refreshDesc();
        // 饼状图
        drawPieChart();
        // 折线图缩放动画
        ObjectAnimator oa = ObjectAnimator.ofFloat(chart, "scaleX", 1f, 0f);
        AnimatorSet as = new AnimatorSet();
        as.play(oa);
        as.setDuration(250);
        as.start();
        as.addListener(new ChartAnimatorListener(this));
        // 带动画效果的排名列表
        refreshUserList();
    }

    /**
     * Builds one of three summaries, one "label：value" line each. With includeToday and
     * openRepairCheck it has seven lines, including toBeCheckedNum. With includeToday alone it
     * drops that line, leaving six. Without includeToday it keeps only the sponsored, finished and
     * cancelled counts.
     */
    private void refreshDesc() {
        String desc;
        if (pjBoard.includeToday) {
            // 按今日查询的方式
            if (pjBoard.openRepairCheck) {
                desc = getString(2131690669)
                        + "：" + pjBoard.sponsoredNum + "\n"
                        + getString(R.string.repair_report_report_wait)
                        + "：" + pjBoard.toBeReceivedNum + "\n"
                        + getString(2131689931)
                        + "：" + pjBoard.doingNum + "\n"
                        + getString(2131690291)
                        + "：" + pjBoard.suspendedNum + "\n"
                        + getString(2131690662)
                        + "：" + pjBoard.toBeCheckedNum + "\n"
                        + getString(R.string.repair_report_done)
                        + "：" + pjBoard.finishedNum + "\n"
                        + getString(R.string.report_check_drop)
                        + "：" + pjBoard.cancelledNum;
            } else {
                desc = getString(2131690669)
                        + "：" + pjBoard.sponsoredNum + "\n"
                        + getString(R.string.repair_report_report_wait)
                        + "：" + pjBoard.toBeReceivedNum + "\n"
                        + getString(2131689931)
                        + "：" + pjBoard.doingNum + "\n"
                        + getString(2131690291)
                        + "：" + pjBoard.suspendedNum + "\n"
                        + getString(R.string.repair_report_done)
                        + "：" + pjBoard.finishedNum + "\n"
                        + getString(R.string.report_check_drop)
                        + "：" + pjBoard.cancelledNum;
            }
        } else {
            desc = getString(2131690669)
                    + "：" + pjBoard.sponsoredNum + "\n"
                    + getString(R.string.repair_report_done)
                    + "：" + pjBoard.finishedNum + "\n"
                    + getString(R.string.report_check_drop)
                    + "：" + pjBoard.cancelledNum;
        }

        tvDesc.setText(desc);
    }

    /**
     * Bars are scaled against the first entry, so the list is expected to have its largest count
     * first; if that count is 0, every bar is 0px wide. For example, maxWidth 500, a first count
     * of 20 and a count of 8 give a 200px bar. The division is integer division.
     */
    private void refreshUserList() {
        // 清除原始列表
        llHolder.removeAllViews();
        // A null list leaves the holder empty, because the old rows were already removed.
        List<KV> userItemList = pjBoard.userItemList;
        if (userItemList == null) { // 如果列表为空 就不执行
            return;
        }
        int size = userItemList.size();
        // 最大条长度
        int maxWidth = ToastUtil.getScreenSize(mContext).width - ToastUtil.dp2px(mContext, 191f);
        for (int i = 0; i < size; i++) {
            KV kv = pjBoard.userItemList.get(i);
            View view = View.inflate(mContext, R.layout.pj_board_item, null);
            // 姓名
            TextView tvName = view.findViewById(R.id.tvName);
            // 次数
            TextView tvScore = view.findViewById(R.id.tvScore);
            // 条
            View viewSize = view.findViewById(R.id.viewSize);

            tvName.setText(kv.name);
            tvScore.setText(String.valueOf(kv.num));

            // Each bar grows from zero width to full width over 500ms as its row is added.
            ObjectAnimator animator = ObjectAnimator.ofFloat(viewSize, "scaleX", 0f, 1f);
            animator.setDuration(500);
            animator.start();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pjBoard.userItemList.get(0).num == 0 ? 0 : kv.num * maxWidth / pjBoard.userItemList.get(0).num, FrameLayout.LayoutParams.MATCH_PARENT);
            viewSize.setLayoutParams(params);

            llHolder.addView(view);
        }

    }

    /**
     * Builds one line with a point per diagramItemList entry, indexed from 0, and labels the x
     * axis with each entry's key. It then fits the viewport from 0 up to slightly above the
     * largest value.
     */
    final void drawLineChart() {
        int lineCount = 1;
        //具体显示多少条线
        int numberOfLines = lineCount;
        //每条线显示多少个点
        int numberOfPoints = pjBoard.diagramItemList.size();

        //初始化坐标轴
        List<AxisValue> mAxisXValues = new ArrayList<>();
        // Largest parsed value. It sets the top of the viewport below and is taken before zeros
        // are replaced.
        float max = 0;

        //存放所有线
        List<Line> lines = new ArrayList<>();
        for (int i = 0; i < numberOfLines; ++i) {
            List<PointValue> values = new ArrayList<>();
            //一个线中每个点
            for (int j = 0; j < numberOfPoints; j++) {
                KV kv = pjBoard.diagramItemList.get(j);
                String str = kv.value;
                // A null or empty value counts as 0 for both the point and its label.
                if (str == null || str.isEmpty()) {
                    str = "0";
                }
                float f = Float.parseFloat(str);
                if (f > max)
                    max = f;
                if (f == 0) {
                    f = 0.01f;  //0值用一个很小的值代替
                }
                PointValue pv = new PointValue(j, f);
                // The label keeps the original string, so a selected zero point reads "0" rather
                // than 0.01.
                pv.setLabel(str);
                // x轴标签
                AxisValue mAxisXValue = new AxisValue(j);
                mAxisXValue.setLabel(kv.key);
                ((List) mAxisXValues).add(mAxisXValue);
                ((List) values).add(pv);
            }
            Line line = new Line((List) values);
            line.setColor(ToastUtil.chartColor(i));
            line.setShape(ValueShape.CIRCLE);
            line.setCubic(false);
            line.setFilled(false);
            line.setHasLabels(false);
            // Labels stay hidden until a point is selected.
            line.setHasLabelsOnlyForSelected(true);
            line.setHasLines(true);
            line.setHasPoints(true);
            line.setPointColor(ToastUtil.chartColor(i));
            ((List) lines).add(line);
        }

        lineData = new LineChartData((List) lines);

        chart.setInteractive(true);
        // Interaction and zoom let the user reach points beyond the first eight, which the
        // viewport below limits to view.
        chart.setZoomEnabled(true);
        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);
        axisX.setValues((List) mAxisXValues);
        lineData.setAxisXBottom(axisX);
        lineData.setAxisYLeft(axisY);
        lineData.setBaseValue(Float.NEGATIVE_INFINITY);

        //将设置好的数据加入chart
        chart.setLineChartData(lineData);

        // The viewport starts at 0 and its top is 5% above the largest value. For example, a
        // maximum of 40 gives a top of 42, and all zeros give 100. Its right edge is capped at
        // index 7, so 30 points show indices 0 to 7 at first.
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0;
        max = max * 1.05f;  //最大值少许放大一点
        if (max == 0)
            max = 100;
        v.top = max;
        chart.setMaximumViewport(v);
        v.left = 0;
        v.right = numberOfPoints - 1;
        if (v.right > 7) v.right = 7;   // 最大可视范围
        chart.setCurrentViewport(v);
    }

    /**
     * 绘制饼状图
     */
    private void drawPieChart() {
        // Index 0 is the finished count and index 1 the sponsored count. updatePieValues relies on
        // this order.
        Float[] floats = new Float[]{(float) pjBoard.finishedNum, (float) pjBoard.sponsoredNum};
        int numValues = floats.length;

        List<SliceValue> values = new ArrayList<>();
        // Colours are assigned in reverse, so the finished slice gets chartColor(1) and the
        // sponsored slice gets chartColor(0). Both start at 50, so the pie begins as two equal
        // halves.
        for (int i = numValues - 1; i >= 0; i--) {
            SliceValue sliceValue = new SliceValue(50f, ToastUtil.chartColor(i));
            ((List) values).add(sliceValue);
        }

        pieData = new PieChartData((List) values);
        pieData.setHasLabels(false);
        pieData.setHasLabelsOnlyForSelected(false);
        pieData.setHasLabelsOutside(false);
        pieData.setHasCenterCircle(true);
        pieData.setCenterText1(getString(2131689937));
        // Truncated ratio of finished to sponsored. For example, 3 finished out of 8 sponsored
        // gives 37%, and 0 sponsored gives 0%.
        int percent = 0;
        if (floats[1] > 0) {
            percent = (int) (floats[0] * 100 / floats[1]);
        }
        pieData.setCenterText2(percent + "%");
        pieData.setCenterText1FontSize(ChartUtils.sp2px(
                getResources().getDisplayMetrics().scaledDensity, 40));
        pie.setPieChartData(pieData);

        // Targets are set only after the data is attached, so startDataAnimation moves the slices
        // from the 50/50 start to the real values.
        updatePieValues(floats);

        pie.startDataAnimation();
    }

    /**
     * 画新数据
     */
    private void updatePieValues(Float[] values) {
        // With no sponsored items the slices become 0.1 and 100, showing an almost empty finished
        // share. This overwrites the caller's array, but only after the percent has been computed.
        if (values[1] == 0) {
            values[0] = 0.1f;
            values[1] = 100f;
        }
        int size = values.length;
        for (int i = 0; i < size; i++) {
            SliceValue sliceValue = (SliceValue) pieData.getValues().get(i);
            sliceValue.setTarget(values[i]);
        }
    }

    /**
     * 向左翻页
     */
    public void goLeft(View v) {
        if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
            // One day is 86,400,000 ms. A week, 604,800,000 ms, still fits in an int.
            dateBegin -= 1000 * 60 * 60 * 24; // 天
            dateEnd -= 1000 * 60 * 60 * 24;
        } else if (dateType == SheetDatePicker.MODE_WEEK) {
            dateBegin -= 1000 * 60 * 60 * 24 * 7; // 周
            dateEnd -= 1000 * 60 * 60 * 24 * 7;
        } else if (dateType == SheetDatePicker.MODE_MONTH) {
            // The new end is the day before the current begin, and the new begin is the first of
            // the previous month. A begin in month 1 rolls to month 12 of the previous year.
            dateEnd = dateBegin - 1000 * 60 * 60 * 24; // 自然月
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(dateBegin));
            int currentMonth = calendar.get(Calendar.MONTH) + 1; // 月
            int currentYear = calendar.get(Calendar.YEAR);
            if (--currentMonth == 0) {
                currentMonth = 12;
                currentYear--;
            }
            dateBegin = DateUtil.parse(currentYear + "-" + currentMonth + "-1", "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_QUARTER) {
            // The new end is the day before the current begin, and the begin moves three months
            // back to a first day. A begin in month 1 gives month 10 of the previous year.
            dateEnd = dateBegin - 1000 * 60 * 60 * 24; // 自然季度
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(dateBegin));
            int currentMonth = calendar.get(Calendar.MONTH) + 1; // 月
            int currentYear = calendar.get(Calendar.YEAR);
            if ((currentMonth -= 3) <= 0) {
                currentMonth += 12;
                currentYear--;
            }
            dateBegin = DateUtil.parse(currentYear + "-" + currentMonth + "-1", "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_YEAR) {
            // The previous year is the first of month 1 to the day before the old begin.
            dateEnd = dateBegin - 1000 * 60 * 60 * 24; // 自然年
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(dateBegin));
            int currentYear = calendar.get(Calendar.YEAR) - 1;
            dateBegin = DateUtil.parse(currentYear + "-" + 1 + "-1", "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_CUSTOM) {
            // A custom range moves by only one day in either direction.
            dateBegin -= 1000 * 60 * 60 * 24; // 自定义
            dateEnd -= 1000 * 60 * 60 * 24;
        }
        // A hint from the picker describes the old range, so it is dropped once the range moves.
        dateHint = null;
        refreshDate();
    }

    /**
     * 向右翻页
     */
    public void goRight(View v) {
        if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
            dateBegin += 1000 * 60 * 60 * 24; // 天
            dateEnd += 1000 * 60 * 60 * 24;
        } else if (dateType == SheetDatePicker.MODE_WEEK) {
            dateBegin += 1000 * 60 * 60 * 24 * 7; // 周
            dateEnd += 1000 * 60 * 60 * 24 * 7;
        } else if (dateType == SheetDatePicker.MODE_MONTH) {
            // The begin becomes the day after the old end. The end becomes the first day of the
            // month two after the old end's month, minus one day. An end in month 3 gives the last
            // day of month 4. Month 11 gives 13, which wraps to month 1 of the next year and so
            // ends on the last day of month 12.
            dateBegin = dateEnd + 1000 * 60 * 60 * 24; // 自然月
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(dateEnd));
            int currentMonth = calendar.get(Calendar.MONTH) + 1; // 月
            int currentYear = calendar.get(Calendar.YEAR);
            if ((currentMonth += 2) >= 13) {
                currentMonth -= 12;
                currentYear++;
            }
            dateEnd = DateUtil.parse(currentYear + "-" + currentMonth + "-1", "yyyy-M-d") - 1000 * 60 * 60 * 24;
        } else if (dateType == SheetDatePicker.MODE_QUARTER) {
            // Same as the month case but four months ahead. An end in month 3 gives 7, so the new
            // end is the last day of month 6.
            dateBegin = dateEnd + 1000 * 60 * 60 * 24; // 自然季度
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(dateEnd));
            int currentMonth = calendar.get(Calendar.MONTH) + 1; // 月
            int currentYear = calendar.get(Calendar.YEAR);
            if ((currentMonth += 4) >= 13) {
                currentMonth -= 12;
                currentYear++;
            }
            dateEnd = DateUtil.parse(currentYear + "-" + currentMonth + "-1", "yyyy-M-d") - 1000 * 60 * 60 * 24;
        } else if (dateType == SheetDatePicker.MODE_YEAR) {
            // The begin becomes the day after the old end, and the end becomes the 31st of month
            // 12 of the next year.
            dateBegin = dateEnd + 1000 * 60 * 60 * 24;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(dateEnd));
            int currentYear = calendar.get(Calendar.YEAR) + 1;
            dateEnd = DateUtil.parse(currentYear + "-12-31", "yyyy-M-d");
        } else if (dateType == SheetDatePicker.MODE_CUSTOM) {
            dateBegin += 1000 * 60 * 60 * 24; // 自定义
            dateEnd += 1000 * 60 * 60 * 24;
        }
        dateHint = null;
        refreshDate();
    }

    public void pickDate(View view) {
        toggleDatePicker();
    }

    /**
     * 收缩和展开日期选择控件
     */
    private void toggleDatePicker() {
        // datePickerOpen must change together with slideIn and slideOut, because onBackPressed relies on
        // it.
        if (!datePickerOpen) {
            datePicker.slideIn();
            datePickerOpen = true;
            tvDate.setTextColor(getResources().getColor(R.color.gradient_middle_color));
            ivArrow.setImageResource(R.drawable.top_arrow_up);
        } else {
            datePicker.slideOut();
            datePickerOpen = false;
            tvDate.setTextColor(getResources().getColor(R.color.text_color));
            ivArrow.setImageResource(R.drawable.top_arrow_down);
        }
    }

    @Override
    public void rightClicked() {

    }

    /**
     * Rewrites the date label, showing a single date in day mode and otherwise "begin-end", with
     * the hint in front when there is one. It then reloads, so every change of range fetches new
     * data.
     */
    final void refreshDate() {
        if (dateHint == null) {
            if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
                tvDate.setText(DateUtil.format(dateBegin, "yyyy.MM.dd"));
            } else {
                tvDate.setText(DateUtil.format(dateBegin, "yyyy.MM.dd") + "-" + DateUtil.format(dateEnd, "yyyy.MM.dd"));
            }
        } else {
            if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
                tvDate.setText(dateHint + " (" + DateUtil.format(dateBegin, "yyyy.MM.dd") + " )");
            } else {
                tvDate.setText(dateHint + " (" + DateUtil.format(dateBegin, "yyyy.MM.dd") + "-" + DateUtil.format(dateEnd, "yyyy.MM.dd") + " )");
            }
        }
        if (dateType != SheetDatePicker.MODE_SINGLE_DAY && dateType != SheetDatePicker.MODE_WEEK) {
            Calendar begin;
            int beginMonth, beginYear;
            if (dateType == SheetDatePicker.MODE_MONTH) {
                begin = Calendar.getInstance();
                begin.setTime(new Date(dateBegin));
                beginMonth = begin.get(Calendar.MONTH) + 1; // 月
                beginYear = begin.get(Calendar.YEAR);
            } else if (dateType == SheetDatePicker.MODE_QUARTER) {
                begin = Calendar.getInstance();
                begin.setTime(new Date(dateBegin));
                beginMonth = begin.get(Calendar.MONTH) + 1; // 月
                beginYear = begin.get(Calendar.YEAR);
                if ((beginMonth -= 3) <= 0) {
                    beginMonth += 12;
                }
            } else if (dateType == SheetDatePicker.MODE_YEAR) {
                begin = Calendar.getInstance();
                begin.setTime(new Date(dateBegin));
                beginYear = begin.get(Calendar.YEAR);
            }
        }

        // Paging and picker selections all pass through here, so each one triggers a request.
        loadData();
    }

    @Override
    public void onProgress(int type, String hint, long beginTime, long endTime) {
        // The picker always closes first. MODE_NONE changes nothing else.
        toggleDatePicker();
        if (type != SheetDatePicker.MODE_NONE) {
            // Counts days inclusively, so equal bounds give 1. A span of up to 31 days is applied.
            // A longer span shows a toast and keeps the old range.
            int days = (int) ((endTime - beginTime) / (1000 * 60 * 60 * 24)) + 1;
            if (days > 31) {
                ToastUtil.showToast(mContext, R.string.dateSpan2);
            } else {
                dateBegin = beginTime;
                dateEnd = endTime;
                dateType = type;
                dateHint = hint;
                refreshDate();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open picker first and only closes the screen when the picker is shut.
        if (datePickerOpen) {
            toggleDatePicker();
        } else {
            finish();
        }
    }
}
