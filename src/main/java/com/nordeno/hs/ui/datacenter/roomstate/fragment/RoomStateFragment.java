/*
 * Shows one room-state query as a list. The query parameters come from the fragment arguments at
 * creation and are replaced by each RoomQuery event posted on EventBus, and every change triggers
 * loadData. loadData sends the request through Retrofit, and RoomStateCallback writes the result
 * back into dataList, adapter and emptyView, calling addSummaryRow on the way. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.nordeno.hs.ui.datacenter.roomstate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.RoomQuery;
import com.nordeno.hs.model.result.Roomstate2Result;
import com.nordeno.hs.ui.base.BaseFragmentX;
import com.nordeno.hs.ui.datacenter.roomstate.adapter.RoomStateAdapter;
import com.nordeno.hs.util.DateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 房态查询
 */
public class RoomStateFragment extends BaseFragmentX {
    /**
     * Assigned by the view binding in onCreateView, and null before that.
     */
    RecyclerView recylerview;
    private long currDate;
    private String buildingGrp;
    private String buildingNo;
    private String roomModel;
    private String isContainVirtual;
    /**
     * A numeric string that selects both the row layout and the summary row; it is parsed with
     * Integer.valueOf.
     */
    String type;

    private View rootView;
    RoomStateAdapter adapter;
    List<Roomstate2Result.DataBean.DataListBean> dataList;

    /**
     * The keys written here must match the ones read back in onCreate.
     */
    public static Fragment newInstance(long currDate, String buildingGrp, String buildingNo, String roomModel, String isContainVirtual, String type) {
        Fragment fragment = new RoomStateFragment();
        Bundle args = new Bundle();
        args.putLong("currDate", currDate);
        args.putString("buildingGrp", buildingGrp);
        args.putString("buildingNo", buildingNo);
        args.putString("roomModel", roomModel);
        args.putString("isContainVirtual", isContainVirtual);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            currDate = getArguments().getLong("currDate");
            buildingGrp = getArguments().getString("buildingGrp");
            buildingNo = getArguments().getString("buildingNo");
            roomModel = getArguments().getString("roomModel");
            isContainVirtual = getArguments().getString("isContainVirtual");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_roomstate, container, false);
        ButterKnife.bind(this, rootView);
        // Called after binding so that recylerview is already set; it also triggers the first
        // load.
        setupRecycler();
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomQuery event) {
        // Every parameter is replaced, including type, so the next response is tagged and headed
        // according to the new type.
        this.currDate = event.getCurrDate();
        this.buildingGrp = event.getBuildingGrp();
        this.buildingNo = event.getBuildingNo();
        this.roomModel = event.getRoomModel();
        this.isContainVirtual = event.getIsContainVirtual();
        this.type = event.getType();

        loadData();
    }


    private void setupRecycler() {
        // Starts with no data; RoomStateCallback supplies the list through setNewData.
        adapter = new RoomStateAdapter(null);
        recylerview.setLayoutManager(new LinearLayoutManager(context));
        recylerview.setAdapter(adapter);

        loadData();
    }

    private void loadData() {
        // The loading state stays until the callback hides it or shows the empty view.
        emptyView.showLoading(null);
        Call<Roomstate2Result> call = ApiClient.getApi().getRoomSituationList(
                DateUtil.formatDate(currDate, "yyyy/MM/dd"),
                buildingGrp,
                buildingNo,
                roomModel,
                isContainVirtual,
                type);
        call.enqueue(new RoomStateCallback(this));
    }

    /**
     * Inserts a header row at index 0 of dataList. Types 2 and 6 get two-line column labels, type
     * 3 gets single labels, type 4 gets room-status labels, and 1, 5 or any other value get
     * nothing. For example, type "3" with five rows from the server leaves six rows, with the
     * header first. The header has no title and showBg set to true, so the adapter draws it with
     * the gray background.
     */
    void addSummaryRow(String type) {
        switch (Integer.valueOf(type)) {
            case 2:
            case 6:
                Roomstate2Result.DataBean.DataListBean item1 = new Roomstate2Result.DataBean.DataListBean();
                item1.setData1("房数\n团队/散客/合计");
                item1.setData2("人数\n团队/散客/合计");
                item1.setData3("VIP房数\n团队/散客/合计");
                item1.setItemType(1);
                item1.setShowBg(true);
                dataList.add(0, item1);
                break;
            case 3:
                Roomstate2Result.DataBean.DataListBean item = new Roomstate2Result.DataBean.DataListBean();
                item.setData1("房数");
                item.setData2("人数");
                item.setData3("VIP房数");
                item.setItemType(1);
                item.setShowBg(true);
                dataList.add(0, item);

                break;
            case 4:
                Roomstate2Result.DataBean.DataListBean item2 = new Roomstate2Result.DataBean.DataListBean();
                item2.setData1("干净C");
                item2.setData2("脏房D");
                item2.setData3("已查I");
                item2.setShowBg(true);
                item2.setItemType(1);
                dataList.add(0, item2);

                break;
            case 1:
            case 5:
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
