/*
 * Shows client-origin statistics as a pie of at most six slices, plus one bar row per origin that
 * compares the current-period value with the corresponding-period value. initView shows the
 * loading indicator and requests the server date. The date picker (through onProgress, then
 * updateDateText), the filter screen (through onActivityResult) and the popup menus change the
 * query fields; loadData then sends them in a Retrofit call whose callback object is given this
 * activity. refresh rebuilds the chart and the rows from the origins field. The pickerShowing flag
 * is shared by pickDate, onProgress and onBackPressed so the slide-in picker and its header stay
 * in step.
 */
package com.nordeno.hs.ui.datacenter.origin;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.model.result.ClientOriginResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.SheetDatePicker;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import retrofit2.Call;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.util.ChartUtils;

/**
 * 客户来源
 */
public class ClientOriginActivity extends BaseActivity implements ProgressListener{
    private final int pageType = 0;

    /**
     * Package-private so ClientOriginActivity_ViewBinding can assign these views during
     * ButterKnife.bind and null them on unbind.
     */
    TextView tvDate;
    ImageView ivArrow;
    SheetDatePicker datePicker;
    LinearLayout llHolder;
    PieChartView pie;
    TextView tvOrigin;
    ImageView ivPop1;
    TextView tvType;
    ImageView ivPop2;

    /**
     * Epoch milliseconds, compared with the picker's values: today caps picked end dates in
     * onProgress, and maxDate is the limit loadData checks.
     */
    long today;
    long maxDate;
    /**
     * Query range in epoch milliseconds; loadData truncates both to the start of their day before
     * sending them.
     */
    long beginDate;
    long endDate;
    /**
     * Picker's typeHint; when null, updateDateText shows only the formatted dates.
     */
    private String rangeLabel;
    private boolean pickerShowing = false;
    private int dateType = SheetDatePicker.MODE_SINGLE_DAY;
    /**
     * Query codes sent to the API as strings; countType "05" also turns off the future-date checks
     * in onProgress.
     */
    String contentType = "01";
    String countType = "01";
    String showType = "01";
    String rsvType = "0";
    String isContainVirtual = "0";
    /**
     * Sum of all current-period values; updatePie recomputes it and formatPercent divides by it.
     */
    private float totalValue;
    /**
     * Largest value across both periods of every origin; fillOriginList scales every bar against
     * it.
     */
    private float maxValue;
    private View lineView1;
    private View lineView2;
    private View lineView3;
    private View itemView1;
    private View itemView2;
    private View itemView3;
    private View itemView4;
    private View itemView5;
    private View itemView6;
    private PieChartData pieData;

    /**
     * Response rows read by refresh; each value field is a numeric string parsed with
     * Float.valueOf, so a non-numeric value throws NumberFormatException.
     */
    List<ClientOriginResult.ClientOrigin> origins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427402);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(2131689795);
        setRightMenuRes(2131165762);

        // The indicator stays up until the request path clears it; loadData dismisses it itself
        // only on its out-of-range early return.
        showLoading();

        ToastUtil.getServerDate(this,new ClientOriginDateListener(this));
        // Row and separator views are kept so setRowVisibility can show only as many legend rows
        // as there are slices.
        lineView1 = findViewById(R.id.line1);
        lineView2 = findViewById(R.id.line2);
        lineView3 = findViewById(R.id.line3);
        itemView1 = findViewById(R.id.item1);
        itemView2 = findViewById(R.id.item2);
        itemView3 = findViewById(R.id.item3);
        itemView4 = findViewById(R.id.item4);
        itemView5 = findViewById(R.id.item5);
        itemView6 = findViewById(R.id.item6);
    }

    /**
     * Opens a popup under tvType with six entries; names and values are matched by index inside
     * the listener, so both arrays must keep the same length and order.
     */
    public void showTypes(View view){
        // Swaps the popup arrow image before the menu opens.
        ivPop2.setImageResource(2131165289);
        int[] names = {
                2131689799, 2131689800,
                2131689801,
                2131689802, 2131689803, 2131689804
        };

        String[] values = {
                "01", "02", "03", "04", "05", "06"
        };
        List<Menu> menuData = new ArrayList<>();
        for (int name : names) {
            Menu menu = new Menu();
            menu.menuname = getResources().getString(name);
            menuData.add(menu);
        }

        PopupDialogs.showMenuPopup(this, tvType, 0, 0,menuData,true, new ClientOriginTypeListener(this,names,values));
    }

    /**
     * Same pattern as showTypes, with three entries anchored to tvOrigin.
     */
    public void showOrigin(View view) {
        ivPop1.setImageResource(2131165289);
        int[] names = {
                2131689796, 2131689797, 2131689798
        };

        String[] values = {
                "01", "02", "03"
        };

        List<Menu> menuData = new ArrayList<>();
        for (int name : names) {
            Menu menu = new Menu();
            menu.menuname = getResources().getString(name);
            menuData.add(menu);
        }

        PopupDialogs.showMenuPopup(this, tvOrigin, 0, 0,menuData,true, new ClientOriginContentListener(this,names,values));
    }

    /**
     * Sends the current range and filter codes as a request; dates go out as yyyy/MM/dd, and
     * addCall registers the call with the base activity.
     */
    final void loadData() {
        beginDate = DateUtil.toDayStart(beginDate);
        endDate = DateUtil.toDayStart(endDate);
        // Both ends must lie past maxDate to reject the range, so a range that starts before
        // maxDate and ends after it is still requested.
        if ((beginDate > maxDate) && (endDate > maxDate)) {
            ToastUtil.showToast(mContext, 2131689878);
            dismissLoading();
            return;
        }

        Call<ClientOriginResult> call = ApiClient.getApi().getClientOriginList(
                DateUtil.format(beginDate,"yyyy/MM/dd")
                ,DateUtil.format(endDate,"yyyy/MM/dd")
                ,contentType, countType, showType, rsvType, isContainVirtual);
        call.enqueue(new ClientOriginLoadCallback(this));
        addCall(call);
    }

    /**
     * updatePie must run first because it sets totalValue and maxValue, which fillOriginList uses
     * to size the bars.
     */
    final void refresh() {
        updatePie();
        fillOriginList();
    }

    /**
     * Builds one row for every origin, not capped at six like the pie; bar width is the screen
     * width minus 200dp times value / maxValue, e.g. 880px * 50 / 200 = 220px.
     */
    @SuppressLint("SetTextI18n")
    private void fillOriginList() {
        // The label plus " 9999", measured at 11sp, gives a fixed width that both amount labels
        // share so the bars line up.
        String lenghtyText = getString(2131690326) + " 9999";
        Paint paint = new Paint();
        Rect bounds = new Rect();
        paint.setTextSize(ToastUtil.sp2px(mContext, 11.0F));
        paint.getTextBounds(lenghtyText, 0, lenghtyText.length(), bounds);
        int widthLable = (int)paint.measureText(lenghtyText);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(widthLable, ViewGroup.LayoutParams.WRAP_CONTENT);
        llHolder.removeAllViews();
        int count = origins.size();
        int width = ToastUtil.getScreenSize(mContext).width - ToastUtil.dp2px(mContext, 200.0F);
        int height = ToastUtil.dp2px(mContext, 10.0F);
        for (int i = 0; i < count; i++) {
            ClientOriginResult.ClientOrigin curr = origins.get(i);
            View view = View.inflate(mContext, 2131427682, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvScore = view.findViewById(R.id.tv_score);
            View viewSize = view.findViewById(R.id.limit_price);
            View viewSize2 = view.findViewById(R.id.limit_price1);
            tvName.setText(curr.key);
            // Change is shown only when the earlier value is non-zero; e.g. 150 vs 120 gives (30 *
            // 100) / 120 = 25, so "25%". The int cast truncates toward zero, so -12.5 shows
            // "-12%".
            if ((Float.valueOf(curr.correspondingPeriodValue)) != 0.0F) {
                int per = (int)((Float.valueOf(curr.currentPeriodValue) - Float.valueOf(curr.correspondingPeriodValue)) * 100.0F
                        / Float.valueOf(curr.correspondingPeriodValue));
                tvScore.setText(per + "%");
            }
            // The bottom view grows horizontally from nothing to full width over 500ms.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view.findViewById(R.id.bottom), "scaleX", 0.0F, 1.0F);
            objectAnimator.setDuration(500).start();
            // If every value is zero, maxValue is 0 and 0 / 0 is NaN, which the int cast turns
            // into a width of 0.
            int length = (int)(width * Float.valueOf(curr.currentPeriodValue)/ maxValue);
            int length2 = (int)(width * Float.valueOf(curr.correspondingPeriodValue)/ maxValue);
            // A positive value too small to reach 1dp after scaling is raised to 1dp so it stays
            // visible; a zero value keeps width 0.
            int min = ToastUtil.dp2px(mContext, 1.0F);
            if (length < min && Float.valueOf(curr.currentPeriodValue) > 0.0F) {
                length = min;
            }
            if (length2 < min && Float.valueOf(curr.correspondingPeriodValue) > 0.0F) {
                length2 = min;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(length, height);
            viewSize.setLayoutParams(params);
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(length2, height);
            viewSize2.setLayoutParams(params2);
            ImageView hint = view.findViewById(R.id.hint);
            if ((Float.valueOf(curr.currentPeriodValue)) > (Float.valueOf(curr.correspondingPeriodValue))) {
                hint.setImageResource(2131165557);
            } else {
                hint.setImageResource(2131165679);
            }
            // INVISIBLE keeps the hint's space in the row, so rows without a comparison stay
            // aligned.
            if (((Float.valueOf(curr.correspondingPeriodValue)) == 0.0F)
                    || (Float.valueOf(curr.correspondingPeriodValue)).equals((Float.valueOf(curr.currentPeriodValue)))) {
                hint.setVisibility(View.INVISIBLE);
            }
            TextView size1 = view.findViewById(R.id.amount1);
            TextView size2 = view.findViewById(R.id.amount2);
            size1.setText(getString(2131690326) + " " + curr.currentPeriodValue);
            size2.setText(getString(2131690325) + " " + curr.correspondingPeriodValue);
            size1.setLayoutParams(params3);
            size2.setLayoutParams(params3);
            // Each row's listener gets that row's origin object.
            view.setOnClickListener(new ClientOriginItemClickListener(this,curr));
            llHolder.addView(view);
        }
    }

    /**
     * Formats amount as a percentage of total with two decimals, e.g. 25 of 100 becomes "25.00%";
     * float division by zero gives NaN or Infinity rather than an exception, and the check below
     * then returns "0%".
     */
    private String formatPercent(float amount, float total) {
        float per = 100.0F * (amount) / total;
        if (total == 0 || per ==0) {
            return "0%";
        }
        DecimalFormat decimalFormat = new DecimalFormat(".00");
        String ret = decimalFormat.format(per) + "%";
        // The ".00" pattern drops the leading zero below 1, so 0.5 becomes ".50%" and is fixed to
        // "0.50%".
        if (ret.startsWith(".")) {
            ret = "0" + ret;
        }
        return ret;
    }

    /**
     * Each separator line holds two items, so ceil(count / 2) lines are shown; e.g. count 5 shows
     * three lines and items one to five. The sixth item becomes INVISIBLE so its half of the last
     * row keeps its space.
     */
    private void setRowVisibility(int count) {
        View[] lines = {
                lineView1, lineView2, lineView3
        };
        View[] items = {
                itemView1, itemView2, itemView3, itemView4, itemView5, itemView6
        };

        for (int i = 0; i < lines.length; i++) {
            View line = lines[i];
            if (i < (count / 2 + count%2)) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        }
        for (int i = 0; i < items.length; i++) {
            View item = items[i];
            if (i < count) {
                item.setVisibility(View.VISIBLE);
            } else {
                item.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Copies up to six origins into showDate, so merging never changes origins, and folds every
     * entry from the seventh onward into the sixth. Slices start at 25 each; updatePieValues sets
     * their targets, and startDataAnimation animates them to the real values.
     */
    private void updatePie() {
        List<ClientOriginResult.ClientOrigin>  showDate = new ArrayList<>();
        int[] tvs = { R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6 };

        int dataSize = origins.size();
        int numValues = dataSize;
        if (numValues > 6) {
            numValues = 6;
        }

        setRowVisibility(numValues);

        totalValue = 0.0F;
        maxValue = 0.0F;
        for (int i = 0; i < dataSize; i++) {
            ClientOriginResult.ClientOrigin  curr = origins.get(i);
            totalValue += (Float.valueOf(curr.currentPeriodValue));
            if (Float.valueOf(curr.currentPeriodValue) > maxValue) {
                maxValue = Float.valueOf(curr.currentPeriodValue);
            }
            if (Float.valueOf(curr.correspondingPeriodValue) > maxValue) {
                maxValue = Float.valueOf(curr.correspondingPeriodValue);
            }

            // entries past the sixth are summed into the last slice
            if (i >= 6) {
                // Index 5 exists here because entries 0 to 5 were added before i reached 6. For
                // eight entries, the sixth slice is renamed and holds v6 + v7 + v8.
                ClientOriginResult.ClientOrigin last = showDate.get(5);
                last.key = (getString(2131690304));
                // Only the current-period value is merged, and re-serialising the float turns a
                // value such as "12" into "12.0".
                last.currentPeriodValue = (String.valueOf((Float.valueOf(last.currentPeriodValue)) + (Float.valueOf(curr.currentPeriodValue))));
            } else {
                ClientOriginResult.ClientOrigin now = new ClientOriginResult().new ClientOrigin();
                now.key = curr.key;
                now.currentPeriodValue = curr.currentPeriodValue;
                now.correspondingPeriodValue = curr.correspondingPeriodValue;
                showDate.add(now);
            }
        }

        List<SliceValue> values = new ArrayList<>();
        for (int i = 0; i < numValues; i++) {
            SliceValue sliceValue = new SliceValue(25.0F, ToastUtil.chartColor(i));
            sliceValue.setLabel(showDate.get(i).key);
            ((List) values).add(sliceValue);

            String value = String.valueOf(showDate.get(i).currentPeriodValue);
            if (countType.equals("01") || countType.equals("02") || countType.equals("03")) {
                value = showDate.get(i).currentPeriodValue;
            }
            // tvs has six ids, and numValues is capped at six, so the index stays in range.
            TextView textView = findViewById(tvs[i]);
            textView.setText(
                    showDate.get(i).key + ": " + value + "（" + formatPercent( (Float.valueOf(showDate.get(i).currentPeriodValue)), totalValue) + "）");
        }

        this.pieData = new PieChartData((List) values);
        this.pieData.setHasLabels(true);
        this.pieData.setHasLabelsOnlyForSelected(false);
        this.pieData.setHasLabelsOutside(false);
        this.pieData.setHasCenterCircle(true);
        // The centre texts repeat the labels currently shown by the two popup anchors.
        this.pieData.setCenterText1(tvOrigin.getText().toString());
        this.pieData.setCenterText2(tvType.getText().toString());
        this.pieData.setCenterText1FontSize(ChartUtils.sp2px(getResources().getDisplayMetrics().scaledDensity, 40));
        this.pie.setPieChartData(this.pieData);
        updatePieValues(showDate, numValues);
        this.pie.startDataAnimation();
    }

    /**
     * Target values are applied in slice order, matching showDate index for index.
     */
    private void updatePieValues(List<ClientOriginResult.ClientOrigin>  showDate, int numValues) {
        for (int i = 0; i < numValues; i++) {
            SliceValue value = (SliceValue)pieData.getValues().get(i);
            float target = Float.valueOf(showDate.get(i).currentPeriodValue);
            // A zero value gets a tiny target, so its slice is nearly invisible instead of zero.
            if (target == 0.0F) {
                target = 0.01F;
            }
            value.setTarget(target);
        }
    }

    public void pickDate(View view) {
        toggleDatePicker();
    }

    /**
     * pickerShowing must match the picker's real state. slideIn, slideOut and the colour and arrow
     * changes all switch on this one flag.
     */
    private void toggleDatePicker() {
        if (!pickerShowing) {
            datePicker.slideIn();
            pickerShowing = true;
            tvDate.setTextColor(getResources().getColor(2131034187));
            ivArrow.setImageResource(2131165810);
        } else {
            datePicker.slideOut();
            pickerShowing = false;
            tvDate.setTextColor(getResources().getColor(2131034318));
            ivArrow.setImageResource(2131165410);
        }
    }

    /**
     * Header text is "yyyy.MM.dd" for a single day or "yyyy.MM.dd-yyyy.MM.dd" for a range, wrapped
     * as "label (...)" when the picker gave a label.
     */
    final void updateDateText() {
        if (rangeLabel == null) {
            if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
                tvDate.setText(DateUtil.format(beginDate, "yyyy.MM.dd"));
            } else {
                tvDate.setText(DateUtil.format(beginDate, "yyyy.MM.dd") + "-" + DateUtil.format(endDate, "yyyy.MM.dd"));
            }

        } else if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
            tvDate.setText(rangeLabel + " (" + DateUtil.format(beginDate, "yyyy.MM.dd") + ") ");
        } else {
            tvDate.setText(rangeLabel + " (" + DateUtil.format(beginDate, "yyyy.MM.dd") + "-" + DateUtil.format(endDate, "yyyy.MM.dd") + ") ");
        }

        int currMonth = SheetDatePicker.MODE_CUSTOM;
        int currQuarter = SheetDatePicker.MODE_CUSTOM;
        int currYear = SheetDatePicker.MODE_CUSTOM;
        if ((dateType == SheetDatePicker.MODE_SINGLE_DAY)
                || (dateType == SheetDatePicker.MODE_WEEK)) {
        } else if (dateType == SheetDatePicker.MODE_MONTH) {
            Calendar begin = Calendar.getInstance();
            begin.setTime(new Date(beginDate));
            currMonth = begin.get(Calendar.MONTH)+1;
            currYear = begin.get(Calendar.YEAR);
        } else if (dateType == SheetDatePicker.MODE_QUARTER) {
            Calendar begin = Calendar.getInstance();
            begin.setTime(new Date(beginDate));
            currMonth = begin.get(Calendar.MONTH)+1;
            currYear = begin.get(Calendar.YEAR);
            currQuarter = currMonth - 3;
            if (currQuarter <= 0) {
                currQuarter += 12;
            }
        } else if (dateType == SheetDatePicker.MODE_YEAR) {
            Calendar begin = Calendar.getInstance();
            begin.setTime(new Date(beginDate));
            currYear = begin.get(Calendar.YEAR);
        }
        // Every call ends in a reload, so each accepted date change issues a new request.
        showLoading();
        loadData();

    }

    @Override
    public void rightClicked() {
        // Request code 0 is the one onActivityResult accepts.
        goActivityForResult(ClientOriginFilterActivity.class, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 0 is applied; the three filter extras replace the current
        // codes, and the data is reloaded.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 0) {
            rsvType = data.getStringExtra("rsvType");
            isContainVirtual = data.getStringExtra("isContainVirtual");
            showType = data.getStringExtra("showType");
            showLoading();
            loadData();
        }
    }

    /**
     * Called by the picker with its choice; the first step closes the picker whether or not the
     * choice is accepted. MODE_NONE means nothing is applied.
     */
    @Override
    public void onProgress(int dateType, String typeHint, long dateBegin, long dateEnd) {
        toggleDatePicker();
        if (dateType == SheetDatePicker.MODE_NONE) {
            return;
        }
        if (!countType.equals("05")) {
            if (dateEnd > today) {
                dateEnd = today;
            }
            if (dateBegin > today) {
                ToastUtil.showToast(mContext, 2131689701);
                return;
            }
        }
        // Counts inclusive days with truncating division, e.g. ends 30 days apart give 31 and are
        // accepted, while 31 days apart give 32 and are rejected.
        int days = (int)((dateEnd - dateBegin) / 3600 / 24 /1000) + 1;
        if (days > 31) {
            ToastUtil.showToast(mContext, 2131690203);
            return;
        }

        // The new values are stored only after every check passes, so a rejected pick leaves the
        // previous range and reload untouched.
        this.beginDate = dateBegin;
        this.endDate = dateEnd;
        this.dateType = dateType;
        this.rangeLabel = typeHint;
        updateDateText();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open picker first and leaves the screen only when the picker is hidden.
        if (pickerShowing) {
            toggleDatePicker();
        } else {
            finish();
        }
    }
}
