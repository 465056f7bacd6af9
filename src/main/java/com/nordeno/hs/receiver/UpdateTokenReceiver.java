/*
 * On any broadcast, starts UpdateTokenService and then posts a VoiceEvent(true) on the default
 * EventBus when the stored loop time is positive.
 */
package com.nordeno.hs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nordeno.hs.c.VoiceEvent;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.services.UpdateTokenService;

import org.greenrobot.eventbus.EventBus;

/**
 * 更新token广播接收
 *
 */
public class UpdateTokenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, UpdateTokenService.class);
        context.startService(i);

        //只有设置了轮询时间时才发送事件
        long time = PrefStore.getLoopTime(context);
        // A stored value of zero or less means polling is off, so no event is posted.
        if (time > 0) {
            EventBus.getDefault().post(new VoiceEvent(true));
        }
    }
}
