/*
 * Opens FurtherFitDetailActivity for one evaluated room row. It passes the FurtherFit entry as
 * Gson JSON under "key_data" and the entered room count under "key_size", going through the
 * activity held by the creating FitResultCallback.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.nordeno.hs.model.result.FurtherFitResult;

class FitDetailClickListener implements View.OnClickListener {
    final FitResultCallback parent;
    final FurtherFitResult.FurtherFit fit;
    final int size;

    FitDetailClickListener(FitResultCallback parent, FurtherFitResult.FurtherFit fit, int size) {
        this.parent = parent;
        this.fit = fit;
        this.size = size;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", new Gson().toJson(fit));
        bundle.putInt("key_size", size);
        parent.activity.goActivity(FurtherFitDetailActivity.class, bundle);
    }
}
