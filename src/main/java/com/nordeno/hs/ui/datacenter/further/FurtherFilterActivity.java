/*
 * Filter screen that collects query conditions and hands them back to the caller as an activity
 * result. It reads the mode and a time from the launching intent, builds two tabs once the layout
 * is measured, and lets the user flip four on/off flags and pick a begin date. The user expands a
 * grid of buildings, which are fetched on first open, and picks some of them. loadModels then
 * joins the chosen buildings and fetches the room models for them. The package-level callbacks and
 * listeners receive this activity and drive these steps through its package-private fields and
 * final methods. doCommit packs everything into the result Intent.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.FurtherBuildingResult;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FurtherFilterActivity extends BaseActivity {
    View left;
    HorizontalScrollView horizontalScrollView;
    LinearLayout linearLayout;
    LinearLayout llFree;
    TextView tvDateBegin;
    InScrollGridView gvBuildings;
    ImageView ivBuildingArrow;
    InScrollGridView gvModels;
    ImageView ivModelArrow;
    ImageView ivOverTemp;
    ImageView ivContainValue;
    ImageView ivOverBlock;
    ImageView ivDayUse;

    /**
     * These values double as tab indexes: updateTabSelection calls tabs.get(type), so tab order
     * must match them, and only mode 0 shows llFree.
     */
    public final int modeDefault = 0, modeAlternate = 1;
    List<TextView> tabs;
    int type = modeDefault;
    /**
     * time defaults to the current clock when the intent carries none; beginDate stays 0 until a
     * date is picked, and doCommit refuses to finish while it is 0.
     */
    long time, beginDate = 0;

    /**
     * null means not fetched yet, and showBuildings uses that to decide whether to request the
     * list.
     */
    List<KV> buildings = null, models = null;
    /**
     * Reset to null whenever the building selection is reloaded, because models depend on which
     * buildings are chosen; it may also be null when returned by doCommit.
     */
    String roomModelList;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427424);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because setupTabs reads horizontalScrollView, which is
        // only assigned by the binding.
        loadIntentExtras();
    }

    private void loadIntentExtras() {
        type = getIntent().getIntExtra("key_type", modeDefault);
        time = getIntent().getLongExtra("key_time", System.currentTimeMillis());
        setupTabs();
    }

    /*********************************条件选择*******************************************/
    private String buildingList;
    /**
     * All four flags start on, and each setter below flips one flag and swaps its icon between two
     * drawables; doCommit encodes them in this order as a 1/0 list.
     */
    private boolean overTempOn = true, containValueOn = true, overBlockOn = true, dayUseOn = true;

    /**
     * Public void with a single View parameter, the shape Android's layout onClick attribute
     * requires; the other toggles and show methods follow the same form.
     */
    public void setOverTemp(View v) {
        if (overTempOn) {
            overTempOn = false;
            ivOverTemp.setImageResource(2131165393);
        } else {
            overTempOn = true;
            ivOverTemp.setImageResource(2131165392);
        }
    }

    public void setContainValue(View v) {
        if (containValueOn) {
            containValueOn = false;
            ivContainValue.setImageResource(2131165393);
        } else {
            containValueOn = true;
            ivContainValue.setImageResource(2131165392);
        }
    }

    public void setOverBlock(View v) {
        if (overBlockOn) {
            overBlockOn = false;
            ivOverBlock.setImageResource(2131165393);
        } else {
            overBlockOn = true;
            ivOverBlock.setImageResource(2131165392);
        }
    }

    public void setDayUse(View v) {
        if (dayUseOn) {
            dayUseOn = false;
            ivDayUse.setImageResource(2131165393);
        } else {
            dayUseOn = true;
            ivDayUse.setImageResource(2131165392);
        }
    }

    public void showBuildings(View v) {
        // 显示内容按钮
        if (gvBuildings.getVisibility() == View.GONE) {
            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(2131165282);
            // While buildings is still null, each expand sends a new request, so a failed load is
            // retried on the next open.
            if (buildings == null) {
                loadBuildings();
            }
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(2131165286);
        }
    }

    public void showModels(View v) {
        if (gvModels.getVisibility() == View.GONE) {
            // The model grid cannot open until loadModels has produced a non-null buildingList,
            // that is, until at least one building is chosen.
            if (buildingList == null) {
                ToastUtil.showToast(mContext, 2131689758);
                return;
            }
            gvModels.setVisibility(View.VISIBLE);
            ivModelArrow.setBackgroundResource(2131165282);
        } else {
            gvModels.setVisibility(View.GONE);
            ivModelArrow.setBackgroundResource(2131165286);
        }
    }

    private void loadBuildings() {
        showLoading();
        Call<FurtherBuildingResult> call = ApiClient.getApi()
                .getBuildInfo(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new FilterBuildingCallback(this));
        addCall(call);
    }

    final void setupBuildingAdapter() {
        KvAdapter adapter = new KvAdapter(mContext, buildings, 2131427694);
        gvBuildings.setOnItemClickListener(new FilterItemClickListener(this, adapter));
        gvBuildings.setAdapter(adapter);
    }

    /**
     * Entry 0 of buildings is the 'all' switch, so the loop starts at 1. If entry 0 is chosen,
     * every value from index 1 on is joined. Example: [all=false, A chosen "3", B unchosen "5", C
     * chosen "7"] gives "3,7". With nothing chosen, buildingList stays null, the model grid
     * collapses, and the request is still sent with null. Requires buildings to have at least one
     * entry.
     */
    final void loadModels() {
        showLoading();
        // 获取需要查询的楼栋列表
        roomModelList = null;
        buildingList = null;
        int size = buildings.size();
        boolean first = true, isAll = buildings.get(0).choose;
        for (int i = 1; i < size; i++) {
            if (isAll || buildings.get(i).choose) {
                // 加入选中
                if (first) {
                    buildingList = buildings.get(i).value;
                    first = false;
                } else {
                    buildingList += "," + buildings.get(i).value;
                }
            }
        }
        if (buildingList == null) {
            gvModels.setVisibility(View.GONE);
            ivModelArrow.setBackgroundResource(2131165286);
            roomModelList = null;
        }
        Call<FurtherBuildingResult> call = ApiClient.getApi()
                .getRoomModelInfo(buildingList, PrefStore.getUserInfo(mContext).defaultHotelId,
                        ToastUtil.getGroupId(mContext));
        call.enqueue(new FilterHouseBuildingCallback(this));
        addCall(call);
    }

    /**
     * Same layout and adapter type as the building grid, but clicks go to
     * FilterSelectionClickListener.
     */
    final void setupModelAdapter() {
        KvAdapter adapter = new KvAdapter(mContext, models, 2131427694);
        gvModels.setOnItemClickListener(new FilterSelectionClickListener(this, adapter));
        gvModels.setAdapter(adapter);
    }

    /*********************************日期*******************************************/
    public void getDateBegin(View v) {
        // The picker result reaches FilterDatePickCallback, which is given this activity.
        PopupDialogs.showSingleDayPicker(mContext, true, new FilterDatePickCallback(this));
    }

    /*********************************tabs*******************************************/
    private void setupTabs() {
        Resources resources = mContext.getResources();
        String[] cates = {resources.getString(2131690504),
                resources.getString(2131690544)};
        // tabs starts empty here; TabLayoutListener receives this activity and the two labels on a
        // global layout pass, and updateTabSelection can only index it by type once it holds an
        // entry per mode.
        tabs = new ArrayList<>();
        // 监听对应是tab位置
        ViewTreeObserver observer = horizontalScrollView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new TabLayoutListener(this, cates));
    }

    /**
     * Clears every tab, then selects the one at index type, so exactly one tab ends up selected.
     */
    final void updateTabSelection() {
        for (TextView tab : tabs) {
            tab.setSelected(false);
        }
        tabs.get(type).setSelected(true);
        if (type == 0) {
            llFree.setVisibility(View.VISIBLE);
        } else {
            llFree.setVisibility(View.GONE);
        }
    }

    /*********************************生命周期*******************************************/
    @Override protected void onResume() {
        super.onResume();
        // 显示背景动画
        left.setVisibility(View.VISIBLE);
        // After a 200 ms delay the background view fades from transparent to opaque over 100 ms;
        // tapping it finishes the screen through FinishClickListener.
        ObjectAnimator animator = ObjectAnimator.ofFloat(left, "alpha", 0, 1);
        animator.setStartDelay(200);
        animator.setDuration(100);
        animator.start();
        left.setOnClickListener(new FinishClickListener(this));
    }

    @Override protected void onPause() {
        super.onPause();
        // Hidden on pause so the fade-in replays from invisible on the next resume.
        left.setVisibility(View.INVISIBLE);
    }

    @Override public void rightClicked() {
    }

    public void doCommit(View v) {
        // 检查日期
        if (beginDate == 0) {
            ToastUtil.showToast(mContext, 2131690606);
            return;
        }
        // 设置选中数据
        Intent i = new Intent();
        i.putExtra("type", type);
        i.putExtra("beginDate", beginDate);
        i.putExtra("buildingList", buildingList);
        i.putExtra("roomModelList", roomModelList);
        // Flags are joined in the order overTemp, containValue, overBlock, dayUse; for example,
        // with only overBlock off the string is "1,1,0,1".
        i.putExtra("tacticList", (overTempOn ? "1," : "0,") + (containValueOn ? "1," : "0,") + (
                overBlockOn ? "1," : "0,") + (dayUseOn ? "1" : "0"));
        setResult(RESULT_OK, i);
        finish();
    }
}
