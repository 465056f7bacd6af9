/*
 * Closes LoseDetailActivity after the user dismisses the deleted-item notice. It first posts a
 * SearchEvent so listening lists reload, and it ignores which button was pressed.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.c.SearchEvent;

import org.greenrobot.eventbus.EventBus;

class LoseDeleteResultCallback implements BoolResultListener {
    final LoseDetailCallback outer;

    LoseDeleteResultCallback(LoseDetailCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean isPositive) {
        EventBus.getDefault().post(new SearchEvent());
        outer.activity.finish();
    }
}
