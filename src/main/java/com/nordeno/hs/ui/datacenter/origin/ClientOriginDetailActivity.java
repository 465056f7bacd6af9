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

import e.a.a.f.k;
import e.a.a.f.m;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import retrofit2.Call;

public class ClientOriginDetailActivity extends BaseActivity {

    LinearLayout llColors;
    LinearLayout llHolder;
    LineChartView chart;

    private String marketCode;
    private String dateBegin;
    private String dateEnd;
    private Intent intent;

    private e.a.a.f.f_2 lineData;

    List<ClientOriginResult.ClientOrigin> origins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427464);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initParams();
    }

    /**
     * Every query value comes from the launching intent. A missing extra is passed on as null.
     */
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
                .getClientOriginDetail(dateBegin, dateEnd, intent.getStringExtra("content")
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
     * Shrinks the chart horizontally to zero over 250 ms, then hands control to
     * ChartAnimationListener.
     */
    final void playChartAnimation() {
        ObjectAnimator animatorScaleView = ObjectAnimator.ofFloat(chart, "scaleX", 1.0F, 0.0F);
        AnimatorSet set = new AnimatorSet();
        set.play(animatorScaleView);
        set.setDuration(250L).start();
        set.addListener(new ChartAnimationListener(this));
    }

    /**
     * Layout is a header row, one row per origin, then a totals row. Totals are float sums of the
     * parsed strings.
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
                // The maximum is taken before zero is raised to 0.01, so the axis is based on the
                // real amounts.
                if (currAmount > maxAmount) {
                    maxAmount = currAmount;
                }
                if (currAmount == 0.0F) {
                    currAmount = 0.01F;
                }
                e.a.a.f.h_2 pv = new e.a.a.f.h_2(j, currAmount);
                // The label is truncated to an int, so 0.01 shows as "0" and 12.9 as "12".
                pv.a(String.valueOf((int)currAmount));
                e.a.a.f.c_2 c_ = new e.a.a.f.c_2(j);
                // Characters 5 to 9 of the key are used as the label. A key shorter than 10
                // characters throws here.
                c_.a(kv.key.substring(5, 10));
                ((List) mAxisXValues).add(c_);
                ((List) values).add(pv);
            }

            e.a.a.f.e_2 line = new e.a.a.f.e_2((List) values);
            int color = Color.parseColor(i == 0 ? "#5f84f5" : "#ffac38");
            line.a(color);
            line.a(k.CIRCLE);
            line.a(false);
            line.b(false);
            line.c(false);
            line.d(true);
            line.e(true);
            line.f(true);
            line.b(color);
            ((List) lines).add(line);

            View colorView = View.inflate(mContext, 2131427733, null);
            colorView.findViewById(R.id.bottom).setBackgroundColor(color);
            ((TextView)colorView.findViewById(R.id.tv)).setText(names[i]);
            llColors.addView(colorView);

        }
        lineData = new e.a.a.f.f_2((List) lines);
        chart.a(true);
        chart.b(true);
        e.a.a.f.b_2 axisX = new e.a.a.f.b_2();
        e.a.a.f.b_2 axisY = new e.a.a.f.b_2().a(true);
        axisX.a((List) mAxisXValues);
        lineData.a(axisX);
        lineData.b(axisY);
        lineData.b(Float.NEGATIVE_INFINITY);
        chart.a(lineData);
        m v = new m(chart.h());
        v.e = 0.0F;
        // The top of the range is 5% above the largest amount: 200 gives 210. If all amounts are
        // zero, it falls back to 100.
        float max = maxAmount * 1.05F;
        if (max == 0.0F) {
            max = 100.0F;
        }
        v.c = max;
        chart.b(v);
        v.b = 0.0F;
        // Bounded by the point count, but never above 7: 5 points give 4, and 20 points give 7.
        v.d = numberOfPoints - 1;
        if (v.d > 7.0F) {
            v.d = 7.0F;
        }
        chart.a(v);
    }

}
