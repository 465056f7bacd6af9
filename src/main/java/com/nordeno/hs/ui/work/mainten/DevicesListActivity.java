/*
 * Lets the user pick quantities of devices, grouped into tabs, for one task and stores the choice
 * under that task id. initData restores the saved selection from PrefStore, shows loading and
 * requests the groups, with DeviceListCallback handling the reply. restoreCounts copies saved
 * counts onto the fetched devices, and setupTabs builds one tab and one DevicesFragment per group.
 * selectedDevices is the shared state: updateSelected edits it and doConfirm writes it back as
 * JSON.
 */
package com.nordeno.hs.ui.work.mainten;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.BaseInfoParams;
import com.nordeno.hs.model.result.DeviceResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 设备
 *
 */
public class DevicesListActivity extends BaseActivity {

    LinearLayout linearLayout;
    ViewPager vpOrder;

    private List<TextView> tabViews;
    public FragmentViewPagerAdapter pagerAdapter;
    /**
     * Must be non-null before restoreCounts or setupTabs runs, since both read it directly.
     */
    List<DeviceResult.DeviceGroup> groups;
    /**
     * Index of the highlighted tab and pager page used by selectTab; it must be below the number
     * of tabs.
     */
    int selectedIndex = 0;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Devices currently chosen with a count above zero; doConfirm saves exactly this list.
     */
    private List<DeviceResult.Device> selectedDevices = new ArrayList<>();

    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices_list);
        ActivityHelper.init(this);
        // Binding comes before initData so linearLayout and vpOrder are set by the time the groups
        // arrive.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void rightClicked() {

    }

    private void initData(){
        setTitle(R.string.involveDevices);
        taskId = getIntent().getStringExtra("key_task_id");
        if (taskId != null){
            // 恢复缓存数据
            String deviceJson = PrefStore.getDevices(mContext, taskId);
            // The parsed cached list replaces the empty starting list, so earlier choices for this
            // task are kept.
            selectedDevices = JsonUtil.parseList(deviceJson, DeviceResult.Device.class);
        }

        showLoading();
        fetchDeviceGroups();
    }



    /**
     * 更新商品列表
     */
    public void updateSelected(DeviceResult.Device device){
        // For example, with [A:2, B:1] selected, device A with count 0 removes A and adds nothing,
        // leaving [B:1], while count 3 gives [B:1, A:3]. The loop breaks right after removing, so
        // the index never goes past the shortened list.
        int size = selectedDevices.size();
        // 从已选择的设备列表中删除该条数据
        for (int i = 0; i < size; i++){
            DeviceResult.Device curr = selectedDevices.get(i);
            if (curr.id.equals(device.id)){
                selectedDevices.remove(i);
                // 结束循环
                break;
            }
        }
        if (device.count > 0){
            selectedDevices.add(device);
        }
    }

    /**
     * 获取设备列表
     */
    private void fetchDeviceGroups(){
        // The trimmed group id is the third request parameter, next to the trimmed key suffix and
        // the user's trimmed default hotel id.
        String requestKey = ToastUtil.getGroupId(mContext).trim();

        Call<DeviceResult> call = ApiClient.getApi().getEngRepairType(new BaseInfoParams(KvKeys.keySuffix.trim(), PrefStore.getUserInfo(mContext).defaultHotelId.trim(), requestKey));
        call.enqueue(new DeviceListCallback(this));
        addCall(call);
    }

    /**
     * 重新设置各商品数量
     */
    final void restoreCounts(){
        int groupCount = groups.size();
        for (int i = 0; i < groupCount; i++){
            int itemCount = groups.get(i).engPartList.size();
            for (int j = 0; j < itemCount; j++){
                int count = getCountById(groups.get(i).engPartList.get(j).id);
                groups.get(i).engPartList.get(j).count = count;
                if (count != 0){
                    updateSelected(groups.get(i).engPartList.get(j));
                }
            }
        }
    }

    /**
     * Linear search returning the count of the first device with that id, or 0 when the id was
     * never selected.
     */
    private int getCountById(String id){
        for (DeviceResult.Device good : selectedDevices){
            if (good.id.equals(id)) return good.count;
        }
        return  0;
    }

    final void setupTabs(){
        tabViews = new ArrayList<>();
        linearLayout.removeAllViews();
        fragments = new ArrayList<>();
        int size = groups.size();
        // Each tab's share of the screen width, for example 1080 px over 3 groups gives 360; with
        // no groups it stays 0 instead of dividing by zero.
        int width = size > 0 ? ToastUtil.getScreenSize(mContext).width / size : 0;
        for (int i = 0; i < size; i++) {
            final int pos = i;
            TextView textView = (TextView) View.inflate(mContext, R.layout.tab_yellow_item,null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ToastUtil.dp2px(mContext,5);
            params.rightMargin = ToastUtil.dp2px(mContext,5);
            textView.setLayoutParams(params);
            textView.setText(groups.get(i).name);
            textView.setTextSize(15);
            // tabwidth <= screenwidth
            if (size <= 4){
                textView.setWidth(width - ToastUtil.dp2px(mContext, 10));
            }
            linearLayout.addView(textView);
            tabViews.add(textView);
            textView.setOnClickListener(new DeviceItemClickListener(this,pos));
            DevicesFragment devicesFragment = new DevicesFragment();
            // The fragment receives the group's own engPartList, so it shows the same Device
            // objects that restoreCounts updated.
            devicesFragment.setDevices(groups.get(i).engPartList);
            fragments.add(devicesFragment);
        }
        // The adapter is built only after every fragment is in the list.
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        pagerAdapter.setExtraPageListener(new DevicesPageListener(this));
        // selectTab indexes tabViews, so it is skipped when there are no groups.
        if (size > 0) {
            selectTab();
        }
    }

    final void selectTab(){
        for (TextView tv : tabViews){
            tv.setSelected(false);
        }
        tabViews.get(selectedIndex).setSelected(true);
        vpOrder.setCurrentItem(selectedIndex,true);
    }

    public void doConfirm(View v){
        // Without a task id nothing is saved and the screen stays open.
        if (taskId != null){
            PrefStore.setDevices(mContext, taskId, new Gson().toJson(selectedDevices));
            finish();
        }
    }
}
