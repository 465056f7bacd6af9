/*
 * Each start schedules one later broadcast to UpdateTokenReceiver, with the delay read from
 * PrefStore.
 */
package com.nordeno.hs.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.receiver.UpdateTokenReceiver;

public class UpdateTokenService extends Service {
    public UpdateTokenService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent,int flags,int startId){
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        long time = PrefStore.getLoopTime(this);
        // A delay of zero or less schedules nothing; 60000 fires one minute later in elapsed time,
        // waking the device if needed.
        if(time > 0){
            long triggerAtTime = SystemClock.elapsedRealtime() + time;
            Intent i =new Intent(this, UpdateTokenReceiver.class);
            // Request code 0 and the same intent give the same PendingIntent, so each set replaces
            // the waiting alarm.
            PendingIntent pi= PendingIntent.getBroadcast(this,0,i,0);
            manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,triggerAtTime,pi);
        }
        return super.onStartCommand(intent,flags,startId);
    }
}
