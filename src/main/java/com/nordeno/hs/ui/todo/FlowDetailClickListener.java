package com.nordeno.hs.ui.todo;

import android.view.View;

import com.nordeno.hs.model.normal.Flow;

class FlowDetailClickListener implements View.OnClickListener {

    final TodoDetailActivity activity;
    final Flow flow;

    FlowDetailClickListener(TodoDetailActivity activity, Flow flow) {
        this.activity = activity;
        this.flow = flow;
    }

    /**
     * Uses the id of the flow captured when this listener was built, one listener per flow row.
     */
    @Override
    public void onClick(View view) {
        activity.openMaintenLog(flow.id);
    }
}
