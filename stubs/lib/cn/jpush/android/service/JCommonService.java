/* Stand-in for JPush's Android SDK (cn.jiguang.sdk:jpush + jcore; not on Maven Central, native libjcore): only the
   members this app calls. A local device push service: no server, so no pushes arrive. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the app declares for the push SDK to run in; it offers no binding. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
