/*
 * Shows a full-screen line chart built from JSON stored in preferences under "sheet_date". The
 * intent extra "key_type" chooses the chart. With 0 the JSON is a SheetResult.Sheet, drawn as one
 * line per item with a colour legend and a total. With any other value it is a
 * SheetItemResult.SheetItem, whose letting rate is drawn as a percentage line. ButterKnife.bind
 * must set chart, llColors and tvTotal before loadSheet runs, because both chart builders write to
 * them.
 */
package com.nordeno.hs.ui.datacenter.income;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.SheetItemResult;
import com.nordeno.hs.model.result.SheetResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.JsonUtil;

import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.Viewport;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.util.ChartUtils;

public class SheetDetailActivity extends BaseActivity{

    /**
     * Only one of sheet and sheetItem is filled per screen, depending on key_type.
     */
    private SheetResult.Sheet sheet;
    private LineChartData lineData;

    /**
     * Sum of all item amounts built in showSheetChart, where a null or empty amount counts as 0.
     */
    private float total = 0;
    /**
     * Largest point value seen in showSheetChart; it sets the top of the Y range.
     */
    private float maxAmount = 0;
    LineChartView chart;
    LinearLayout llColors;
    TextView tvTotal;

    private SheetItemResult.SheetItem sheetItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView so the layout is drawn without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sheet_detail);
        ActivityHelper.init(this);
        // Binding has to happen before loadSheet, since the chart methods use the bound views.
        ButterKnife.bind(this);

        loadSheet();
    }

    private void loadSheet(){
        // SheetItemActivity.goFullScreen writes this key and passes key_type 1.
        String data = PrefStore.getString(mContext, "sheet_date");
        int type = getIntent().getIntExtra("key_type", 0);
        // With nothing stored, the screen stays empty and no chart is built.
        if(data == null)
            return;
        // A missing extra reads as 0 and selects the per-item sheet chart.
        if(type==0){
            sheet = JsonUtil.fromJson(data, SheetResult.Sheet.class);
            findViewById(R.id.tv_rate_title).setVisibility(View.GONE);
            showSheetChart();
        }else {
            sheetItem = JsonUtil.fromJson(data, SheetItemResult.SheetItem.class);
            findViewById(2131231353).setVisibility(View.GONE);
            llColors.setVisibility(View.GONE);
            showHouseChart();
        }
    }

    private void showSheetChart() {
        // block 的颜色
        int i=0;
        // Legend row i gets chartColor(i), the same index the line loop below uses for line i1, so
        // each legend swatch matches its line.
        for (SheetResult.ItemEntity item : sheet.itemEntityList) {
            float local;
            if (item.amount == null || item.amount.isEmpty())
                local = 0;
            else
                local = Float.parseFloat(item.amount);
            total += local;
            View v = View.inflate(mContext, R.layout.block_report_color_, null);
            v.findViewById(R.id.v_color).setBackgroundColor(ToastUtil.chartColor(i));
            ((TextView) v.findViewById(R.id.tv_name_)).setText(item.name);
            llColors.addView(v);
            i++;
        }
        tvTotal.setText(ToastUtil.formatMoney(String.valueOf(total)));

        maxAmount = 0;
        // Each detail entry's itemList is read by the item position i1, so every entry needs at
        // least as many amounts as itemEntityList has items.
        int numberOfLines = sheet.itemEntityList.size(); // 图中横线
        int numberOfPoints = sheet.detailEntityList.size();// 每条图中横线上的点

        List<AxisValue> mAxisXValues = new ArrayList<>();// x坐标文字
        List<Line> lines = new ArrayList<>();
        for (int i1 = 0; i1 < numberOfLines; ++i1) {
            List<PointValue> values = new ArrayList<>(); // 点的数据
            for (int j = 0; j < numberOfPoints; ++j) {
                String result = sheet.detailEntityList.get(j).itemList.get(i1).amount;
                if (result == null || result.isEmpty())
                    result = "0";
                float currAmount = Float.parseFloat(result);
                if (currAmount > maxAmount)
                    maxAmount = currAmount;
                PointValue point = new PointValue(j, currAmount);
                // 显示全屏时底下的标识文字
                point.setLabel(DateUtil.format(sheet.detailEntityList.get(j).date, "yyyy-MM-dd") + "  "
                        + sheet.itemEntityList.get(i1).name + ": " + ToastUtil.formatMoney(result));

                // This runs inside the per-line loop, so the X axis list holds each date label
                // once for every line.
                AxisValue x = new AxisValue(j);
                x.setLabel(DateUtil.format(sheet.detailEntityList.get(j).date, "M-d"));
                ((List) mAxisXValues).add(x);

                ((List) values).add(point);
            }
            Line line = new Line((List) values);
            line.setColor(ToastUtil.chartColor(i1));  // 颜色
            line.setShape(ValueShape.CIRCLE); // 点的形状
            // Sheet lines are drawn as smoothed curves; the letting-rate chart uses straight
            // segments.
            line.setCubic(true);
            line.setFilled(false);
            line.setHasLabels(false);
            line.setHasLabelsOnlyForSelected(true);
            line.setHasLines(true);
            line.setHasPoints(true);
            line.setPointColor(ToastUtil.chartColor(i1));

            ((List) lines).add(line);
        }

        lineData = new LineChartData((List) lines);

        chart.setInteractive(true);
        chart.setZoomEnabled(true);

        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);
        // 下面为XY轴上面的数据
        axisX.setValues((List) mAxisXValues);
        lineData.setAxisXBottom(axisX);
        lineData.setAxisYLeft(axisY);

        lineData.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setLineChartData(lineData);


        // Starts from the library's computed maximum viewport, then pins the bottom to 0 so
        // amounts are measured from zero.
        Viewport port = new Viewport(chart.getMaximumViewport());
        port.bottom = 0;
        // The top edge sits 5% above the largest value: a max of 2000 gives 2100. If every amount
        // is 0 or there are no points, the top is 1.
        port.top = maxAmount > 0 ? maxAmount * 1.05f : 1;
        chart.setMaximumViewport(port);

        // The same Viewport object is then reused as the visible window: points 0 to 14 at most.
        // With 30 points, right becomes 14 and the rest is reached by scrolling; with one point
        // right is 0.
        port.left = 0;
        port.right = numberOfPoints - 1;
        // 当前窗口最多显示到第 14 个点
        if (port.right > 14)
            port.right = 14.0f;

        chart.setCurrentViewport(port);
    }


    private void showHouseChart() {
        int numberOfLines = 1;
        // A single line with one point per houseDataList entry.
        int numberOfPoints = sheetItem.houseDataList.size();

        List<AxisValue> mAxisXValues = new ArrayList<>();
        List<AxisValue> mAxisYValues = new ArrayList<>();
        List<Line> lines = new ArrayList<>();

        for (int i = 0; i < numberOfLines; ++i) {
            List<PointValue> values = new ArrayList<>();
            for (int j = 0; j < numberOfPoints; ++j) {
                String amount = sheetItem.houseDataList.get(j).lettingRate;
                if (amount == null || amount.isEmpty())
                    amount = "0";

                // The rate is a fraction turned into a percent: "0.857" gives 85.7, and the
                // label's int cast shows "85%".
                float currAmount = Float.parseFloat(amount) * 100;
                PointValue point = new PointValue(j, currAmount);
                point.setLabel(DateUtil.format(sheetItem.houseDataList.get(j).date, "yyyy-MM-dd") + "  "
                        + getString(R.string.sheet_letting_rate) + ": " + (int) currAmount + "%");

                AxisValue x = new AxisValue(j);
                x.setLabel(DateUtil.format(sheetItem.houseDataList.get(j).date, "M-d"));
                ((List) mAxisXValues).add(x);

                ((List) values).add(point);
            }
            Line line = new Line((List) values);
            // The line colour comes from ChartUtils.COLORS, while the points use
            // ToastUtil.chartColor.
            line.setColor(ChartUtils.COLORS[i]);  // 颜色
            line.setShape(ValueShape.CIRCLE); // 点的形状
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
            // Y ticks at 0, 20, 40, 60, 80 and 100, labelled with "%", matching the fixed 0–100
            // range set below.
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
        // The top is fixed at 100 because the values are percentages, not amounts.
        port.top = 100;
        chart.setMaximumViewport(port);
        port.left = 0;
        // The window shows up to the first 15 points, as in the sheet chart.
        port.right = numberOfPoints - 1;
        // 当前窗口最多显示到第 14 个点
        if (port.right > 14)
            port.right = 14.0f;
        chart.setCurrentViewport(port);
    }

    /**
     * Closes the screen; the View argument is not read.
     */
    public void quitFullScreen(View view) {
        finish();
    }

    /**
     * This screen does nothing for the right title-bar action.
     */
    @Override
    public void rightClicked() {

    }
}
