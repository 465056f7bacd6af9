/*
 * Loads the repair departments for AddMaintenActivity into deptList as id-to-name KV pairs and
 * preselects the first one. Its name is shown in tvRepairDep in the darker text colour, and its id
 * and name go into deptId and deptName. Transport errors show their message; failure codes show a
 * generic data-load failure.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.TheRepairListResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback to the maintenance department list request
 */
class RepairListCallback extends ResultCallback<TheRepairListResult>
{
    final AddMaintenActivity activity;

    RepairListCallback(AddMaintenActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPreRequest()
    {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(TheRepairListResult result)
    {
        // Non-zero codes leave deptList and the current selection as they were.
        if (result.getCode() == 0)
        {
            List<TheRepairListResult.Repair> list = result.getData();
            //create a list of key-value pairs of the repair departments
            activity.deptList = new ArrayList<>();
            for (TheRepairListResult.Repair depart : list)
            {
                KV dept = new KV();
                dept.key = depart.id;
                dept.value = depart.name;
                activity.deptList.add(dept);
            }
            //default selects the first one if available
            if (activity.deptList.size() > 0)
            {
                // An empty list is still stored, but the label, deptId and deptName keep any
                // earlier values. With entries, index 0 becomes the default.
                activity.tvRepairDep.setText(activity.deptList.get(0).value);
                activity.tvRepairDep.setTextColor(activity.getResources().getColor(R.color.text_gray_dark));
                // deptId and deptName come from the same entry, so they name one department.
                activity.deptId = activity.deptList.get(0).key;
                activity.deptName = activity.deptList.get(0).value;
            }
        }
    }

    @Override
    public void onError(String msg)
    {
        ToastUtil.showToast(activity.mContext, msg);
    }

    @Override
    public void onFailureData(TheRepairListResult result)
    {
        ToastUtil.showToast(activity.mContext, R.string.app_get_data_fail);
    }
}
