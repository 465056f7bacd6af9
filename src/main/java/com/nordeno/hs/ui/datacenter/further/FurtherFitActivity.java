/*
 * Screen for choosing a date range, buildings and then their room models, and entering a rate for
 * each chosen model before querying match results. Buildings are fetched when their grid is first
 * expanded. Choices in that grid lead to loadFloors, which joins the chosen buildings and requests
 * the models for them. setupFloorAdapter builds one hidden rate row per model, and
 * applyFloorVisibility shows the rows for the chosen ones. doCommit checks dates, selection and
 * rates in order, then sends FurtherInfoParams to getMateColInfo, with FitResultCallback handling
 * the reply.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.params.FurtherInfoParams;
import com.nordeno.hs.model.result.FurtherBuildingResult;
import com.nordeno.hs.model.result.FurtherFitResult;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import lib.log.core.Logger;

import java.util.List;

import retrofit2.Call;

public class FurtherFitActivity extends BaseActivity {
    TextView tvDateBegin;
    TextView tvDateEnd;
    InScrollGridView gvBuildings;
    ImageView ivBuildingArrow;
    InScrollGridView gvFloors;
    ImageView ivFloorArrow;
    LinearLayout llHolder;

    /**
     * Read from the intent with the current clock as the default.
     */
    long time;
    /**
     * Entry 0 of floors is the 'all' item, so rate rows pair with floors entries from index 1 on.
     */
    List<KV> buildings = null, floors = null;

    String roomList;
    /**
     * 0 means the date has not been picked yet, which doCommit rejects.
     */
    long beginDate, endDate;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427425);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initTitleAndTime();
    }

    private void initTitleAndTime() {
        setTitle(2131689995);
        time = getIntent().getLongExtra("key_time", System.currentTimeMillis());
    }

    /**
     * Checks run in this order and stop at the first failure: begin set, end set, begin not after
     * end, span at most 30 days, buildings loaded and roomList set, then a non-empty rate in every
     * visible row.
     */
    public void doCommit(View v) {
        // check time
        if (beginDate == 0) {
            ToastUtil.showToast(mContext, 2131690606);
            return;
        }
        if (endDate == 0) {
            ToastUtil.showToast(mContext, 2131689953);
            return;
        }
        if (beginDate > endDate) {
            ToastUtil.showToast(mContext, 2131690602);
            return;
        }
        // at most 30 days
        if (endDate - beginDate > 2592000000L) {
            ToastUtil.showToast(mContext, 2131690649);
            return;
        }
        // check buildings
        if (buildings == null || roomList == null) {
            ToastUtil.showToast(mContext, 2131689698);
            return;
        }
        String format;
        int count = llHolder.getChildCount();
        // Row i is paired with floors entry i + 1, skipping the 'all' item; hidden rows are not
        // checked.
        for (int i = 0; i < count; i++) {
            View holder = llHolder.getChildAt(i);
            if (holder.getVisibility() == View.VISIBLE) {
                EditText et = (EditText) holder.findViewById(R.id.etName);
                String rate = et.getText().toString();
                if (rate.isEmpty()) {
                    ToastUtil.showToast(mContext, 2131689982);
                    return;
                }
                // Builds "value rate", for example "A 80" for value A and rate 80, which is only
                // logged.
                format = floors.get(i + 1).value + " " + rate;
                Logger.debug(format);
            }
        }
        showLoading();
        // floorList and roomList go out as the selection. The other string arguments are fixed
        // here and do not depend on user input.
        FurtherInfoParams params = new FurtherInfoParams(beginDate, endDate, "01", "01", floorList,
                roomList, "1,1,1", PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        Call<FurtherFitResult> call = ApiClient.getApi().getMateColInfo(params);
        call.enqueue(new FitResultCallback(this));
        addCall(call);
    }

    @Override public void rightClicked() {
    }

    /*********************************building*******************************************/
    private String floorList;

    public void showBuildings(View v) {
        // 显示内容按钮
        if (gvBuildings.getVisibility() == View.GONE) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(2131165282);
            if (buildings == null) {// 加载数据
                loadBuildings();
            }
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(2131165286);
        }
    }

    private void loadBuildings() {
        showLoading();
        Call<FurtherBuildingResult> call = ApiClient.getApi()
                .getBuildInfo(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new FitBuildingCallback(this));
        addCall(call);
    }

    final void setupBuildingAdapter() {
        KvAdapter adapter = new KvAdapter(mContext, buildings, 2131427694);
        gvBuildings.setOnItemClickListener(new FitRoomTypeClickListener(this, adapter));
        gvBuildings.setAdapter(adapter);
    }

    /**
     * Entry 0 of buildings is the 'all' switch. For example, [all=true, "3", "5"] gives "3,5" even
     * if neither is individually chosen. With no choice, floorList stays null, the floor grid
     * collapses, roomList is cleared, and the request is still sent with null.
     */
    final void loadFloors() {
        showLoading();
        // 获取需要查询的楼栋列表
        floorList = null;
        int size = buildings.size();
        boolean first = true, isAll = buildings.get(0).choose;
        for (int i = 1; i < size; i++) {
            if (isAll || buildings.get(i).choose) {
                // 加入选中
                if (first) {
                    floorList = buildings.get(i).value;
                    first = false;
                } else {
                    floorList += "," + buildings.get(i).value;
                }
            }
        }
        if (floorList == null) {
            // 收起楼层数据区域
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(2131165286);
            roomList = null;
        }
        Call<FurtherBuildingResult> call = ApiClient.getApi()
                .getRoomModelInfo(floorList, PrefStore.getUserInfo(mContext).defaultHotelId,
                        ToastUtil.getGroupId(mContext));
        call.enqueue(new FitBuildingNameCallback(this));
        addCall(call);
    }

    /**
     * Rows are rebuilt from scratch, with removeAllViews first, so each reload yields one row per
     * floors entry with a non-empty key, never duplicates. Every row starts hidden until
     * applyFloorVisibility runs.
     */
    final void setupFloorAdapter() {
        // 配置gridview
        KvAdapter adapter = new KvAdapter(mContext, floors, 2131427694);
        gvFloors.setOnItemClickListener(new FitNameSelectionClickListener(this, adapter));
        gvFloors.setAdapter(adapter);
        // 配置弹出编辑区域
        llHolder.removeAllViews();
        for (KV kv : floors) {
            if (!kv.key.isEmpty()) {// 显示弹出区域
                View view = View.inflate(this, 2131427747, null);
                TextView tv = (TextView) view.findViewById(R.id.tvType);
                tv.setText(kv.value);
                view.setVisibility(View.GONE);
                llHolder.addView(view);
            }
        }
    }

    /**
     * With 'all' chosen, every row is shown. Otherwise row i follows floors entry i + 1; for
     * example, [all=false, X=true, Y=false] shows row 0 and hides row 1.
     */
    final void applyFloorVisibility() {
        // 获取是否选择全部参数
        boolean useAll = floors.get(0).choose;
        int count = llHolder.getChildCount();
        if (useAll) {// 选择全部，弹出所有数据
            for (int i = 0; i < count; i++) {
                View view = llHolder.getChildAt(i);
                view.setVisibility(View.VISIBLE);
            }
        } else {
            for (int i = 0; i < count; i++) {
                View view = llHolder.getChildAt(i);
                // 第一个是全部，需要去掉
                if (floors.get(i + 1).choose) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    public void showFloors(View v) {
        if (gvFloors.getVisibility() == View.GONE) {
            // The floor grid cannot open until loadFloors has produced a non-null floorList.
            if (floorList == null) {
                ToastUtil.showToast(mContext, 2131689758);
                return;
            }
            gvFloors.setVisibility(View.VISIBLE);
            ivFloorArrow.setBackgroundResource(2131165282);
        } else {
            gvFloors.setVisibility(View.GONE);
            ivFloorArrow.setBackgroundResource(2131165286);
        }
    }

    /*********************************日期*******************************************/
    public void getDateBegin(View v) {
        // Begin and end use the same picker with the same flag; only the callback differs, and
        // each one receives this activity.
        PopupDialogs.showSingleDayPicker(mContext, false, new FitDateRangeCallback(this));
    }

    public void getDateEnd(View v) {
        PopupDialogs.showSingleDayPicker(mContext, false, new FitDateEndCallback(this));
    }

}
