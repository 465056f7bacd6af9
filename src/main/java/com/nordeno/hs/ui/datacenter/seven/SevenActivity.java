/*
 * Shows a seven-day room-count table that scrolls freely and can be paged one week at a time. On
 * start it shows placeholder rows, asks for the server date, and then requests the week that
 * begins there. The filter screen, lastWeek and nextWeek change beginDate or the filters and
 * request again. showData turns each response into a header of seven dates and weekdays plus one
 * row per room-count entry, and passes them to a TabAdapter wrapped in a HeaderWrapper.
 */
package com.nordeno.hs.ui.datacenter.seven;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.result.SevenListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.freeScroll.DividerItemDecoration;
import com.nordeno.hs.ui.view.freeScroll.FreeRecyclerView;
import com.nordeno.hs.ui.view.freeScroll.model.MarketRowData;
import com.nordeno.hs.ui.view.freeScroll.adapter.HeaderWrapper;
import com.nordeno.hs.ui.view.freeScroll.adapter.TabAdapter;
import com.nordeno.hs.ui.view.freeScroll.bean.Data;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 七日房数表格
 */
public class SevenActivity extends BaseActivity {

    FreeRecyclerView frContent;
    TextView tvDate;

    private final int startIndex = 0;
    /**
     * Number of day columns; updateWeekHeader builds this many header cells and reads this many
     * entries from each array.
     */
    public final int dayCount = 7;
    // 当前表格第一天的日期
    private String firstDate;
    /**
     * Created lazily by updateWeekHeader and reused for every later header update.
     */
    private View headerView;
    private TabAdapter tabAdapter;
    private HeaderWrapper headerWrapper;

    /**
     * Also passed to the filter screen under key_time.
     */
    private long pickedDate;// 获取到的初始日期
    private long beginDate;// 查询的开始时间

    private String buildingList;
    private String roomModelList;
    private String groupNo;
    private String isContainVirtual = "1";
    /**
     * Set once from the server date and never changed by filtering or paging; lastWeek compares it
     * with firstDate.
     */
    private String displayDate;// activity显示的时间


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        setupViews();
    }


    @SuppressLint("WrongConstant")
    private void setupViews() {
        setTitle(R.string.menu_data_seven_prediction);
        setRightMenuRes(R.drawable.todo_filter);

        showLoading();

        // 获取初始日期后开始查询
        ToastUtil.getServerDate(this, obj -> {
            // The callback value must be a Long; a zero date leaves the table on placeholders and
            // sends no request.
            pickedDate = (long) obj;
            if (pickedDate != 0) {
                beginDate = pickedDate;
                displayDate = DateUtil.formatDate(beginDate, "yyyy/MM/dd");
                tvDate.setText(displayDate);
                requestData();
            }
        });


        //使用布局LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置线性布局LinearLayout
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        frContent.setLayoutManager(linearLayoutManager);

        tabAdapter = new TabAdapter(frContent, mContext);
        headerWrapper = new HeaderWrapper(frContent, tabAdapter);
        // 加载数据之前
        showPlaceholders();
        headerWrapper.addHeaderView(headerView);
        frContent.setAdapter(headerWrapper);

        frContent.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL));
    }

    /**
     * 界面初始化前显示的占位内容
     */
    private void showPlaceholders() {

        List<Data> dataList = new ArrayList<>();
        // Ten placeholder rows of "..." give the table its shape before the first response
        // arrives.
        for (int y = 0; y < 10; y++) {
            MarketRowData row = new MarketRowData();
            row.setKey("...");
            String[] city = {"...", "...", "...", "...", "...", "...", "...", "..."};
            row.setValues(city);
            dataList.add(row);
        }

        String[] date = {"...", "...", "...", "...", "...", "...", "..."};
        String[] week = {"...", "...", "...", "...", "...", "...", "..."};
        updateWeekHeader(date, week);

        tabAdapter.setData(dataList);
        headerWrapper.notifyDataSetChanged();
        frContent.resetScroll();

    }

    /**
     * 显示加载到的数据
     */
    void showData(SevenListResult.Data dataBean) {
        // 这里根据数据中的日期或者星期，更新表头
        firstDate = dataBean.getDate().get(0);
        // getDate() and getWeekday() must each hold at least seven entries, or get(6) throws
        // IndexOutOfBoundsException.
        String[] date = {
                dataBean.getDate().get(0),
                dataBean.getDate().get(1),
                dataBean.getDate().get(2),
                dataBean.getDate().get(3),
                dataBean.getDate().get(4),
                dataBean.getDate().get(5),
                dataBean.getDate().get(6)
        };

        String[] week = {
                dataBean.getWeekday().get(0),
                dataBean.getWeekday().get(1),
                dataBean.getWeekday().get(2),
                dataBean.getWeekday().get(3),
                dataBean.getWeekday().get(4),
                dataBean.getWeekday().get(5),
                dataBean.getWeekday().get(6)
        };
        // 显示日期和星期
        updateWeekHeader(date, week);

        // 这里更新表格中的数据
        List<Data> dataList = new ArrayList<>();
        // Each room-count entry becomes one row: its title is the row key, and num0 to num6 fill
        // the seven day columns in order.
        for (int i = 0; i < dataBean.getRoomNumList().size(); i++) {
            String[] count = {
                    dataBean.getRoomNumList().get(i).getNum0(),
                    dataBean.getRoomNumList().get(i).getNum1(),
                    dataBean.getRoomNumList().get(i).getNum2(),
                    dataBean.getRoomNumList().get(i).getNum3(),
                    dataBean.getRoomNumList().get(i).getNum4(),
                    dataBean.getRoomNumList().get(i).getNum5(),
                    dataBean.getRoomNumList().get(i).getNum6()
            };
            MarketRowData row = new MarketRowData();
            row.setKey(dataBean.getRoomNumList().get(i).getTitle());
            row.setValues(count);
            dataList.add(row);
        }


        // 数据适配器
        tabAdapter.setData(dataList);

        headerWrapper.notifyDataSetChanged();
        frContent.resetScroll();
    }

    /**
     * 请求七日房数数据
     */
    private void requestData() {
        // Sends beginDate formatted as yyyy/MM/dd with the current filters. The filters stay null
        // until the filter screen returns, except isContainVirtual, which starts as "1".
        Call<SevenListResult> call = ApiClient.getApi().getSevenForecastList(
                DateUtil.formatDate(beginDate, "yyyy/MM/dd"),
                groupNo,
                buildingList,
                roomModelList,
                isContainVirtual
        );
        call.enqueue(new SevenListCallback(this));
        addCall(call);
    }

    /**
     * 根据传入的信息，显示相应的表头
     */
    private void updateWeekHeader(String[] date, String[] week) {

        if (headerView == null) {
            headerView = View.inflate(this, R.layout.header_seven, null);
        }
        // This tvDate is the header's own view, not the activity field of the same name, which
        // shows displayDate.
        TextView tvDate = headerView.findViewById(R.id.tv_date);
        tvDate.setText(getResources().getString(R.string.header_date));
        TextView tvWeek = headerView.findViewById(R.id.tv_week_day);
        tvWeek.setText(getResources().getString(R.string.header_week));
        // 七天表头
        LinearLayout tabRoot = headerView.findViewById(R.id.ll_tab_root);
        // Day cells are added only on the first call; later calls reuse the same seven children
        // and only change their text.
        if (tabRoot.getChildCount() == 0) {
            for (int i = 0; i < dayCount; i++) {
                View tv = View.inflate(this, R.layout.item_tab_seven, null);
                tabRoot.addView(tv);
            }
        }
        for (int j = 0; j < dayCount; j++) {
            View tabRoot_child = tabRoot.getChildAt(j);
            TextView wide_date = tabRoot_child.findViewById(R.id.wide_date);
            TextView wide_week_day = tabRoot_child.findViewById(R.id.wide_week_day);
            wide_date.setText(date[j]);
            wide_week_day.setText(week[j]);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request code 0 matches the one used in rightClicked. beginDate falls back to 0 if
            // the extra is missing, and displayDate is not updated, so lastWeek still compares
            // against the server date.
            if (requestCode == 0) {
                beginDate = data.getLongExtra("beginDate", 0);
                buildingList = data.getStringExtra("buildingList");
                roomModelList = data.getStringExtra("roomModelList");
                groupNo = data.getStringExtra("groupNo");
                isContainVirtual = data.getStringExtra("isContainVirtual");

                showLoading();
                requestData();
            }
        }
    }

    @Override
    public void rightClicked() {
        Bundle b = new Bundle();
        // The filter screen gets the server date, not the current beginDate.
        b.putLong("key_time", pickedDate);
        goActivityForResult(SevenFilterActivity.class, b, 0);
    }

    public void lastWeek(View view) {
        // Does nothing until both the first response (firstDate) and the server date (displayDate)
        // have arrived.
        if (firstDate != null && displayDate != null) {
            // The strings are compared exactly, so paging back stops when the table already starts
            // on the server date.
            if (firstDate.equals(displayDate)) {
                ToastUtil.showToast(mContext, R.string.tip_is_earliest_day);
            } else {
                // 1000*60*60*24*7 = 604,800,000 ms, one week, which still fits in an int before it
                // is subtracted from the long beginDate.
                beginDate -= 1000 * 60 * 60 * 24 * 7;
                showLoading();
                requestData();
            }
        }
    }

    public void nextWeek(View view) {
        // There is no upper bound: each tap moves one week forward and requests again.
        beginDate += 1000 * 60 * 60 * 24 * 7;
        showLoading();
        requestData();
    }
}
