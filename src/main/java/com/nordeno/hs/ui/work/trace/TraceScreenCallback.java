/*
 * Loads the trace screen's filter items. On a zero code it stores them as screenItems, adds every
 * item name to selectedNapes, and passes that set to setNapeSelection. When the stored
 * trace-filter flag is set, saved filter state is then restored on top of those defaults.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.TraceScreenResult;
import com.nordeno.hs.db.PrefStore;

class TraceScreenCallback extends ResultCallback<TraceScreenResult> {
    final TraceScreenActivity traceScreenActivity;

    TraceScreenCallback(TraceScreenActivity traceScreenActivity) {
        this.traceScreenActivity = traceScreenActivity;
    }

    @Override
    public void onPreRequest() {
        traceScreenActivity.dismissLoading();
    }

    @Override
    public void onSuccess(TraceScreenResult body) {
        if (body.getCode() == 0) {
            traceScreenActivity.screenItems = body.getData();
            for (int i = 0; i < traceScreenActivity.screenItems.size(); i++) {
                // Names are added to whatever selectedNapes already holds; it is not cleared
                // first.
                traceScreenActivity.selectedNapes.add(traceScreenActivity.screenItems.get(i).getName());
            }

            traceScreenActivity.setNapeSelection(traceScreenActivity.selectedNapes);

            if (PrefStore.isTraceFilter(traceScreenActivity.mContext)) {
                traceScreenActivity.restoreFilterState();
            }
        }
    }

    @Override
    public void onFailureData(TraceScreenResult body) {
        traceScreenActivity.dismissLoading();
    }

    @Override
    public void onError(String msg) {
        traceScreenActivity.dismissLoading();
    }
}
