/*
 * Response handler that takes a BaseResult and ignores it: the pre-request, success, failure-data
 * and error hooks all have empty bodies. A request that uses it therefore changes nothing in
 * CheckListActivity, whatever the outcome.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;

class CheckListBaseCallback extends ResultCallback< BaseResult >
{
    final CheckListActivity activity;

    CheckListBaseCallback( CheckListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onPreRequest()
    {
    }

    @Override
    public void onSuccess( BaseResult result )
    {
    }

    @Override
    public void onFailureData( BaseResult result )
    {
    }

    @Override
    public void onError( String msg )
    {
    }
}
