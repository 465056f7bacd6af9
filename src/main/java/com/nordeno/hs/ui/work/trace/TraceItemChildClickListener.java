/*
 * Toggles a trace's status when a child view of a list row is clicked. Status 1 requests 0 and any
 * other status requests 1, and the row position and trace id go to updateTraceStatus.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordeno.hs.model.result.TraceListResult;

class TraceItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TraceActivity activity;

    TraceItemChildClickListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TraceListResult.DataBean traceBean = (TraceListResult.DataBean) adapter.getData().get(position);
        int status = traceBean.getStatus();
        activity.updateTraceStatus(position, traceBean.getId(), status == 1 ? 0 : 1);
    }
}
