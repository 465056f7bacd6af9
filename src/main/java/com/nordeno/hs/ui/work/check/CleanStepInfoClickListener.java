/*
 * Opens CleanInfoActivity for one cleaning step, passing its detail list as JSON and its title.
 */
package com.nordeno.hs.ui.work.check;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.nordeno.hs.model.normal.CleanStep;

class CleanStepInfoClickListener implements View.OnClickListener {
    final CleanActivity activity;
    final CleanStep step;

    CleanStepInfoClickListener(CleanActivity activity, CleanStep step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // CleanInfoActivity receives the detail list as a Gson JSON string under key_data and the
        // title under key_title.
        bundle.putString("key_data", new Gson().toJson(step.detailList));
        bundle.putString("key_title", step.title);
        activity.goActivity(CleanInfoActivity.class, bundle);
    }
}
