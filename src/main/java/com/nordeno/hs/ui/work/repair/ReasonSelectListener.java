/*
 * When a reason KV is picked, its label is shown in the reason text view in the dark color and its
 * key is stored as the activity's repairReasonId.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.model.normal.KV;

class ReasonSelectListener implements KvListener {
    final RepairEditActivity activity;

    ReasonSelectListener(RepairEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntry(int position, KV reason) {
        activity.tvReason.setText(reason.value);
        activity.tvReason.setTextColor(activity.getResources().getColor(R.color.colorDark));
        activity.repairReasonId = reason.key;
    }
}
