/*
 * Filter screen where the user picks a begin date, operating groups, buildings and room models,
 * and toggles containVirtual. The choices go back to the caller as a result intent. The selections
 * form a cascade: opening the group grid fetches groups, each group tap rebuilds selectedGroups
 * and fetches buildings, and each building tap rebuilds selectedBuildings and fetches models.
 * Changing a level clears the selections below it and closes the grids that depend on them.
 * doCommit returns the selections only once a begin date is set.
 */
package com.nordeno.hs.ui.datacenter.seven;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BuildingGroupResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

import retrofit2.Call;

public class SevenFilterActivity extends BaseActivity {

    View left;
    TextView tvDateBegin;
    InScrollGridView gvGroup;
    ImageView ivGroupArrow;
    InScrollGridView gvBuildings;
    ImageView ivBuildingArrow;
    InScrollGridView gvModels;
    ImageView ivModelArrow;
    ImageView ivContainVirtual;

    /**
     * Zero means no date has been chosen yet, and doCommit then refuses to finish.
     */
    long beginDate = 0;
    /**
     * Earliest day DateSelectedHandler accepts.
     */
    long minDate;

    List<KV> groupList = null;// 运营组
    List<KV> buildingList = null;// 楼号
    List<KV> modelList = null;// 房型
    /**
     * Comma-separated model keys, or null when none are chosen. ModelItemClickListener sets it;
     * refreshBuildings and refreshModels clear it.
     */
    String selectedModels;
    /**
     * Comma-separated group keys built by refreshBuildings; while null, showBuildings will not
     * open the building grid.
     */
    private String selectedGroups = null;
    /**
     * Comma-separated building keys built by refreshModels; while null, showModels will not open
     * the model grid.
     */
    private String selectedBuildings = null;
    /**
     * Holds "1" or "0", flipped by setContainVirtual and returned as the isContainVirtual extra.
     */
    private String containVirtual = "1";
    /**
     * Only chooses which toast doCommit shows when no date has been picked.
     */
    private boolean isDateRequired = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427496);

        ActivityHelper.init(this);
        // Binding fills the view fields through SevenFilterActivity_ViewBinding; they are null
        // before this call.
        ButterKnife.bind(this);

        loadIntentExtras();
    }

    private void loadIntentExtras() {
        // Without the key_time extra, minDate falls back to the current time, so any earlier day
        // is rejected.
        minDate = getIntent().getLongExtra("key_time", System.currentTimeMillis());
        isDateRequired = getIntent().getBooleanExtra("key_bool", false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onPause hides the left view; here it reappears and fades in over 100 ms after a 200 ms
        // delay.
        left.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(left, "alpha", 0, 1);
        animator.setStartDelay(200);
        animator.setDuration(100);
        animator.start();
        left.setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();

        left.setVisibility(View.INVISIBLE);
    }

    @Override
    public void rightClicked() {

    }

    public void setContainVirtual(View v) {
        if (containVirtual.equals("1")) {
            containVirtual = "0";
            ivContainVirtual.setImageResource(2131165393);
        } else {
            containVirtual = "1";
            ivContainVirtual.setImageResource(2131165392);
        }
    }

    // 运营组
    public void showGroup(View view) {
        if (gvGroup.getVisibility() == View.GONE) {
            gvGroup.setVisibility(View.VISIBLE);
            ivGroupArrow.setBackgroundResource(2131165282);
            // 加载数据
            if (groupList == null) {
                loadBuildingGroups();
            }
        } else {
            gvGroup.setVisibility(View.GONE);
            ivGroupArrow.setBackgroundResource(2131165286);
        }
    }

    private void loadBuildingGroups() {
        showLoading();
        // Null for both filters asks for the unfiltered data, from which BuildingGroupCallback
        // reads the groups.
        Call<BuildingGroupResult> call = ApiClient.getApi().getDataOfBuildingAndRoomModel(null, null);
        call.enqueue(new BuildingGroupCallback(this));
        addCall(call);
    }

    final void setupGroupAdapter() {
        // Called by BuildingGroupCallback after groupList is built. The listener keeps this
        // adapter so it can push updated choose flags back into the grid.
        KvAdapter groupAdapter = new KvAdapter(mContext, groupList, 2131427694);
        gvGroup.setOnItemClickListener(new GroupItemClickListener(this, groupAdapter));

        gvGroup.setAdapter(groupAdapter);
    }
    // 楼号
    public void showBuildings(View view) {
        if (gvBuildings.getVisibility() == View.GONE) {
            // The building grid opens only after refreshBuildings has recorded at least one chosen
            // group.
            if (selectedGroups == null) {
                ToastUtil.show(mContext, 2131689760);
                return;
            }

            gvBuildings.setVisibility(View.VISIBLE);
            ivBuildingArrow.setBackgroundResource(2131165282);
        } else {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(2131165286);
        }
    }
    // 房型
    public void showModels(View view) {
        if (gvModels.getVisibility() == View.GONE) {
            // The model grid opens only after refreshModels has recorded at least one chosen
            // building.
            if (selectedBuildings == null) {
                ToastUtil.show(mContext, 2131689758);
                return;
            }
            gvModels.setVisibility(View.VISIBLE);
            ivModelArrow.setBackgroundResource(2131165282);
        } else {
            gvModels.setVisibility(View.GONE);
            ivModelArrow.setBackgroundResource(2131165286);
        }
    }

    /**
     * Called after each group tap. The model grid closes and the building and model selections are
     * reset, since they depended on the old groups.
     */
    final void refreshBuildings() {
        gvModels.setVisibility(View.GONE);
        ivModelArrow.setBackgroundResource(2131165286);

        selectedBuildings = null;
        selectedModels = null;

        selectedGroups = null;

        int size = groupList.size();
        boolean ifAll = groupList.get(0).choose;
        boolean ifFirst = true;
        // Same joining rule as for models: with index 0 chosen every key from index 1 on is
        // joined, otherwise only chosen ones.
        for (int i = 1; i < size; i++) {
            if (ifAll || groupList.get(i).choose) {
                if (ifFirst) {
                    selectedGroups = groupList.get(i).key;
                    ifFirst = false;
                } else {
                    selectedGroups += "," + groupList.get(i).key;
                }
            }
        }
        // With no group chosen, the building grid closes as well; the request below is still sent
        // with a null group filter.
        if (selectedGroups == null) {
            gvBuildings.setVisibility(View.GONE);
            ivBuildingArrow.setBackgroundResource(2131165286);
            selectedBuildings = null;
        }

        showLoading();
        Call<BuildingGroupResult> call = ApiClient.getApi().getDataOfBuildingAndRoomModel(selectedGroups, null);
        call.enqueue(new BuildingCallback(this));
        addCall(call);
    }

    final void setupBuildingAdapter() {
        KvAdapter buildingAdapter = new KvAdapter(mContext, buildingList, 2131427694);
        gvBuildings.setOnItemClickListener(new BuildingItemClickListener(this, buildingAdapter));

        gvBuildings.setAdapter(buildingAdapter);
    }

    final void refreshModels() {
        // Called after each building tap; selectedGroups is kept, while the building and model
        // selections are rebuilt or cleared.
        showLoading();

        selectedModels = null;
        selectedBuildings = null;

        int size = buildingList.size();
        boolean ifAll = buildingList.get(0).choose;
        boolean ifFirst = true;
        for (int i = 1; i < size; i++) {
            if (ifAll || buildingList.get(i).choose) {
                if (ifFirst) {
                    selectedBuildings = buildingList.get(i).key;
                    ifFirst = false;
                } else {
                    selectedBuildings += "," + buildingList.get(i).key;
                }
            }
        }
        // With no building chosen, the model grid closes and no models stay selected.
        if (selectedBuildings == null) {
            gvModels.setVisibility(View.GONE);
            ivModelArrow.setBackgroundResource(2131165286);
            selectedModels = null;
        }

        // Models are requested for the current groups and buildings; ModelCallback replaces
        // modelList with the reply.
        Call<BuildingGroupResult> call = ApiClient.getApi().getDataOfBuildingAndRoomModel(selectedGroups, selectedBuildings);
        call.enqueue(new ModelCallback(this));
        addCall(call);
    }

    final void setupModelAdapter() {
        KvAdapter modelAdapter = new KvAdapter(mContext, modelList, 2131427694);
        gvModels.setOnItemClickListener(new ModelItemClickListener(this, modelAdapter));

        gvModels.setAdapter(modelAdapter);
    }

    public void getDateBegin(View view) {
        // The chosen day arrives in DateSelectedHandler, which checks it against minDate.
        PopupDialogs.showSingleDayPicker(mContext, true, new DateSelectedHandler(this));
    }

    public void doCommit(View view) {
        // A date is needed in both cases; isDateRequired only selects which of two toasts is shown
        // before the screen stays open.
        if (beginDate == 0) {
            if (isDateRequired) {
                ToastUtil.show(mContext, 2131689875);
            } else {
                ToastUtil.show(mContext, 2131690606);
            }
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("beginDate", beginDate);
        // Selections that were never made are sent as null extras.
        intent.putExtra("groupNo", selectedGroups);
        intent.putExtra("buildingList", selectedBuildings);
        intent.putExtra("roomModelList", selectedModels);
        intent.putExtra("isContainVirtual", containVirtual);

        // The caller receives these extras with RESULT_OK, and the screen closes.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
