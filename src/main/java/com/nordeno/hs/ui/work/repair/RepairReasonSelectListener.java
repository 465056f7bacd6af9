/*
 * Takes a chosen reason: it shows the reason's value in tvReason in the normal text colour and
 * keeps its key as reasonId. The type argument is ignored.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;

class RepairReasonSelectListener implements KvListener {
    final RepairAddActivity activity;

    RepairReasonSelectListener(RepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntry(int type, KV kv) {
        activity.tvReason.setText(kv.value);
        activity.tvReason.setTextColor(activity.getResources().getColor(R.color.textColor));
        activity.reasonId = kv.key;
    }
}
