/*
 * Shows the detail for one market code as a two-line chart and a table. initParams reads the date
 * range and market code from the launching intent, sets the title and calls loadDetail. loadDetail
 * forwards the intent's filter extras unchanged into a Retrofit call whose callback gets this
 * activity. playChartAnimation, fillDetailRows and drawLineChart all read the origins field and
 * assume it already holds the response rows.
 */
package com.nordeno.hs.ui.datacenter.origin;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.result.ClientOriginResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import retrofit2.Call;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.LineChartData;

public class ClientOriginDetailActivity extends BaseActivity {

    LinearLayout llColors;
    LinearLayout llHolder;
    LineChartView chart;

    private String marketCode;
    private String dateBegin;
    private String dateEnd;
    /**
     * Kept so loadDetail can read the remaining filter extras; any missing extra is passed on as
     * null.
     */
    private Intent intent;

    private LineChartData lineData;

    List<ClientOriginResult.ClientOrigin> origins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427464);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initParams();
    }

    private void initParams() {
        intent = getIntent();
        dateBegin = intent.getStringExtra("dateBegin");
        dateEnd = intent.getStringExtra("dateEnd");
        marketCode = intent.getStringExtra("marketCode");
        setTitle(marketCode + " (" + dateBegin + "-" + dateEnd + ")");

        loadDetail();
    }

    private void loadDetail() {
        showLoading();
        Call<ClientOriginResult> call = ApiClient.getApi()
                .getClientOriginDetailList(dateBegin, dateEnd, intent.getStringExtra("content")
                        , intent.getStringExtra("countType"), intent.getStringExtra("showType")
                        , intent.getStringExtra("rsvType"), intent.getStringExtra("isContainVirtual")
                        , marketCode);
        call.enqueue(new ClientOriginDetailLoadCallback(this));
        addCall(call);
    }

    @Override
    public void rightClicked() {
    }

    /**
     * Shrinks the chart horizontally from full width to nothing over 250ms; ChartAnimationListener
     * receives the set's events.
     */
    final void playChartAnimation() {
        ObjectAnimator animatorScaleView = ObjectAnimator.ofFloat(chart, "scaleX", 1.0F, 0.0F);
        AnimatorSet set = new AnimatorSet();
        set.play(animatorScaleView);
        set.setDuration(250L).start();
        set.addListener(new ChartAnimationListener(this));
    }

    /**
     * Adds a header, one row per origin, then a totals row; totals are float sums shown through
     * String.valueOf, so values 10 and 20 show as "30.0".
     */
    final void fillDetailRows() {
        View title = View.inflate(mContext, 2131427681, null);
        llHolder.addView(title);
        float totalNow = 0.0F;
        float totalHis = 0.0F;
        for (ClientOriginResult.ClientOrigin item : origins) {
            View view = View.inflate(mContext, 2131427680, null);
            TextView tvDate = (TextView)view.findViewById(R.id.tv_date);
            TextView tvNow = (TextView)view.findViewById(R.id.tv_now);
            TextView tvHis = (TextView)view.findViewById(R.id.tv_his);
            tvDate.setText(item.key);
            tvNow.setText(String.valueOf(item.currentPeriodValue));
            tvHis.setText(String.valueOf(item.correspondingPeriodValue));

            totalNow += (Float.valueOf(item.currentPeriodValue));
            totalHis += (Float.valueOf(item.correspondingPeriodValue));

            llHolder.addView(view);
        }

        View view = View.inflate(mContext, 2131427680, null);
        TextView tvDate = (TextView)view.findViewById(R.id.tv_date);
        TextView tvNow = (TextView)view.findViewById(R.id.tv_now);
        TextView tvHis = (TextView)view.findViewById(R.id.tv_his);
        tvDate.setText(getString(2131690355));
        tvNow.setText(String.valueOf(totalNow));
        tvHis.setText(String.valueOf(totalHis));
        tvNow.setTextColor(getResources().getColor(2131034321));
        tvHis.setTextColor(getResources().getColor(2131034321));
        llHolder.addView(view);
    }

    /**
     * Draws the current period (first colour) and the corresponding period (second colour) against
     * the row index, and adds a legend entry for each line. The y range is 5% above the largest
     * raw value, e.g. 200 gives 210, or 100 when every value is zero.
     */
    final void drawLineChart() {
        int numberOfLines = 2;
        int numberOfPoints = origins.size();
        List<AxisValue> mAxisXValues = new ArrayList<>();
        float maxAmount = 0.0F;
        String[] names = {
                getString(2131690326), getString(2131690325)
        };
        List<Line> lines = new ArrayList<>();
        for (int i = 0; i < numberOfLines; i++) {
            List<PointValue> values = new ArrayList<>();
            for (int j = 0; j < numberOfPoints; j++) {
                ClientOriginResult.ClientOrigin kv = origins.get(j);
                float currAmount = Float.valueOf(i == 0 ? kv.currentPeriodValue : kv.correspondingPeriodValue);
                if (currAmount > maxAmount) {
                    maxAmount = currAmount;
                }
                // Zero is plotted as 0.01; the maximum above was taken from the raw value, so it
                // stays 0 in that case.
                if (currAmount == 0.0F) {
                    currAmount = 0.01F;
                }
                PointValue pv = new PointValue(j, currAmount);
                pv.setLabel(String.valueOf((int)currAmount));
                AxisValue c_ = new AxisValue(j);
                // Each key must be at least ten characters long, or substring throws; characters 5
                // to 9 become the axis label.
                c_.setLabel(kv.key.substring(5, 10));
                ((List) mAxisXValues).add(c_);
                ((List) values).add(pv);
            }

            Line line = new Line((List) values);
            int color = Color.parseColor(i == 0 ? "#5f84f5" : "#ffac38");
            line.setColor(color);
            line.setShape(ValueShape.CIRCLE);
            line.setCubic(false);
            line.setFilled(false);
            line.setHasLabels(false);
            line.setHasLabelsOnlyForSelected(true);
            line.setHasLines(true);
            line.setHasPoints(true);
            line.setPointColor(color);
            ((List) lines).add(line);

            View colorView = View.inflate(mContext, 2131427733, null);
            colorView.findViewById(R.id.bottom).setBackgroundColor(color);
            ((TextView)colorView.findViewById(R.id.tv)).setText(names[i]);
            llColors.addView(colorView);

        }
        lineData = new LineChartData((List) lines);
        chart.setInteractive(true);
        chart.setZoomEnabled(true);
        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);
        axisX.setValues((List) mAxisXValues);
        lineData.setAxisXBottom(axisX);
        lineData.setAxisYLeft(axisY);
        lineData.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setLineChartData(lineData);
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0.0F;
        float max = maxAmount * 1.05F;
        if (max == 0.0F) {
            max = 100.0F;
        }
        v.top = max;
        chart.setMaximumViewport(v);
        // The current window starts at the first point and shows at most eight points (index 0 to
        // 7); e.g. with 20 points the rest is reached by scrolling or zooming.
        v.left = 0.0F;
        v.right = numberOfPoints - 1;
        if (v.right > 7.0F) {
            v.right = 7.0F;
        }
        chart.setCurrentViewport(v);
    }

}
