/*
 * Handles the response to a request for undone plan items and shows the returned text in the tool
 * fragment's plan label.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CalUndoneResult;

class CalUndoneCallback extends ResultCallback<CalUndoneResult> {
    final ToolFragment toolFragment;

    @Override
    public void onError(String str) {
    }

    @Override
    public void onFailureData(CalUndoneResult calUndoneResult) {
    }

    @Override
    public void onPreRequest() {
    }

    CalUndoneCallback(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public void onSuccess(CalUndoneResult calUndoneResult) {
        // Only code 0 updates the label; any other code, an error or failure data leaves the
        // previous text in place.
        if (calUndoneResult.getCode() == 0) {
            this.toolFragment.tvPlan.setText(calUndoneResult.getData());
        }
    }
}
