/*
 * Click handler for one conversation in the message search results. It opens SearchMsgListActivity
 * with the conversation id and the search keyword in a Bundle under key_con_id and key_keyword.
 */
package com.nordeno.hs.ui.im;

import android.os.Bundle;
import android.view.View;

class OpenSearchMsgListClickListener implements View.OnClickListener {
    final SearchMsgActivity activity;
    final String conId;

    OpenSearchMsgListClickListener(SearchMsgActivity this$0,String str) {
        activity = this$0;
        conId = str;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        args.putString("key_con_id",conId);
        // The keyword is read at click time, so it reflects the activity's current search rather
        // than the one in effect when the listener was made.
        args.putString("key_keyword",activity.keyword);
        activity.goActivity(SearchMsgListActivity.class,args);
    }
}
