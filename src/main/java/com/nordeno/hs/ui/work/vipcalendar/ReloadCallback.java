/*
 * Receives a business time in epoch milliseconds and keeps it as a yyyy/MM/dd string in
 * businessTime, which VipListCallback copies onto list rows.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

/**
 * 营业时间刷新
 */
class ReloadCallback implements ObjectListener {
    final VipMotivationalActivity activity;

    ReloadCallback(VipMotivationalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object object) {
        // The object must be a Long; a null or another type throws here.
        long bt = (long) object;
        if(bt != 0){
            activity.businessTime = DateUtil.formatDate(bt, "yyyy/MM/dd");
        }
    }
}
