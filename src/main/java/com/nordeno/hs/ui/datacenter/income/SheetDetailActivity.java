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

import e.a.a.f.f_2;
import e.a.a.f.h_2;
import e.a.a.f.m;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Full-screen chart. The "key_type" extra chooses between the sheet chart (0, the default) and the
 * letting-rate chart (1). The data itself is read from the "sheet_date" preference, not from the
 * intent.
 */
public class SheetDetailActivity extends BaseActivity{

    private SheetResult.Sheet sheet;
    private f_2 lineData;

    private float total = 0;
    private float maxAmount = 0;
    LineChartView chart;
    LinearLayout llColors;
    TextView tvTotal;

    private SheetItemResult.SheetItem sheetItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sheet_detail);
        ActivityHelper.init(this);
        ButterKnife.a(this);

        loadSheet();
    }

    /**
     * If nothing is stored under "sheet_date", the screen stays empty. The stored JSON must match
     * the model chosen by "key_type".
     */
    private void loadSheet(){
        String data = PrefStore.readString(mContext, "sheet_date");
        int type = getIntent().getIntExtra("key_type", 0);
        if(data == null)
            return;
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

    /**
     * Legend row i and line i1 below both take their colour from ToastUtil.chartColor with the
     * same index. Keep itemEntityList order unchanged so legend and lines still match.
     */
    private void showSheetChart() {
        // block 的颜色
        int i=0;
        for (SheetResult.ItemEntity item : sheet.itemEntityList) {
            float local;
            // A null or empty amount counts as 0 toward the total. Any other non-numeric text
            // makes parseFloat throw NumberFormatException.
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
        int numberOfLines = sheet.itemEntityList.size(); // 图中横线
        int numberOfPoints = sheet.detailEntityList.size();// 每条图中横线上的点

        List<AxisValue> mAxisXValues = new ArrayList<>();// x坐标文字
        List<Line> lines = new ArrayList<>();
        for (int i1 = 0; i1 < numberOfLines; ++i1) {
            List<PointValue> values = new ArrayList<>(); // 点的数据
            for (int j = 0; j < numberOfPoints; ++j) {
                // Every detailEntityList entry's itemList must be index-aligned with
                // itemEntityList and at least as long, or get(i1) throws
                // IndexOutOfBoundsException.
                String result = sheet.detailEntityList.get(j).itemList.get(i1).amount;
                if (result == null || result.isEmpty())
                    result = "0";
                float currAmount = Float.parseFloat(result);
                if (currAmount > maxAmount)
                    maxAmount = currAmount;
                h_2 point = new h_2(j, currAmount);
                // 显示全屏时底下的标识文字
                point.a(DateUtil.format(sheet.detailEntityList.get(j).date, "yyyy-MM-dd") + "  "
                        + sheet.itemEntityList.get(i1).name + ": " + ToastUtil.formatNumber(result));

                // An x label is added for every point of every line. With 3 lines of 10 points,
                // the list holds 30 entries, and each position j appears 3 times.
                e.a.a.f.c_2 x = new e.a.a.f.c_2(j);
                x.a(DateUtil.format(sheet.detailEntityList.get(j).date, "M-d"));
                ((List) mAxisXValues).add(x);

                ((List) values).add(point);
            }
            e.a.a.f.e_2 line = new e.a.a.f.e_2((List) values);
            line.a(ToastUtil.chartColor(i1));  // 颜色
            line.a(e.a.a.f.k.CIRCLE); // 点的形状
            line.a(true);
            line.b(false);
            line.c(false);
            line.d(true);
            line.e(true);
            line.f(true);
            line.b(ToastUtil.chartColor(i1));

            ((List) lines).add(line);
        }

        lineData = new f_2((List) lines);

        chart.a(true);
        chart.b(true);

        e.a.a.f.b_2 axisX = new e.a.a.f.b_2();
        e.a.a.f.b_2 axisY = new e.a.a.f.b_2().a(true);
        // 下面为XY轴上面的数据
        axisX.a((List) mAxisXValues);
        lineData.a(axisX);
        lineData.b(axisY);

        lineData.b(Float.NEGATIVE_INFINITY);
        chart.a(lineData);


        m port = new m(chart.h());
        port.e = 0;
        // The top edge sits 5% above the largest value: a max of 2000 gives 2100. If every amount
        // is 0 or there are no points, the top is 0.
        port.c = maxAmount * 1.05f;
        chart.b(port);

        port.b = 0;
        // The right edge is the last point index: 1 point gives 0, and an empty list gives -1.
        port.d = numberOfPoints - 1;
        // 当前窗口最多显示到第 14 个点
        if (port.d > 14)
            port.d = 14.0f;

        chart.a(port);
    }


    private void showHouseChart() {
        int numberOfLines = 1;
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

                // lettingRate is a fraction scaled to percent: "0.85" gives 85. The label casts to
                // int, so 85.9 shows as 85%.
                float currAmount = Float.parseFloat(amount) * 100;
                h_2 point = new h_2(j, currAmount);
                point.a(DateUtil.format(sheetItem.houseDataList.get(j).date, "yyyy-MM-dd") + "  "
                        + getString(R.string.sheet_letting_rate) + ": " + (int) currAmount + "%");

                e.a.a.f.c_2 x = new e.a.a.f.c_2(j);
                x.a(DateUtil.format(sheetItem.houseDataList.get(j).date, "M-d"));
                ((List) mAxisXValues).add(x);

                ((List) values).add(point);
            }
            e.a.a.f.e_2 line = new e.a.a.f.e_2((List) values);
            line.a(e.a.a.i.b_2.h[i]);  // 颜色
            line.a(e.a.a.f.k.CIRCLE); // 点的形状
            line.a(false);
            line.b(false);
            line.c(false);
            line.d(true);
            line.e(true);
            line.f(true);
            line.b(ToastUtil.chartColor(i));
            ((List) lines).add(line);
        }

        // 出租率的Y坐标文字
        for (int i = 0; i < 6; ++i) {
            e.a.a.f.c_2 y = new e.a.a.f.c_2(i * 20);
            y.a(i * 20 + "%");
            ((List) mAxisYValues).add(y);
        }

        lineData = new f_2((List) lines);

        chart.a(true);
        chart.b(true);

        e.a.a.f.b_2 axisX = new e.a.a.f.b_2();
        e.a.a.f.b_2 axisY = new e.a.a.f.b_2().a(true);
        axisX.a((List) mAxisXValues);
        lineData.a(axisX);
        lineData.b(axisY);
        axisY.a((List) mAxisYValues);

        lineData.b(Float.NEGATIVE_INFINITY);
        chart.a(lineData);

        m port = new m(chart.h());
        port.e = 0;
        // The range is fixed at 0 to 100 because values are percentages. Rates above 1.0 plot
        // above the visible top.
        port.c = 100;
        chart.b(port);
        port.b = 0;
        port.d = numberOfPoints - 1;
        // 当前窗口最多显示到第 14 个点
        if (port.d > 14)
            port.d = 14.0f;
        chart.a(port);
    }

    /**
     * Takes a View so it can act as a click handler. It only closes this screen.
     */
    public void quitFullScreen(View view) {
        finish();
    }

    @Override
    public void rightClicked() {

    }
}
