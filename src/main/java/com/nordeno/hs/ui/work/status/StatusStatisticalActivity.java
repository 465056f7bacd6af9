/*
 * Shows room count statistics in five grids and a table, and turns a tap into a RoomListQuery
 * posted on the EventBus before the screen closes. requestRoomCount sends the current buildingNo,
 * floorNo and roomStatus filters and hands the response to StatisticalRoomCountCallback.
 * bindSummaryStats starts a chain in which each binder fills one recycler view and then calls the
 * next with the following entry of countInfoList; the chain ends with bindListView for entries 5
 * onward. selectedName and selectedType are shared by all tap handlers. A FloorRange event
 * replaces the filters and requests the counts again.
 */
package com.nordeno.hs.ui.work.status;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.StatusStailsticalAdapter;
import com.nordeno.hs.adapter.StatusStailsticalTwoAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.FloorRange;
import com.nordeno.hs.c.RoomListQuery;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.RoomCountResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import lib.common.util.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class StatusStatisticalActivity extends BaseActivity {

    LinearLayout llLeft;
    RecyclerView recylerview1;
    RecyclerView recylerview2;
    RecyclerView recylerview3;
    RecyclerView recylerview4;
    RecyclerView recylerview5;
    RecyclerView recylerview6;
    TextView mTvTotalNumber;


    /**
     * Holds the adapter for the table in recylerview6; bindListView replaces it each time it runs.
     */
    private StatusStailsticalTwoAdapter twoAdapter;
    /**
     * Statistic groups by position: indexes 1 to 4 are read by the bind chain, and index 5 onward
     * become table rows. The list must hold at least five entries when bindSummaryStats runs,
     * because the chain reads index 4.
     */
    List<RoomCountResult.RoomCountData.RoomCountTypeInfoListBean> countInfoList;
    /**
     * Both values are carried into every RoomListQuery posted from this screen. selectedType is
     * set only by cell taps in the table, so a grid tap sends whatever type was last chosen, or
     * null if none was.
     */
    String selectedName, selectedType;


    /**
     * These filters are passed to getRoomCount and to each RoomListQuery. All three are null until
     * a FloorRange event arrives.
     */
    String buildingNo;
    Integer floorNo;
    Integer roomStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_statistical);
        // The views are bound before initView runs, because the response handling writes to the
        // recycler views.
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        // The screen is registered here and unregistered in onDestroy, so FloorRange events reach
        // it only while it exists.
        EventBus.getDefault().register(this);

        initView();
    }

    private void initView() {
        setTitle(R.string.statistical_table);
        setRightMenuRes(R.drawable.fragment_search);
        // The first request goes out with all three filters still null.
        emptyView.showLoading(null);
        requestRoomCount();
    }

    /**
     * 访问接口,根据条件查询对应的房间数目数据,并展示相关统计图表
     */
    private void requestRoomCount(){
        // The call runs asynchronously. StatisticalRoomCountCallback receives the response along
        // with a reference to this activity, and addCall hands the call to the base activity.
        Call<RoomCountResult> call = ApiClient.getApi().getRoomCount(buildingNo, floorNo, roomStatus);
        call.enqueue(new StatisticalRoomCountCallback(this));
        addCall(call);
    }


    /**
     * 设置表格
     *
     * @param roomCount 房间数目统计项
     */
    void bindSummaryStats(RoomCountResult.RoomCountData.RoomCountTypeInfoListBean roomCount) {
        // Three fixed colours are paired by index with the server's name1 to name3 and number1 to
        // number3, giving a three-cell, two-column grid in display mode 1.
        int[] colors = {getColorValue(R.color.gray), getColorValue(R.color.mainColor), getColorValue(R.color.d)};
        String[] nameList = {roomCount.getName1(), roomCount.getName2(), roomCount.getName3()};
        String[] numberList = {roomCount.getNumber1(), roomCount.getNumber2(), roomCount.getNumber3()};

        List<KV> kvList = new ArrayList<>();
        for (int i = 0; i < numberList.length; i++) {
            KV kv = new KV();
            kv.key = nameList[i];
            kv.value = numberList[i];
            kv.color = colors[i];
            kvList.add(kv);
        }
        StatusStailsticalAdapter stailsticalAdapter1 = new StatusStailsticalAdapter(R.layout.status_fragment_layout2);
        stailsticalAdapter1.setDisplayMode(1);
        recylerview1.setLayoutManager(new GridLayoutManager(mContext, 2));
        recylerview1.setAdapter(stailsticalAdapter1);
        stailsticalAdapter1.setNewData(kvList);

        // Starts the chain of binders: each one fills its own grid and then calls the next with
        // the following index of countInfoList, ending with bindListView.
        bindCodeStats(countInfoList.get(1));

        // The tap listener is attached after the whole chain has run, and it receives the same
        // three names shown in the grid.
        stailsticalAdapter1.setOnItemChildClickListener(new StatisticalFloorClickListener(this, nameList));
    }

    /**
     * 房间状态统计
     *
     * @param roomStatusInfo 房间状态统计项
     */
    private void bindCodeStats(RoomCountResult.RoomCountData.RoomCountTypeInfoListBean roomStatusInfo) {
        String[] colorsArray = {roomStatusInfo.getColour1(), roomStatusInfo.getColour2(), roomStatusInfo.getColour3(),roomStatusInfo.getColour4(),roomStatusInfo.getColour5()};
        String[] nameArray = {roomStatusInfo.getName1(), roomStatusInfo.getName2(), roomStatusInfo.getName3(),roomStatusInfo.getName4(),roomStatusInfo.getName5()};
        String[] numberArray = {roomStatusInfo.getNumber1(), roomStatusInfo.getNumber2(), roomStatusInfo.getNumber3(),roomStatusInfo.getNumber4(),roomStatusInfo.getNumber5()};
        List<String> codeList = new ArrayList<>();
        List<Integer> colorsList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        List<String> numberList = new ArrayList<>();
        // 只取第一个空编码之前的各项
        if (!StringUtils.isEmpty(roomStatusInfo.getCode1())) {
            codeList.add(roomStatusInfo.getCode1());
            if (!StringUtils.isEmpty(roomStatusInfo.getCode2())) {
                codeList.add(roomStatusInfo.getCode2());
                if (!StringUtils.isEmpty(roomStatusInfo.getCode3())) {
                    codeList.add(roomStatusInfo.getCode3());
                    if (!StringUtils.isEmpty(roomStatusInfo.getCode4())) {
                        codeList.add(roomStatusInfo.getCode4());
                        if (!StringUtils.isEmpty(roomStatusInfo.getCode5())) {
                            codeList.add(roomStatusInfo.getCode5());
                        }
                    }
                }
            }
        }
        // Only as many entries as codeList holds are taken, which keeps the lists index-aligned
        // with the codes. Example: code1 "A", code2 "B" and an empty code3 give two cells, even if
        // code4 is set.
        for (int i = 0; i < codeList.size(); i++) {
            // Each colour used here must be a string that Color.parseColor accepts, such as
            // "#RRGGBB", or it throws IllegalArgumentException.
            colorsList.add(Color.parseColor(colorsArray[i]));
            nameList.add(nameArray[i]);
            numberList.add(numberArray[i]);
        }

        List<KV> kvList = new ArrayList<>();
        for (int i = 0; i < numberList.size(); i++) {
            KV kv = new KV();
            kv.key = nameList.get(i);
            kv.color = colorsList.get(i);
            kv.value = numberList.get(i);
            kvList.add(kv);
        }
        StatusStailsticalAdapter stailsticalAdapter2 = new StatusStailsticalAdapter(R.layout.status_fragment_layout2);
        stailsticalAdapter2.setDisplayMode(2);
        recylerview2.setLayoutManager(new GridLayoutManager(mContext, 2));
        recylerview2.setAdapter(stailsticalAdapter2);
        stailsticalAdapter2.setNewData(kvList);

        bindStatusStats(countInfoList.get(2));

        stailsticalAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped cell's code, not its name, is sent as selectedName. Positions match
            // codeList because kvList was built from the same count.
            selectedName = codeList.get(position);
            EventBus.getDefault().post(
                    new RoomListQuery(selectedName, selectedType,
                            buildingNo, floorNo, roomStatus, 1)
            );
            // The screen closes right after posting, so each tap sends at most one query.
            finish();
        });
    }


    /**
     * 房间情况统计
     *
     * @param roomStatusImg 房态图标数量对象
     */
    private void bindStatusStats(RoomCountResult.RoomCountData.RoomCountTypeInfoListBean roomStatusImg) {
        // Labels and short titles are fixed in this order; only the counts come from the server
        // entry.
        String[] title = {"C","I","D","P"};
        String[] keyList = {"干净房","已查房","脏房","抹尘房"};
        int[] colors = {getColorValue(R.color.c), getColorValue(R.color.i), getColorValue(R.color.d),getColorValue(R.color.p)};

        // The server names are not displayed. The one at the tapped position becomes selectedName.
        String[] nameList = {roomStatusImg.getName1(), roomStatusImg.getName2(), roomStatusImg.getName3(),roomStatusImg.getName4()};
        String[] numberList = {roomStatusImg.getNumber1(), roomStatusImg.getNumber2(), roomStatusImg.getNumber3(),roomStatusImg.getNumber4()};
        List<KV> kvList = new ArrayList<>();
        for (int i = 0; i < numberList.length; i++) {
            KV kv = new KV();
            kv.key = keyList[i];
            kv.title = title[i];
            kv.value = numberList[i];
            kv.color = colors[i];
            kvList.add(kv);
        }
        StatusStailsticalAdapter stailsticalAdapter3 = new StatusStailsticalAdapter(R.layout.status_fragment_layout2);
        recylerview3.setLayoutManager(new GridLayoutManager(mContext, 2));
        recylerview3.setAdapter(stailsticalAdapter3);
        stailsticalAdapter3.setNewData(kvList);

        bindOtherStats(countInfoList.get(3));

        stailsticalAdapter3.setOnItemChildClickListener((adapter, view, position) -> {
            selectedName = nameList[position];
            EventBus.getDefault().post(
                    new RoomListQuery(selectedName, selectedType,
                            buildingNo, floorNo, roomStatus, 1)
            );
            finish();
        });
    }

    /**
     * 其他统计项，名称和数量取自接口数据
     *
     * @param other 统计项
     */
    private void bindOtherStats(RoomCountResult.RoomCountData.RoomCountTypeInfoListBean other) {
        // The first and fourth cells share a colour, as do the third and fifth.
        int[] colors = {getColorValue(R.color.c), getColorValue(R.color.i), getColorValue(R.color.d), getColorValue(R.color.c), getColorValue(R.color.d)};

        // Unlike in bindStatusStats, the server's names here are both shown and sent on tap.
        String[] nameList = {other.getName1(), other.getName2(), other.getName3(), other.getName4(), other.getName5()};
        String[] numberList = {other.getNumber1(), other.getNumber2(), other.getNumber3(), other.getNumber4(), other.getNumber5()};
        List<KV> kvList = new ArrayList<>();
        for (int i = 0; i < numberList.length; i++) {
            KV kv = new KV();
            kv.key = nameList[i];
            kv.value = numberList[i];
            kv.color = colors[i];
            kvList.add(kv);
        }
        StatusStailsticalAdapter stailsticalAdapter4 = new StatusStailsticalAdapter(R.layout.status_fragment_layout2);
        recylerview4.setLayoutManager(new GridLayoutManager(mContext, 2));
        recylerview4.setAdapter(stailsticalAdapter4);
        stailsticalAdapter4.setNewData(kvList);

        bindImageStats(countInfoList.get(4));

        stailsticalAdapter4.setOnItemChildClickListener((adapter, view, position) -> {
            selectedName = nameList[position];
            EventBus.getDefault().post(
                    new RoomListQuery(selectedName, selectedType,
                            buildingNo, floorNo, roomStatus, 1)
            );
            finish();
        });
    }

    /**
     * VIP, 超额, 联房, 留言
     */
    private void bindImageStats(RoomCountResult.RoomCountData.RoomCountTypeInfoListBean images) {
        // The icons and labels are fixed. The server names in requestName are used only for the
        // query built by StatisticalFloorClickListener2.
        int[] image = {R.drawable.room_status_vip, R.drawable.room_status_over, R.drawable.room_status_combined, R.drawable.room_status_msg};
        String[] nameList = {"VIP", "超额", "联房", "留言"};


        String[] requestName = {images.getName1(), images.getName2(), images.getName3(), images.getName4()};
        String[] numberList = {images.getNumber1(), images.getNumber2(), images.getNumber3(), images.getNumber4()};

        List<KV> kvList = new ArrayList<>();
        for (int i = 0; i < numberList.length; i++) {
            KV kv = new KV();
            kv.key = nameList[i];
            kv.value = numberList[i];
            kv.image = image[i];
            kvList.add(kv);
        }
        StatusStailsticalAdapter stailsticalAdapter5 = new StatusStailsticalAdapter(R.layout.status_fragment_layout2);
        // Cells carry an image resource and no colour, and the adapter is put in display mode 5.
        stailsticalAdapter5.setDisplayMode(5);
        recylerview5.setLayoutManager(new GridLayoutManager(mContext, 2));
        recylerview5.setAdapter(stailsticalAdapter5);
        stailsticalAdapter5.setNewData(kvList);

        // Last step of the chain: the table receives the whole list and takes its rows from index
        // 5 on.
        bindListView(countInfoList);

        stailsticalAdapter5.setOnItemChildClickListener(new StatisticalFloorClickListener2(this, requestName));
    }

    private void bindListView(List<RoomCountResult.RoomCountData.RoomCountTypeInfoListBean> result) {
        List<RoomCountResult.RoomCountData.RoomCountTypeInfoListBean> infoListBeanList=new ArrayList<>();
        // Example: 8 groups give rows from indexes 5, 6 and 7, while five or fewer groups leave
        // the table empty.
        for (int i=5;i<result.size();i++){
            infoListBeanList.add(result.get(i));
        }
        twoAdapter = new StatusStailsticalTwoAdapter(R.layout.status_fragment_layout3);
        recylerview6.setLayoutManager(new LinearLayoutManager(mContext));
        recylerview6.setAdapter(twoAdapter);
        twoAdapter.setNewData(infoListBeanList);
        twoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes infoListBeanList, the same list given to the adapter, so row 0 is
            // group 5.
            RoomCountResult.RoomCountData.RoomCountTypeInfoListBean itemBean = infoListBeanList.get(position);
            // 点击单元格只记录所选项，点击其他子控件才发送查询并关闭页面
            switch (view.getId()) {
                // A tap on a column's number (tv_floor_1 to tv_floor_5, the cells the adapter
                // registers) records that column: name1 to name5, and tv_fl to tv_ot stand for the
                // same columns. The row's own name goes to selectedName. A tap on the arrow beside
                // a number (img_floor_1 to img_floor_5) falls through to default.
                case R.id.tv_floor_1:
                    selectedName = itemBean.getName();
                    selectedType=itemBean.getName1();
                    return;
                case R.id.tv_floor_2:
                    selectedName = itemBean.getName();
                    selectedType=itemBean.getName2();
                    return;
                case R.id.tv_floor_3:
                    selectedName = itemBean.getName();
                    selectedType=itemBean.getName3();
                    return;
                case R.id.tv_floor_4:
                    selectedName = itemBean.getName();
                    selectedType=itemBean.getName4();
                    return;
                case R.id.tv_floor_5:
                    selectedName = itemBean.getName();
                    selectedType=itemBean.getName5();
                    return;
                case R.id.tv_fl:
                    selectedName = itemBean.getName();
                    selectedType=itemBean.getName1();
                    return;
                case R.id.tv_room:
                    selectedName = itemBean.getName();
                    selectedType=itemBean.getName2();
                    return;
                case R.id.tv_bath:
                    selectedName = itemBean.getName();
                    selectedType=itemBean.getName3();
                    return;
                case R.id.tv_bed:
                    selectedName = itemBean.getName();
                    selectedType=itemBean.getName4();
                    return;
                case R.id.tv_ot:
                    selectedName = itemBean.getName();
                    selectedType=itemBean.getName5();
                    return;
                // Posts whatever selectedName and selectedType were last recorded, which may come
                // from another row, then closes the screen.
                default:
                    EventBus.getDefault().post(
                            new RoomListQuery(selectedName, selectedType,
                                    buildingNo, floorNo, roomStatus, 1)
                    );
                    finish();
                    break;
            }
        });
    }

    @Override
    public void rightClicked() {
        goActivity(StatusScreenActivity.class);
    }

    /**
     * Runs on the main thread because it ends in showLoading. It maps getFloor to buildingNo,
     * getFromFloor to floorNo and getToFloor to roomStatus, then reloads with those filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloorRange floorRange) {
        buildingNo = floorRange.getFloor();
        floorNo = floorRange.getFromFloor();
        roomStatus = floorRange.getToFloor();
        requestRoomCount();
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the bus would keep delivering
        // FloorRange events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取对应的颜色值
     *
     * @param res 颜色资源对应的id
     */
    private int getColorValue(int res) {
        return mContext.getResources().getColor(res);
    }
}
