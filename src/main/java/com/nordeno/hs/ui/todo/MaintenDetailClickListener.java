package com.nordeno.hs.ui.todo;

import android.os.Bundle;
import android.view.View;

import com.nordeno.hs.ui.work.mainten.MaintenDetailActivity;

class MaintenDetailClickListener implements View.OnClickListener {

    final TodoDetailActivity activity;

    MaintenDetailClickListener(TodoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the maintenance detail for businessId under key_business_id; the id is read at click
     * time, not at construction.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key_business_id", activity.businessId);
        activity.goActivity(MaintenDetailActivity.class, bundle);
    }
}
