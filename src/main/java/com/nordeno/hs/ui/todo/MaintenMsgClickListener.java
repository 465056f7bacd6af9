package com.nordeno.hs.ui.todo;

import android.os.Bundle;
import android.view.View;

import com.nordeno.hs.ui.work.mainten.MaintenMsgActivity;

class MaintenMsgClickListener implements View.OnClickListener {

    final TodoDetailActivity activity;

    MaintenMsgClickListener(TodoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Same key and id as the detail link, but opens the message screen; businessId is read at
     * click time.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key_business_id", activity.businessId);
        activity.goActivity(MaintenMsgActivity.class, bundle);
    }
}
