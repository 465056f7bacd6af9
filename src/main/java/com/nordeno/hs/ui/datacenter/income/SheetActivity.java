/*
 * Shows income figures for one hotel over a chosen date range, as an item grid, a colour legend, a
 * total, and either a pie chart or a line chart. The range comes from the slide-in SheetDatePicker
 * through onProgress, or from stepping with goLeft and goRight. Every path ends in
 * refreshDateRange. It redraws the date label, works out the comparison range before the current
 * one, then calls loadData. loadData clamps the range to maxDate and queues the request;
 * refreshContent then rebuilds the views from the shared sheet field.
 */
package com.nordeno.hs.ui.datacenter.income;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.SheetItemAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.model.params.SheetParams;
import com.nordeno.hs.model.result.SheetResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.NineView;
import com.nordeno.hs.ui.view.SheetDatePicker;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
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
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.util.ChartUtils;

/**
 * Also acts as the picker's ProgressListener, so a choice made in the picker arrives through
 * onProgress.
 */
public class SheetActivity extends BaseActivity implements ProgressListener {
	private SheetItemAdapter adapter;
	/**
	 * Tracks whether the picker is slid in; togglePicker and onBackPressed both read it to decide
	 * between opening and closing.
	 */
	private boolean datePickerShown = false;

	/**
	 * Holds one of the SheetDatePicker MODE_ constants and picks the arithmetic in goLeft, goRight
	 * and refreshDateRange; it is sent to the server as a string.
	 */
	int dateType = SheetDatePicker.MODE_SINGLE_DAY;
	long beginDate, endDate;        //时间范围
	/**
	 * Set by refreshDateRange to the period just before beginDate..endDate, or to 0 and 0 in
	 * custom mode.
	 */
	private long compareBeginDate, compareEndDate;  //上次时间范围
	long maxDate;                //开始日期不能大于maxDate
	String typeHint;
	/**
	 * Last result used to draw the screen; refreshContent, the two draw methods and goFullScreen
	 * all read it, so it must be set before any of them runs.
	 */
	SheetResult.Sheet sheet;
	/**
	 * Sum of all item amounts, rebuilt in refreshContent and used by drawPieChart and
	 * updatePieValues for percentages and the all-zero case.
	 */
	private float totalAmount = 0;    //总金额
	/**
	 * Largest single point on the line chart, used as the top of the viewport.
	 */
	private float maxAmount = 0;    //最大金额

	@BindView(R.id.gv_sheet)
	NineView gridView;
	@BindView(R.id.tv_date)
	TextView tvDate;
	@BindView(R.id.iv_arrow)
	ImageView ivArrow;
	@BindView(R.id.tv_total)
	TextView tvTotal;
	@BindView(R.id.datePicker)
	SheetDatePicker datePicker;
	@BindView(R.id.pie)
	PieChartView pie;
	@BindView(R.id.chart)
	LineChartView chart;
	@BindView(R.id.ll_colors)
	LinearLayout llColors;

	private PieChartData pieData;
	private LineChartData lineData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sheet);
		ActivityHelper.setup(this);
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
		setTitle(R.string.title_data_center);
		adapter = new SheetItemAdapter(mContext, null, R.layout.item_sheet);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new SheetListClickListener(this));

		// Asks for the server date and hands it to SheetDatePickCallback; nothing is loaded until
		// that callback acts.
		ToastUtil.getServerDate(this, new SheetDatePickCallback(this));
	}


	/**
	 * Both ends are cut to midnight before comparing with maxDate. If the whole range lies after
	 * maxDate it toasts and sends nothing. If only the end does, the end is clamped. For example,
	 * the range 5th to 11th with maxDate the 8th is sent as the 5th to the 8th.
	 */
	private void loadData() {
		beginDate = DateUtil.startOfDay(beginDate);
		endDate = DateUtil.startOfDay(endDate);

		if(beginDate > maxDate && endDate > maxDate){
			ToastUtil.showToast(mContext, R.string.error_sheet);
			return;
		}else if(endDate > maxDate){
			endDate = maxDate;
		}

		showLoading();
		Call<SheetResult> call = ApiClient.getApi().getBusinessConditionByDate(new SheetParams(beginDate, endDate, compareBeginDate, compareEndDate, String.valueOf(dateType), PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext)));
		call.enqueue(new SheetCallback(this));
		// Registered so that BaseActivity can track this pending request.
		addCall(call);
	}

	/**
	 * Returns at once when there are no items, which leaves the grid and charts as they were.
	 */
	final void refreshContent() {
		if (sheet.itemEntityList == null) return;
		adapter.setDateType(dateType);
		adapter.setDatas(sheet.itemEntityList);
		adapter.notifyDataSetChanged();

		//处理饼状图
		totalAmount = 0;
		// Index i matches the item order, so legend row i and chart colour i describe the same
		// item.
		int i = 0;
		// Old legend rows are removed first, or each reload would add a second set.
		llColors.removeAllViews();
		for (SheetResult.ItemEntity item : sheet.itemEntityList) {
			float amount = 0;
			// A null or empty amount counts as 0; any other text must parse as a float or
			// parseFloat throws.
			if(item.amount != null && !item.amount.isEmpty()){
				amount = Float.parseFloat(item.amount);
			}
			totalAmount += amount;

			//颜色指引
			View view = View.inflate(mContext, R.layout.item_sheet_color, null);
			// Colour index i matches chartColor(i) used for slices and lines, so legend rows line up
			// with the chart.
			view.findViewById(R.id.tv_color).setBackgroundColor(ToastUtil.chartColor(i++));
			((TextView) view.findViewById(R.id.tv_name)).setText(item.name);
			llColors.addView(view);
		}
		tvTotal.setText(ToastUtil.formatMoney(String.valueOf(totalAmount)));

		//处理折线图
		final List<SheetResult.DateEntity> detailEntityList = sheet.detailEntityList;
		// No date breakdown gives the pie chart, and a non-empty one gives the line chart. An
		// empty list changes neither view, so whichever chart was shown last stays visible.
		if (detailEntityList == null) {
			pie.setVisibility(View.VISIBLE);
			findViewById(R.id.lineChart).setVisibility(View.GONE);

			drawPieChart();

		} else if(detailEntityList.size() > 0){
			pie.setVisibility(View.GONE);
			findViewById(R.id.lineChart).setVisibility(View.VISIBLE);

			drawLineChart();

		}
	}

	/**
	 * 绘制折线图
	 */
	private void drawLineChart() {
		// Reset so a smaller reload does not keep the previous range's peak.
		maxAmount = 0;
		// Draws one line per item and one point per date, so the line count is the number of
		// items.
		int numberOfLines = sheet.itemEntityList.size();
		int numberOfPoints = sheet.detailEntityList.size();

		// 行
		List<AxisValue> mAxisXValues = new ArrayList<>();
		List<Line> lines = new ArrayList<>();
		for (int i = 0; i < numberOfLines; i++) {
			// 列
			List<PointValue> values = new ArrayList<>();
			for (int j = 0; j < numberOfPoints; j++) {
				// Takes item i from each date's itemList, so each itemList needs at least as many
				// entries as itemEntityList, in the same order.
				String amountStr = sheet.detailEntityList.get(j).itemList.get(i).amount;
				if(amountStr==null || amountStr.isEmpty()){
					amountStr = "0";
				}
				float amount = Float.parseFloat(amountStr);
				if(amount > maxAmount){
					maxAmount = amount;
				}
				PointValue pv = new PointValue(j, amount);
				// The label appears only when the point is selected, because of
				// setHasLabelsOnlyForSelected below.
				pv.setLabel(DateUtil.format(sheet.detailEntityList.get(j).date, "yyyy-MM-dd") + "  " + sheet.itemEntityList.get(i).name + ": " + ToastUtil.formatMoney(amountStr));
				AxisValue axisValue = new AxisValue(j);
				axisValue.setLabel(DateUtil.format(sheet.detailEntityList.get(j).date, "M-d"));
				((List) mAxisXValues).add(axisValue);
				((List) values).add(pv);
			}

			// 行
			Line line = new Line((List) values);
			line.setColor(ToastUtil.chartColor(i));//设置折线颜色
			line.setShape(ValueShape.CIRCLE);//设置节点为圆形
			line.setCubic((true));
			line.setFilled(false);//是否设置为圆滑
			line.setHasLabels(false);//是否使用面积模式
			line.setHasLabelsOnlyForSelected(true);
			line.setHasLines(true);
			line.setHasPoints(true);
			line.setPointColor(ToastUtil.chartColor(i));
			((List) lines).add(line);
		}

		lineData = new LineChartData((List) lines);

		chart.setInteractive(true);
		chart.setZoomEnabled(true);// 设置可以缩放

		// axisX 轴
		Axis axisX = new Axis();
		Axis axisY = new Axis().setHasLines(true);
		axisX.setValues((List) mAxisXValues);
		lineData.setAxisXBottom(axisX);
		lineData.setAxisYLeft(axisY);
		// With a base value of negative infinity the fill area has no baseline.
		lineData.setBaseValue(Float.NEGATIVE_INFINITY);// 设置折线图的基线
		chart.setLineChartData(lineData);


		//下面三步设置x、y轴可用滑动
		Viewport v = new Viewport(chart.getMaximumViewport());
		v.bottom = 0;
		v.top = maxAmount > 0 ? maxAmount : 1;
		chart.setMaximumViewport(v);
		// x runs from 0 to 6, so seven dates show at once and the rest are reached by scrolling.
		v.left = 0.0f;
		v.right = 6.0f;//只能显示一周
		chart.setCurrentViewport(v);
	}

	/**
	 * 绘制饼状图
	 */
	private void drawPieChart() {
		// Builds one slice per item, coloured by index like the legend.
		int numValues = sheet.itemEntityList.size();

		List<SliceValue> values = new ArrayList<>();
		for (int i = 0; i < numValues; ++i) {
			float amount = 0;
			if(sheet.itemEntityList.get(i).amount != null && !sheet.itemEntityList.get(i).amount.isEmpty()){
				amount = Float.parseFloat(sheet.itemEntityList.get(i).amount);
			}

			// Integer truncation: 30 out of 90 gives 33%.
			String percentStr = (int)(amount /totalAmount *100) + "%";
			// With a zero total every slice gets size 10, so the pie splits evenly and each label
			// reads 0%.
			if(totalAmount == 0) {
				amount = 10;
				percentStr = "0%";
			}
			// Temporary size only: *100f/100f cancels, so the amount grows by up to 100% at random
			// (30 becomes 30 to 60). updatePieValues then gives each slice its real amount before
			// pie.startDataAnimation().
			amount = amount + (float) Math.random() * amount * 100f / 100f;
			SliceValue sliceValue = new SliceValue(amount, ToastUtil.chartColor(i));
			sliceValue.setLabel(sheet.itemEntityList.get(i).name + percentStr);
			((List) values).add(sliceValue);
		}

		pieData = new PieChartData((List) values);
		pieData.setHasLabels(true);
		pieData.setHasLabelsOnlyForSelected(false);
		pieData.setHasLabelsOutside(false);
		pieData.setHasCenterCircle(true);

		//中心文字
		pieData.setCenterText1(mContext.getString(R.string.total));
		pieData.setCenterText1FontSize(ChartUtils.sp2px(getResources().getDisplayMetrics().scaledDensity, 40));

		pie.setPieChartData(pieData);

		// Sets each slice's animation target, which startDataAnimation then moves the slices
		// towards.
		updatePieValues();
		// 更新数据用这个才能触发动画
		pie.startDataAnimation();
	}

	/**
	 * 更新数据
	 */
	private void updatePieValues() {
		// Walks slices and items in step, which relies on drawPieChart having made one slice per
		// item in the same order.
		int i = 0;
		for (SliceValue value : pieData.getValues()) {
			float amount = 0;
			if(sheet.itemEntityList.get(i).amount != null && !sheet.itemEntityList.get(i).amount.isEmpty()){
				amount = Float.parseFloat(sheet.itemEntityList.get(i).amount);
			}
			// A zero total gives equal targets of 10. Otherwise a zero item is raised to 1 so its
			// slice still has a visible sliver.
			if (totalAmount == 0){
				value.setTarget(10.0f);
			}else {
				//amount为0时不显示
				if(amount == 0) amount = 1;
				value.setTarget(amount);
			}

			i++;
		}
	}

	// ###############Event##################################
	public void goLeft(View view) {
		// Day, week and custom modes shift both ends by a fixed count of milliseconds, either
		// 86,400,000 per day or 604,800,000 per week.
		if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
			beginDate -= 24 * 60 * 60 * 1000;
			endDate -= 24 * 60 * 60 * 1000;

		} else if (dateType == SheetDatePicker.MODE_WEEK) {
			beginDate -= 24 * 60 * 60 * 1000 * 7;
			endDate -= 24 * 60 * 60 * 1000 * 7;

		} else if (dateType == SheetDatePicker.MODE_MONTH) {
			// Month mode: the new range ends the day before the old start, and it begins on the
			// 1st of the month before. A begin date in January wraps to December of the previous
			// year.
			endDate = beginDate - 24 * 60 * 60 * 1000;
			Calendar start = Calendar.getInstance();
			start.setTime(new Date(beginDate));
			int month = start.get(Calendar.MONTH) + 1;
			int year = start.get(Calendar.YEAR);
			month--;
			if (month == 0) {
				month = 12;
				year--;
			}

			// For example, beginDate 2024-03-01 gives endDate 2024-02-29 and beginDate 2024-2-1.
			beginDate = DateUtil.parse(year + "-" + month + "-1", "yyyy-M-d");

		} else if (dateType == SheetDatePicker.MODE_QUARTER) {
			endDate = beginDate - 24 * 60 * 60 * 1000;
			Calendar start = Calendar.getInstance();
			start.setTime(new Date(beginDate));
			int month = start.get(Calendar.MONTH) + 1;
			int year = start.get(Calendar.YEAR);
			month -= 3;
			if (month <= 0) {
				month += 12;
				year--;
			}

			beginDate = DateUtil.parse(year + "-" + month + "-1", "yyyy-M-d");

		} else if (dateType == SheetDatePicker.MODE_YEAR) {
			// Year mode: the new range ends on the day before the old start and begins on January
			// 1st of the previous year.
			endDate = beginDate - 24 * 60 * 60 * 1000;
			Calendar start = Calendar.getInstance();
			start.setTime(new Date(beginDate));
			int year = start.get(Calendar.YEAR);
			year--;

			beginDate = DateUtil.parse(year + "-1-1", "yyyy-M-d");

		} else if (dateType == SheetDatePicker.MODE_CUSTOM) {
			beginDate -= 24 * 60 * 60 * 1000;
			endDate -= 24 * 60 * 60 * 1000;

		}

		typeHint = null;
		refreshDateRange();
	}

	public void goRight(View view) {
		// Kept so the step can be undone when the new range lies wholly after maxDate.
		long oldBegin = beginDate, oldEnd = endDate;
		if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
			beginDate += 24 * 60 * 60 * 1000;
			endDate += 24 * 60 * 60 * 1000;

		} else if (dateType == SheetDatePicker.MODE_WEEK) {
			beginDate += 24 * 60 * 60 * 1000 * 7;
			endDate += 24 * 60 * 60 * 1000 * 7;

		} else if (dateType == SheetDatePicker.MODE_MONTH) {
			// Month mode: it starts the day after the old end, and the end is the 1st of the month
			// two months on, less one day. From an end of Jan 31 this gives month 3, so the range
			// becomes Feb 1 to the day before Mar 1.
			beginDate = endDate + 24 * 60 * 60 * 1000;
			Calendar end = Calendar.getInstance();
			end.setTime(new Date(endDate));
			int month = end.get(Calendar.MONTH) + 1;
			int year = end.get(Calendar.YEAR);
			month += 2;
			if (month >= 13) {
				month -= 12;
				year++;
			}

			endDate = DateUtil.parse(year + "-" + month + "-1", "yyyy-M-d") - 24 * 60 * 60 * 1000;

		} else if (dateType == SheetDatePicker.MODE_QUARTER) {
			// Quarter mode works the same way with a step of four months. An end of Mar 31 gives
			// Apr 1 to Jul 1 less one day, which is Jun 30.
			beginDate = endDate + 24 * 60 * 60 * 1000;
			Calendar end = Calendar.getInstance();
			end.setTime(new Date(endDate));
			int month = end.get(Calendar.MONTH) + 1;
			int year = end.get(Calendar.YEAR);
			month += 4;
			if (month >= 13) {
				month -= 12;
				year++;
			}

			endDate = DateUtil.parse(year + "-" + month + "-1", "yyyy-M-d") - 24 * 60 * 60 * 1000;

		} else if (dateType == SheetDatePicker.MODE_YEAR) {
			// Year mode: it starts the day after the old end and runs to December 31st of the
			// end's year plus one.
			beginDate = endDate + 24 * 60 * 60 * 1000;
			Calendar end = Calendar.getInstance();
			end.setTime(new Date(endDate));
			int year = end.get(Calendar.YEAR);
			year += 1;

			endDate = DateUtil.parse(year + "-12-31", "yyyy-M-d");

		} else if (dateType == SheetDatePicker.MODE_CUSTOM) {
			beginDate += 24 * 60 * 60 * 1000;
			endDate += 24 * 60 * 60 * 1000;

		}

		// Only this direction checks maxDate; stepping left can never pass it. A refused step
		// restores the old range and reloads nothing.
		if (DateUtil.startOfDay(beginDate) > maxDate && DateUtil.startOfDay(endDate) > maxDate) {
			beginDate = oldBegin;
			endDate = oldEnd;
			ToastUtil.showToast(mContext, R.string.error_sheet);
			return;
		}

		// The picker's preset label no longer fits a shifted range, so the plain date format is
		// used.
		typeHint = null;
		refreshDateRange();
	}

	public void pickDate(View view) {
		togglePicker();
	}

	private void togglePicker() {
		// Text colour and arrow icon follow the open or closed state so the header matches the
		// picker.
		if (!datePickerShown) {
			datePicker.slideIn();
			datePickerShown = true;
			tvDate.setTextColor(getResources().getColor(R.color.blue));
			ivArrow.setImageResource(R.drawable.arrow_top);
		} else {
			datePicker.slideOut();
			datePickerShown = false;
			tvDate.setTextColor(getResources().getColor(R.color.text_black));
			ivArrow.setImageResource(R.drawable.arrow_bottom);
		}
	}

	/**
	 * The label is "yyyy.MM.dd" for a single day and "begin-end" otherwise, inside brackets after
	 * typeHint when there is one. The comparison range must be worked out before loadData, because
	 * the request is built from it.
	 */
	final void refreshDateRange() {
		if (typeHint == null) {
			if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
				tvDate.setText(DateUtil.format(beginDate, "yyyy.MM.dd"));
			} else {
				tvDate.setText(DateUtil.format(beginDate, "yyyy.MM.dd") + "-" + DateUtil.format(endDate, "yyyy.MM.dd"));
			}
		} else {
			if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
				tvDate.setText(typeHint + " (" + DateUtil.format(beginDate, "yyyy.MM.dd") + ") ");
			} else {
				tvDate.setText(typeHint + " (" + DateUtil.format(beginDate, "yyyy.MM.dd") + "-" + DateUtil.format(endDate, "yyyy.MM.dd") + ")" + " ");
			}
		}

		// Day and week modes compare against the same span shifted back by one day or by seven
		// days.
		if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
			compareBeginDate = beginDate - 24 * 60 * 60 * 1000;
			compareEndDate = endDate - 24 * 60 * 60 * 1000;
			lib.log.core.Logger.debug("天databeginCompare----" + compareBeginDate + "dateEndCompare----" + compareEndDate);
			lib.log.core.Logger.debug("天databeginCompare----" + DateUtil.formatFull(compareBeginDate) + "dateEndCompare----" + DateUtil.formatFull(compareEndDate));

		} else if (dateType == SheetDatePicker.MODE_WEEK) {
			compareBeginDate = beginDate - 24 * 60 * 60 * 1000 * 7;
			compareEndDate = endDate - 24 * 60 * 60 * 1000 * 7;
			lib.log.core.Logger.debug("周databeginCompare----" + compareBeginDate + "dateEndCompare----" + compareEndDate);
			lib.log.core.Logger.debug("周databeginCompare----" + DateUtil.formatFull(compareBeginDate) + "dateEndCompare----" + DateUtil.formatFull(compareEndDate));

		} else if (dateType == SheetDatePicker.MODE_MONTH) {
			// Month mode compares against the whole previous month: it ends the day before
			// beginDate and begins on that month's 1st.
			compareEndDate = beginDate - 24 * 60 * 60 * 1000;
			Calendar start = Calendar.getInstance();
			start.setTime(new Date(beginDate));
			int month = start.get(Calendar.MONTH) + 1;
			int year = start.get(Calendar.YEAR);
			month--;
			if (month == 0) {
				month = 12;
				year--;
			}

			compareBeginDate = DateUtil.parse(year + "-" + month + "-1", "yyyy-M-d");
			lib.log.core.Logger.debug("月databeginCompare----" + compareBeginDate + "dateEndCompare----" + compareEndDate);
			lib.log.core.Logger.debug("月databeginCompare----" + DateUtil.formatFull(compareBeginDate) + "dateEndCompare----" + DateUtil.formatFull(compareEndDate));

		} else if (dateType == SheetDatePicker.MODE_QUARTER) {
			compareEndDate = beginDate - 24 * 60 * 60 * 1000;
			Calendar start = Calendar.getInstance();
			start.setTime(new Date(beginDate));
			int month = start.get(Calendar.MONTH) + 1;
			int year = start.get(Calendar.YEAR);
			month -= 3;
			if (month <= 0) {
				month += 12;
				year--;
			}

			compareBeginDate = DateUtil.parse(year + "-" + month + "-1", "yyyy-M-d");
			lib.log.core.Logger.debug("季度databeginCompare----" + compareBeginDate + "dateEndCompare----" + compareEndDate);
			lib.log.core.Logger.debug("季度databeginCompare----" + DateUtil.formatFull(compareBeginDate) + "dateEndCompare----" + DateUtil.formatFull(compareEndDate));

		} else if (dateType == SheetDatePicker.MODE_YEAR) {
			compareEndDate = beginDate - 24 * 60 * 60 * 1000;
			Calendar start = Calendar.getInstance();
			start.setTime(new Date(beginDate));
			int year = start.get(Calendar.YEAR);
			year--;

			compareBeginDate = DateUtil.parse(year + "-1-1", "yyyy-M-d");
			lib.log.core.Logger.debug("年databeginCompare----" + compareBeginDate + "dateEndCompare----" + compareEndDate);
			lib.log.core.Logger.debug("年databeginCompare----" + DateUtil.formatFull(compareBeginDate) + "dateEndCompare----" + DateUtil.formatFull(compareEndDate));

		} else if (dateType == SheetDatePicker.MODE_CUSTOM) {
			// Custom ranges have no comparison, so 0 and 0 are sent.
			compareBeginDate = 0;
			compareEndDate = 0;
		}

		loadData();
	}

	@Override
	public void onProgress(int dateType, String typeHint, long dateBegin, long dateEnd) {
		// Runs first so that any picker result, even MODE_NONE, closes the picker and resets the
		// header.
		togglePicker();

		// The picker is closed even when nothing was chosen; MODE_NONE keeps the current range.
		if (dateType == SheetDatePicker.MODE_NONE) return;

		// All four fields are set before refreshDateRange, which reads them to build the label and
		// the request.
		beginDate = dateBegin;
		endDate = dateEnd;
		this.dateType = dateType;
		this.typeHint = typeHint;
		refreshDateRange();
	}

	@Override
	public void rightClicked() {

	}

	public void goFullScreen(View view) {
		// Saves the whole current result as JSON under "sheet_date" before opening
		// SheetDetailActivity with key_type 0.
		PrefStore.putString(mContext, "sheet_date", new Gson().toJson(sheet));

		Bundle bundle = new Bundle();
		bundle.putInt("key_type", 0);
		goActivity(SheetDetailActivity.class, bundle);
	}

	@Override
	public void onBackPressed() {
		// Back closes an open picker first; only a second press finishes the screen.
		if(datePickerShown){
			togglePicker();
			return;
		}
		finish();
	}
}
