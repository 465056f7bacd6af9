/*
 * Handles one page of subject rows for the check list. It fills the list adapter, shows or hides
 * the empty-state bar and updates the done/total record, and it shows a toast when the request
 * fails. The keyword given at construction is passed to the adapter along with the rows.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.SubjectResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class CheckListSubjectCallback extends ResultCallback< SubjectResult >
{
    final CheckListActivity activity;
    final String keyword;

    CheckListSubjectCallback( CheckListActivity activity,String keyword )
    {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onPreRequest()
    {
        // Only a first-page request calls dismissLoading here; later pages leave the loading state
        // as it is.
        if( activity.pageNo == 1 )
        {
            activity.dismissLoading();
        }
    }

    @Override
    public void onSuccess( SubjectResult result )
    {
        // A response with a non-zero code is ignored: the adapter, the bar and the record all stay
        // as they were.
        if( result.getCode() == 0 )
        {
            List< SubjectResult.SubjectRow > subjects = new ArrayList<>();
            // A non-empty page hides the empty-state bar. An empty page shows it only on page 1,
            // so an empty later page leaves the bar as it was.
            if( result.getData().list.size() > 0 )
            {
                subjects = result.getData().list;
                activity.llStatBar.setVisibility( View.GONE );
            } else
            {
                if( activity.pageNo == 1 )
                {
                    activity.llStatBar.setVisibility( View.VISIBLE );
                }
            }

            boolean ifAdd = false;
            // ifAdd is false for page 1 and true for every page after it.
            if( activity.pageNo > 1 )
            {
                ifAdd = true;
            }

            activity.listAdapter.setData( subjects,ifAdd,false,false,activity.rvToDoList,
                    keyword,activity,activity.otherUserId != null );

            // updateRecord receives the totals carried in this response, not those stored on the
            // current template tab.
            activity.updateRecord( result.getData().doneSum,result.getData().subjectSum );
        }
    }

    /**
     * A failed response dismisses loading, shows the empty-state bar and a generic error toast.
     */
    @Override
    public void onFailureData( SubjectResult result )
    {
        activity.dismissLoading();
        activity.llStatBar.setVisibility( View.VISIBLE );
        ToastUtil.show( activity.mContext,R.string.operate_error );
    }

    @Override
    public void onError( String msg )
    {
        activity.llStatBar.setVisibility( View.VISIBLE );
        ToastUtil.showError( activity.mContext,msg );
    }
}
