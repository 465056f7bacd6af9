/*
 * Shows room status per floor as a left column of floor names beside a grid of cell values, under
 * a header row. The status given to newInstance is sent with each request, along with building and
 * floor filters received over EventBus. FloorRoomCallback writes the response into the
 * package-visible fields and then calls initView and renderHeaders. loadRooms runs on every resume
 * and on every filter message, and it empties the table first. The static
 * FloorRoomActivity.needRefresh flag decides whether a resume shows the loading indicator.
 */
package com.nordeno.hs.ui.work.floor;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.BuildingFloor;
import com.nordeno.hs.model.result.FloorRoomResult;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.ui.work.FloorRoomActivity;
import com.nordeno.hs.ui.work.qroom.NoscrollListView;
import com.nordeno.hs.ui.work.qroom.SyncHorizontalScrollView;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class FloorRoomFragment extends BaseFragment {

    /**
     * The status is read from the arguments in onCreateView and stays null if none were set.
     */
    private String status;

    /**
     * The status is kept in the arguments bundle so it survives the fragment being recreated.
     */
    public static FloorRoomFragment newInstance(String status) {
        FloorRoomFragment fragment = new FloorRoomFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onGetMessage sets this flag. It is reset here, so only the first resume after a filter
        // change shows the indicator, while the reload itself happens on every resume.
        if (FloorRoomActivity.needRefresh) {
            showLoading();
            FloorRoomActivity.needRefresh = false;
        }
        loadRooms();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The indicator is hidden so it does not stay up over a paused screen while a request is
        // still pending.
        dismissLoading();
    }

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_floor_room, container, false);
        // The fragment is registered here and unregistered in onDestroy, so filter messages can
        // arrive while it is paused.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
        }
        Log.e("TAG", status);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * buildingValue starts null and floorsFilter starts empty until the first BuildingFloor
     * message. resetFilter on the screen activity sends empty strings for both.
     */
    private String buildingValue;
    private String floorsFilter = "";

    /**
     * This runs on the main thread because loadRooms touches the lists and adapters. Setting
     * needRefresh makes the next resume show the indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BuildingFloor message) {
        FloorRoomActivity.needRefresh = true;
        buildingValue = message.getBuilding();
        floorsFilter = message.getFloor();
        loadRooms();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadRooms() {
        // The lists are cleared and the adapters notified before the request, so the old table is
        // never shown beside new headers.
        if (rows != null) rows.clear();
        if (floorNames != null) floorNames.clear();
        if (headers != null) headers.clear();
        if (titleAdapter != null) titleAdapter.notifyDataSetChanged();
        if (gridAdapter != null) gridAdapter.notifyDataSetChanged();
        Call<FloorRoomResult> call = ApiClient.getApi().getFloorStatus(buildingValue, floorsFilter, status);
        call.enqueue(new FloorRoomCallback(this));
    }

    /**
     * FloorRoomCallback fills these fields. data is the raw response, rows holds one list per
     * floor with the name first, headers holds the column titles, and floorNames holds the
     * left-column text.
     */
    FloorRoomResult.DataBean data;
    List<List<String>> rows = new ArrayList<>();
    List<String> headers = new ArrayList<>();
    List<String> floorNames = new ArrayList<>();

    /**
     * Rebuilds the header row with one TextView per header. Each view is 80dp wide, the same width
     * as a grid cell, so the columns line up. The method also hides the loading indicator, since
     * it is the last step of most callback paths.
     */
    final void renderHeaders() {
        LinearLayout horizontalLinerLayout = (LinearLayout) rootView.findViewById(R.id.horizontal_line_list);
        horizontalLinerLayout.removeAllViews();
        // One LayoutParams object, centered with weight 1, is shared by all the header views.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < headers.size(); i++) {
            TextView tv = new TextView(mContext);
            lp2.gravity = Gravity.CENTER;
            lp2.weight = 1;
            tv.setTextSize(15);
            tv.setWidth(ToastUtil.dpToPx(mContext, 80));
            tv.setGravity(Gravity.CENTER);
            tv.setCompoundDrawablePadding(5);
            tv.setText("" + headers.get(i));
            tv.setLayoutParams(lp2);
            horizontalLinerLayout.addView(tv);
        }
        dismissLoading();
    }

    FloorTitleAdapter titleAdapter;
    RoomGridAdapter gridAdapter;
    private NoscrollListView roomList;
    private NoscrollListView gridList;
    private SyncHorizontalScrollView gridScroll;
    private SyncHorizontalScrollView titleScroll;

    /**
     * Looks up the views again and creates new adapters on each call. This lets a callback call it
     * after clearing or refilling the lists.
     */
    final void initView() {
        roomList = (NoscrollListView) rootView.findViewById(R.id.room_list);
        gridList = (NoscrollListView) rootView.findViewById(R.id.roomGrid_list);
        gridScroll = (SyncHorizontalScrollView) rootView.findViewById(R.id.gridScrollview);
        titleScroll = (SyncHorizontalScrollView) rootView.findViewById(R.id.horizontal_scrollView);
        titleScroll.postInvalidate();

        // Each scroll view is handed the other, pairing the grid with the header row.
        gridScroll.setScrollView(titleScroll);
        titleScroll.setScrollView(gridScroll);

        titleAdapter = new FloorTitleAdapter();
        roomList.setAdapter(titleAdapter);

        gridAdapter = null;
        gridAdapter = new RoomGridAdapter();
        gridList.setAdapter(gridAdapter);
    }

    /**
     * Adapter for the left column, with one item per floor name. Recycled views are reused through
     * a holder kept in the view tag.
     */
    class FloorTitleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return floorNames.size();
        }

        @Override
        public Object getItem(int position) {
            return floorNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FloorTitleHolder holder;
            if (convertView == null) {
                holder = new FloorTitleHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_roomname, null);
                holder.label = (TextView) convertView.findViewById(R.id.tv_roompart);
                convertView.setTag(holder);
            } else {
                holder = (FloorTitleHolder) convertView.getTag();
            }
            holder.label.setText("" + floorNames.get(position));
            return convertView;
        }

        class FloorTitleHolder {
            TextView label;
        }
    }


    class RoomGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // An empty rows list gives zero grid rows.
            return rows.size() > 0 ? rows.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RoomGridHolder holder;
            if (convertView == null) {
                holder = new RoomGridHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_room_status, null);
                holder.cells = (LinearLayout) convertView.findViewById(R.id.ll_cells);
                convertView.setTag(holder);
            } else {
                holder = (RoomGridHolder) convertView.getTag();
            }
            // A recycled row still holds its old cells, so they are removed before this row's
            // cells are added.
            holder.cells.removeAllViews();
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Cells start at index 1 because index 0 is the floor name already shown in the left
            // column. A row ["3F", "12", "ok", "busy"] gives three cells.
            for (int i = 1; i < rows.get(position).size(); i++) {
                TextView tv = new TextView(mContext);
                lp2.gravity = Gravity.CENTER;
                lp2.weight = 1;
                tv.setTextSize(15);
                // Each cell is 50dp high and 80dp wide; the width matches the header views so the
                // columns stay aligned.
                tv.setHeight(ToastUtil.dpToPx(mContext, 50));
                tv.setWidth(ToastUtil.dpToPx(mContext, 80));
                tv.setGravity(Gravity.CENTER);
                tv.setCompoundDrawablePadding(5);
                tv.setText("" + rows.get(position).get(i));
                // The first value cell sits under the fixed header label and gets the tab3
                // background; the other cells are white.
                if (i == 1)
                    tv.setBackgroundColor(mContext.getResources().getColor(R.color.tab3));
                else tv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                // Only the first value cell of the last row gets the score1 text color. With 5
                // rows, that is position 4 and i 1.
                if (position == rows.size() - 1 && i == 1)
                    tv.setTextColor(mContext.getResources().getColor(R.color.score1));
                else
                    tv.setTextColor(mContext.getResources().getColor(R.color.gray_deep));
                tv.setLayoutParams(lp2);
                holder.cells.addView(tv);
            }
            return convertView;
        }

        class RoomGridHolder {
            LinearLayout cells;
        }
    }
}
