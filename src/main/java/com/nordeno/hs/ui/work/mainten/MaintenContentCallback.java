/*
 * Turns the maintenance content samples from the server into suggestions for AddMaintenActivity's
 * description field. Each sample's conName becomes one entry of a FilterableArrayAdapter set on
 * etDesc. Errors and failure codes are ignored silently.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.adapter.FilterableArrayAdapter;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.MaintenContentResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback of the result for the request of content samples
 */
class MaintenContentCallback extends ResultCallback<MaintenContentResult>
{
    final AddMaintenActivity activity;
    MaintenContentCallback(AddMaintenActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPreRequest()
    {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(MaintenContentResult result)
    {
        // Non-zero codes leave etDesc's current adapter in place.
        if (result.getCode() == 0)
        {
            //maintenance content, for autocomplete
            List<String> contents = new ArrayList<>();
            for (MaintenContentResult.MaintenContent content : result.getData())
            {
                contents.add(content.conName);
            }
            // Each successful reply builds a fresh adapter, so earlier suggestions are replaced
            // rather than added to.
            FilterableArrayAdapter<String> adapter = new FilterableArrayAdapter<>(activity.mContext, android.R.layout.simple_list_item_1, contents);
            activity.etDesc.setAdapter(adapter);
        }
    }

    /**
     * Swallowed, so on error the field just offers no new suggestions.
     */
    @Override
    public void onError(String msg)
    {

    }

    @Override
    public void onFailureData(MaintenContentResult result)
    {

    }
}
