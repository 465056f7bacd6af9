/*
 * Opens CleanRejectDetailActivity for a tapped flow. It passes the flow id under key_status and
 * the activity's type code under key_type.
 */
package com.nordeno.hs.ui.todo;

import android.os.Bundle;
import android.view.View;

import com.nordeno.hs.model.normal.Flow;
import com.nordeno.hs.ui.work.check.CleanRejectDetailActivity;

class FlowRejectClickListener implements View.OnClickListener {

    final TodoDetailActivity activity;
    final Flow flow;

    FlowRejectClickListener(TodoDetailActivity activity, Flow flow) {
        this.activity = activity;
        this.flow = flow;
    }

    @Override
    public void onClick(View view) {
        // Only type codes 02, 06, 07 and 10 navigate, and a tap under any other code does nothing.
        // activity.type must be non-null here, or equals throws.
        if (activity.type.equals("02") || activity.type.equals("06") || activity.type.equals("07") || activity.type.equals("10")) {
            Bundle bundle = new Bundle();
            bundle.putString("key_status", flow.id);
            bundle.putString("key_type", activity.type);
            activity.goActivity(CleanRejectDetailActivity.class, bundle);
        }
    }
}
