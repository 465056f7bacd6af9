/*
 * Lets the user pick assistant repair staff from one sub-department for a task. loadSubDep
 * requests the department's leader list, and SubDepListResultCallback fills subDepInfo and the
 * adapter. Item taps toggle each person's pick flag. doConfirm saves the picked people as JSON
 * under taskId, and that JSON is read back on the next load to restore the picks.
 */
package com.nordeno.hs.ui.work.mainten;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.PeopleAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.SubDepListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PickMainterActivity extends BaseActivity {

    ListView lvItem;

    private LayoutInflater inflater;

    private String subDepId;

    PeopleAdapter adapter;
    String taskId;
    private String currentUserId;

    SubDepListResult.SubDepInfo subDepInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_maintenance_pick_people);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(R.string.assistant_maintenance);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Intent intent = getIntent();
        taskId = intent.getStringExtra("key_task_id");
        subDepId = "1387bde6053642d4ac3384ac9028c319";
        currentUserId = intent.getStringExtra("key_id");

        // The adapter is given currentUserId along with the layout.
        adapter = new PeopleAdapter(mContext, R.layout.item_checked, currentUserId);
        lvItem.setAdapter(adapter);

        loadSubDep();
    }

    /**
     * Reads subDepInfo, which is set only when SubDepListResultCallback gets a code-0 response, so
     * taps must come after a successful load.
     */
    public void onItemClick(int position) {
        // 传入的人员不能被选择
        if (subDepInfo.leaderlist.get(position).userId.equals(currentUserId))
            return;

        // Each tap flips the flag, so tapping the same person twice unselects them. The list is
        // then re-set and redrawn.
        subDepInfo.leaderlist.get(position).pick = !subDepInfo.leaderlist.get(position).pick;
        adapter.setDatas(subDepInfo.leaderlist);
        adapter.notifyDataSetChanged();
    }

    private void loadSubDep() {
        showLoading();
        // The hotel id comes from the stored user info. The request uses the fixed sub-department
        // id set in initView.
        Call<SubDepListResult> call = ApiClient.getApi().getSubDepartments(KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId, subDepId);
        call.enqueue(new SubDepListResultCallback(this));
        addCall(call);
    }

    /**
     * Like onItemClick, this needs subDepInfo loaded. It overwrites any earlier saved picks for
     * this taskId, and saves an empty JSON list when nobody is picked.
     */
    public void doConfirm(View view) {
        List<People> pickData = new ArrayList<>();

        for (People people : subDepInfo.leaderlist) {
            if (people.pick)
                pickData.add(people);
        }
        PrefStore.setMaintenPartner(mContext, taskId, new Gson().toJson(pickData));
        finish();
    }

    @Override
    public void rightClicked() {

    }
}
