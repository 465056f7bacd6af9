/*
 * Shows the rooms of one work area in a grid. initView reads the area id and name passed by
 * AreaActivity, titles the screen with the name, registers the grid with the empty view and calls
 * loadRooms. loadRooms requests the area's details by id asynchronously, and AreaDetailCallback
 * handles the response. The empty view's retry button repeats the same request.
 */
package com.nordeno.hs.ui.work.area;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.normal.Area;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.params.AreaRoomParams;
import com.nordeno.hs.model.result.AreaListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AreaDetailActivity extends BaseActivity {
    GridView gvRooms;

    KvAdapter roomAdapter;

    List<KV> rooms = new ArrayList<>();
    List<Area> areas = new ArrayList<>();
    private String areaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_detail);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // getStringExtra returns null when key_id was not supplied, and loadRooms would then send
        // that null id.
        areaId = intent.getStringExtra("key_id");
        setTitle(intent.getStringExtra("key_name") + getString(R.string.search));

        emptyView.setCustomView(gvRooms);
        emptyView.setButtonListener(new AreaDetailRetryListener(this));
        emptyView.showLoading(null);
        roomAdapter = new KvAdapter(mContext, rooms, R.layout.item_text_gray);
        gvRooms.setAdapter(roomAdapter);

        loadRooms();
    }

    void loadRooms() {
        Call<AreaListResult> call = ApiClient.getApi().getAreaDetailById(new AreaRoomParams(areaId));
        call.enqueue(new AreaDetailCallback(this));
        addCall(call);
    }

    @Override
    public void rightClicked() {

    }
}
