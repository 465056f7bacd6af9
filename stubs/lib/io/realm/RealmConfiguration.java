/* Stand-in for Realm Java's RealmConfiguration (Realm needs its native library; it does not run on the JVM). The data of
 * a configuration lives in process memory, in the configuration object itself: each app start (App.initRealm) begins
 * with an empty store, as a freshly installed app does. */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class RealmConfiguration {

    /** One write transaction at a time, across all Realm instances and threads. */
    final ReentrantLock writeLock = new ReentrantLock();
    /** The committed data: per model class, its objects in insertion order. Replaced whole on each commit. */
    private volatile Map<Class<?>, List<RealmModel>> committed = Collections.emptyMap();

    RealmConfiguration() {
    }

    Map<Class<?>, List<RealmModel>> committed() {
        return committed;
    }

    void publish(Map<Class<?>, List<RealmModel>> tables) {
        Map<Class<?>, List<RealmModel>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            copy.put(e.getKey(), Collections.unmodifiableList(new ArrayList<>(e.getValue())));
        }
        committed = Collections.unmodifiableMap(copy);
    }

    public static class Builder {

        public Builder() {
            if (!Realm.initialized) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
