/*
 * Handles a choice from the subject class list: it resets paging, sets or clears the subject
 * filter, relabels the current template tab to match and reloads the subjects.
 */
package com.nordeno.hs.ui.work.checklist;

import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;

class CheckListKvListener implements KvListener
{
    final CheckListActivity activity;

    CheckListKvListener( CheckListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onEntry( int requestCode,KV kv )
    {
        // A null choice changes nothing and triggers no reload.
        if( kv == null )
        {
            return;
        }

        activity.pageNo = 1;

        // Key "all" drops the filter and restores the tab's "tag (done/total)" label; for example,
        // templateTag "A" with doneSum 3 and subjectSum 10 gives "A (3/10)". Any other key filters
        // by that key and shows its value.
        if( kv.key.equals( "all" ) )
        {
            activity.subjectCode = "";
            activity.templateTabs.get( activity.templateIndex ).setText(
                    activity.templateTypes.get( activity.templateIndex ).templateTag + " (" +
                            activity.templateTypes.get( activity.templateIndex ).doneSum + "/" +
                            activity.templateTypes.get( activity.templateIndex ).subjectSum + ")" );
        } else
        {
            activity.subjectCode = kv.key;
            activity.templateTabs.get( activity.templateIndex ).setText( kv.value + " " );
        }

        activity.loadSubjects();
    }
}
