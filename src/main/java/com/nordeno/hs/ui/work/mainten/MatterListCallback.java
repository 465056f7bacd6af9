/*
 * Loads the maintenance objects for AddMaintenActivity and offers them in a selection popup. Each
 * object becomes a KV whose key joins id and objCode and whose value is objName. The new list
 * replaces the activity's typeList, and the popup opens only when that list has entries, with the
 * activity passed in alongside it.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.MatterListResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback of the maintenance objects request
 */
class MatterListCallback extends ResultCallback<MatterListResult>
{
    final AddMaintenActivity activity;

    MatterListCallback(AddMaintenActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPreRequest()
    {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(MatterListResult result)
    {
        if (result.getCode() == 0)
        {
            List<MatterListResult.Matter> list = result.getData();
            //generate a key-value list from the matters
            activity.typeList = new ArrayList<>();
            for (MatterListResult.Matter sub : list)
            {
                KV type = new KV();
                // Example: id 12 and objCode "B3" give the key "12+B3", so both values travel in a
                // single key.
                type.key = sub.id + "+" + sub.objCode;
                type.value = sub.objName;
                activity.typeList.add(type);
            }
            //if there are options, show popup window
            int size = activity.typeList.size();
            // An empty reply still replaces typeList with an empty list but opens no popup and
            // shows no message.
            if (size > 0)
            {
                PopupDialogs.showSortPopup(activity.mContext, 1, R.string.select, activity.typeList, activity, activity.mRoot);
            }
        }
    }

    @Override
    public void onError(String msg)
    {
        ToastUtil.showToast(activity.mContext, msg);
    }

    @Override
    public void onFailureData(MatterListResult result)
    {
        // Failure codes show the generic data-load failure; transport errors in onError show the
        // message they carry.
        ToastUtil.showToast(activity.mContext, R.string.app_get_data_fail);
    }
}
