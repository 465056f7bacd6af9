/*
 * Handles a click on a cleaning step. The clicked position becomes the adapter's selected
 * position, and the step list from the captured detail is rebound so the highlight redraws. That
 * step is then shown through showCleanStep. Because the position indexes arrangeStepEntityList
 * directly, the list must have no header rows.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.AdapterView;

import com.nordeno.hs.adapter.CleanStepAdapter;
import com.nordeno.hs.model.result.CleanDetailResult;

class CleanDetailStepClickListener implements AdapterView.OnItemClickListener {
    final CleanDetailActivity activity;
    final CleanStepAdapter adapter;
    final CleanDetailResult.CleanDetail detail;

    CleanDetailStepClickListener(CleanDetailActivity cleanDetailActivity, CleanStepAdapter cleanStepAdapter, CleanDetailResult.CleanDetail cleanDetail) {
        this.activity = cleanDetailActivity;
        this.adapter = cleanStepAdapter;
        this.detail = cleanDetail;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.adapter.setSelectedPosition(i);
        this.adapter.setDatas(this.detail.arrangeStepEntityList);
        this.adapter.notifyDataSetChanged();
        this.activity.showCleanStep(this.detail.arrangeStepEntityList.get(i));
    }
}
