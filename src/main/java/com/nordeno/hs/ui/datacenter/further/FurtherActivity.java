/*
 * Screen showing a seven-day table of room figures, whose header holds dates, weekdays and per-day
 * counts in one of two modes: left rooms (type 0, green) or occupied rooms (type 1, orange).
 * onCreate binds views, and initRecycler builds the list behind a header wrapper filled with '...'
 * placeholders. requestData posts the mode, start time and filters and registers the call for
 * cancelling, and showFurtherInfo turns a result into header arrays and table rows. The mode tabs,
 * week paging and the filter screen, whose result arrives in onActivityResult, each change the
 * shared fields, then show loading and request again.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.model.params.FurtherInfoParams;
import com.nordeno.hs.model.result.FurtherInfoResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.view.freeScroll.DividerItemDecoration;
import com.nordeno.hs.ui.view.freeScroll.FreeRecyclerView;
import com.nordeno.hs.ui.view.freeScroll.model.MarketRowData;
import com.nordeno.hs.ui.view.freeScroll.adapter.HeaderWrapper;
import com.nordeno.hs.ui.view.freeScroll.adapter.TabAdapter;
import com.nordeno.hs.ui.view.freeScroll.bean.Data;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FurtherActivity extends BaseActivity {

    /**
     * Inflated lazily by fillHeader and reused after that; it must exist before initRecycler adds
     * it to the header wrapper.
     */
    private View headerView;

    FreeRecyclerView frContent;
    TextView tvDate;
    TextView tvLeft;
    TextView tvUse;
    TextView tvRoomType;
    ImageView ivArrow;

    /**
     * typeLeft and typeLeftAlt are both 0, so comparing with either picks the left-rooms mode; 1
     * is the occupied mode.
     */
    private final int typeLeft = 0;// 剩余房
    /**
     * Number of day cells fillHeader creates and fills; the date, week and count arrays must each
     * hold at least this many entries.
     */
    public final int dayCount = 7;

    private TabAdapter tabAdapter;
    private HeaderWrapper headerWrapper;
    public final int typeLeftAlt = 0;// 剩余房
    public final int typeUse = 1;// 预计占房
    private int type = typeLeftAlt;

    /**
     * Sent as the status code with each request.
     */
    String statusType = "01";

    /**
     * Default tactic filter, replaced by the filter screen's result.
     */
    private String tacticList = "1,1,1,1";
    long time;

    /**
     * First date of the latest response; lastWeek compares it with lastDate to stop at the first
     * page.
     */
    private String firstDate;
    String lastDate;
    private String buildingList;
    private String roomModelList;
    /**
     * Start time in milliseconds sent with each request; week paging moves it by seven days.
     */
    long beginDate;
    private String typeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_further);
        ActivityHelper.setup(this);
        // Binding runs after setContentView so the views exist, and before initRecycler, which
        // uses frContent.
        ButterKnife.bind(this);
        initRecycler();
    }

    @SuppressLint("WrongConstant")
    private void initRecycler() {
        setTitle(R.string.fur_possibly_cash_in);
        setRightMenuRes(R.drawable.todo_filter);
        // The loading dialog is shown before the server date is requested with
        // DateSelectedListener as its receiver.
        showLoading();
        ToastUtil.getServerDate(this, new DateSelectedListener(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        frContent.setLayoutManager(manager);
        tabAdapter = new TabAdapter(frContent, mContext);
        headerWrapper = new HeaderWrapper<>(frContent, tabAdapter);

        // Must run before addHeaderView: fillHeader, called inside it, creates headerView, which
        // is null until then.
        loadDefaultData();

        headerWrapper.addHeaderView(headerView);
        frContent.setAdapter(headerWrapper);
        frContent.addItemDecoration(new DividerItemDecoration(this, 0));
    }

    /**
     * 初始化数据
     */
    private void loadDefaultData() {
        List<Data> list = new ArrayList<>();
        // Ten rows of '...' placeholders; the same placeholder array is passed as the header's
        // dates, weekdays and counts.
        for (int i = 0; i < 10; i++) {
            MarketRowData rowData = new MarketRowData();
            rowData.setKey("...");
            String[] values = {"...", "...", "...", "...", "...", "...", "...", "..."};
            rowData.setValues(values);
            list.add(rowData);
        }
        String[] arr = {"...", "...", "...", "...", "...", "...", "..."};
        fillHeader(type, arr, arr, arr);

        tabAdapter.setData(list);
        headerWrapper.notifyDataSetChanged();
        frContent.refresh();
    }

    final void showFurtherInfo(FurtherInfoResult.FurtherInfo furtherInfo) {
        int size = furtherInfo.getRoomStatusIndexColModelList().size();
        String[] date = new String[size];
        String[] week = new String[size];
        String[] leftOwn = new String[size];

        for (int i=0; i<size; i++) {
            FurtherInfoResult.FurtherItemIndex item = furtherInfo.getRoomStatusIndexColModelList().get(i);
            // Split at the space: for 'a b' the date is 'a' and the weekday is 'b'. The first
            // column's date is kept in firstDate for lastWeek.
            String[] array = item.getDateAndWeek().split(" ");
            date[i] = array[0];
            week[i] = array[1];
            if (i == 0) {
                firstDate = array[0];
            }

            // Mode 0 shows each day's left-room count; any other mode shows the occupied count.
            if (type==typeLeft) {
                leftOwn[i] = item.getLeaveRoomCount();
            } else {
                leftOwn[i] = item.getOwnRoomCount();
            }
        }

        fillHeader(type, date, week, leftOwn);

        List<Data> list = new ArrayList<>();
        for(FurtherInfoResult.FurtherItem furtherItem:furtherInfo.getColDetaiMap()){
            MarketRowData rowData = new MarketRowData();
            rowData.setKey(furtherItem.getKey());
            // Seven values per row, one per day cell, in num0 to num6 order.
            String[] values = {furtherItem.getValue().getNum0(),furtherItem.getValue().getNum1(),furtherItem.getValue().getNum2(),furtherItem.getValue().getNum3(),furtherItem.getValue().getNum4(),furtherItem.getValue().getNum5(),furtherItem.getValue().getNum6()};
            rowData.setValues(values);
            list.add(rowData);
        }
        tabAdapter.setData(list);
        // The wrapper is notified, not tabAdapter, because the wrapper is the adapter set on the
        // list.
        headerWrapper.notifyDataSetChanged();
        frContent.refresh();
    }

    /**
     * 请求数据
     */
    final void requestData() {
        // The mode goes to the server as '01' for left rooms and '02' for occupied rooms.
        if (type == typeLeft) {
            typeCode = "01";
        } else {
            typeCode = "02";
        }
        // The hotel and group ids are read fresh on each request.
        Call<FurtherInfoResult> call = ApiClient.getApi().getColInfo(new FurtherInfoParams(beginDate, 0L,
                typeCode, statusType, buildingList, roomModelList, tacticList,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext)));

        // 反馈给退出时关闭请求
        call.enqueue(new FurtherInfoCallback(this));
        this.addCall(call);
    }

    /**
     * arriveOwnCount is a mode flag, not a count: 0 gives the green left-room label, anything else
     * the orange occupied label.
     */
    private void fillHeader(int arriveOwnCount, String[] date, String[] week, String[] arrivecount) {
        if (headerView == null) {
            headerView = View.inflate(this, R.layout.market_header, null);
        }

        // This tvDate is the header's own view, separate from the bound tvDate field.
        TextView tvDate = (TextView) headerView.findViewById(R.id.tv_date);
        tvDate.setText(getResources().getString(R.string.date));

        TextView tvWeek = (TextView) headerView.findViewById(R.id.tv_week);
        tvWeek.setText(getResources().getString(R.string.week));

        TextView tvCount = (TextView) headerView.findViewById(R.id.tv_count);
        if (arriveOwnCount == 0) {
            tvCount.setText(getResources().getString(R.string.fur_leaveroom));
            tvCount.setTextColor(getResources().getColor(R.color.f_green));
        }
        else {
            tvCount.setText(getResources().getString(R.string.fur_own));
            tvCount.setTextColor(getResources().getColor(R.color.f_orange));
        }

        LinearLayout tabRoot = (LinearLayout) headerView.findViewById(R.id.ll_tab_root);
        // Day cells are added only on the first call, so later calls rewrite the same seven cells
        // instead of appending more.
        if (tabRoot.getChildCount() == 0) {
            for (int i = 0; i < dayCount; i++) {
                View headerTitle = View.inflate(this, R.layout.market_header_title, null);
                tabRoot.addView(headerTitle);
            }
        }

        for (int i = 0; i < dayCount; i++) {
            View headerTitle = tabRoot.getChildAt(i);
            TextView tvDate1 = (TextView) headerTitle.findViewById(R.id.wide_date);
            TextView tvWeek1 = (TextView) headerTitle.findViewById(R.id.wide_week);
            TextView tvCount1 = (TextView) headerTitle.findViewById(R.id.wide_count);

            tvDate1.setText(date[i]);
            tvWeek1.setText(week[i]);
            tvCount1.setText(arrivecount[i]);

            if (arriveOwnCount == 0) {
                tvCount1.setTextColor(getResources().getColor(R.color.f_green));
            }
            else {
                tvCount1.setTextColor(getResources().getColor(R.color.f_orange));
            }
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Only the filter screen's result (request code 0, started by rightClicked) is handled;
        // other results and cancels are ignored. Missing extras fall back to 0 for type and
        // beginDate and to null for the lists.
        if (resultCode == RESULT_OK && reqCode == 0) {
            // 筛选
            type = data.getIntExtra("type",0);
            beginDate = data.getLongExtra("beginDate", 0);
            buildingList = data.getStringExtra("buildingList");
            roomModelList = data.getStringExtra("roomModelList");
            tacticList = data.getStringExtra("tacticList");

            // The tabs are recoloured before the new request so they match the chosen mode.
            updateTypeTabs();
            showLoading();
            requestData();
        }
    }

    @Override
    public void rightClicked() {
        Bundle bundle = new Bundle();
        // The filter screen receives the current mode and time under key_type and key_time.
        bundle.putInt("key_type", type);
        bundle.putLong("key_time", time);

        goActivityForResult(FurtherFilterActivity.class, bundle, 0);
    }

    public void doFit(View view){
        Bundle bundle = new Bundle();
        bundle.putLong("key_time", time);
        goActivity(FurtherFitActivity.class,bundle);
    }

    public void lastWeek(View view) {
        // Paging back waits until both dates are known. Equal dates mean the current page is the
        // first, so a toast is shown instead.
        if (firstDate == null || lastDate == null) {
            return;
        }
        if (firstDate.equals(lastDate)) {
            ToastUtil.showToast(mContext, R.string.first_page);
            return;
        }


        // 1000*60*60*24*7 is 604,800,000 ms, seven days, which still fits in an int before it is
        // applied to the long.
        beginDate -= 1000 * 60 * 60 * 24 * 7;
        showLoading();
        requestData();
    }

    public void nextWeek(View view) {
        // Forward paging has no upper limit here.
        beginDate += 1000 * 60 * 60 * 24 * 7;
        showLoading();
        requestData();
    }

    public void loadLeft(View view) {
        // Only an actual change of mode recolours the tabs and refetches; tapping the active tab
        // does nothing.
        if (type == typeUse) {
            type = typeLeftAlt;

            updateTypeTabs();
            showLoading();
            requestData();
        }
    }

    public void loadUse(View view) {
        if (type == typeLeftAlt) {
            type = typeUse;
            updateTypeTabs();
            showLoading();
            requestData();
        }
    }

    private void updateTypeTabs() {
        // The active tab gets its mode colour with white text; the other gets light_gray with
        // orader_blue text.
        if (type == typeLeftAlt) {
            tvLeft.setBackgroundColor(getResources().getColor(R.color.f_green));
            tvLeft.setTextColor(getResources().getColor(R.color.white));

            tvUse.setBackgroundColor(getResources().getColor(R.color.light_gray));
            tvUse.setTextColor(getResources().getColor(R.color.orader_blue));
        } else {
            tvUse.setBackgroundColor(getResources().getColor(R.color.orange));
            tvUse.setTextColor(getResources().getColor(R.color.white));

            tvLeft.setBackgroundColor(getResources().getColor(R.color.light_gray));
            tvLeft.setTextColor(getResources().getColor(R.color.orader_blue));
        }
    }

    public void showTypes(View view){
        // The arrow is switched to drop_up before the popup opens. Three entries, room, bed and
        // group, are shown under tvRoomType, and the pick goes to RoomTypePickListener.
        ivArrow.setImageResource(R.drawable.drop_up);
        Menu menuHouse = new Menu();
        menuHouse.menuicon = R.drawable.roomstatus_house;
        menuHouse.menuname = getResources().getString(R.string.fur_room);
        Menu menuBed = new Menu();
        menuBed.menuicon = R.drawable.roomstatus_bed;
        menuBed.menuname = getResources().getString(R.string.fur_bed);
        Menu menuGroup = new Menu();
        menuGroup.menuicon = R.drawable.roomstatus_group;
        menuGroup.menuname = getResources().getString(R.string.fur_group);

        List<Menu> menuDatas = new ArrayList<>();
        menuDatas.add(menuHouse);
        menuDatas.add(menuBed);
        menuDatas.add(menuGroup);
        PopupDialogs.showMenuPopup(this,tvRoomType,0,0,menuDatas,true,new RoomTypePickListener(this));
    }
}
