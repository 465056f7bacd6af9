/* Stand-in for Realm Java's Realm (io.realm:realm-android-library needs its native library librealm-jni.so and a Gradle
 * bytecode transformer; neither runs on the JVM or under Robolectric): only the members this app calls. It keeps the
 * objects of each model class in process memory (see RealmConfiguration), copies them in and out field by field, and
 * answers queries by reading the named fields (RealmQuery). As in Realm, writes happen inside a write transaction, one
 * at a time; other instances see them once committed; async transactions run on a background thread and report back on
 * the calling thread's Looper. */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm {

    static volatile boolean initialized;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RealmAsyncTransaction");
        t.setDaemon(true);
        return t;
    });
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final RealmConfiguration configuration;
    private boolean closed;
    /** The data this instance writes during its transaction; null outside a transaction. */
    private Map<Class<?>, List<RealmModel>> working;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    public static synchronized void init(Context context) {
        if (!initialized) {
            initialized = true;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public void beginTransaction() {
        checkOpen();
        if (working != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        configuration.writeLock.lock();
        Map<Class<?>, List<RealmModel>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> e : configuration.committed().entrySet()) {
            copy.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        working = copy;
    }

    public void commitTransaction() {
        checkInTransaction();
        configuration.publish(working);
        working = null;
        configuration.writeLock.unlock();
    }

    private void cancelTransaction() {
        checkInTransaction();
        working = null;
        configuration.writeLock.unlock();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a copy of the object and returns that copy, which is managed. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        if (key != null && indexOfKey(object, key) >= 0) {
            throw new IllegalArgumentException("Primary key value already exists: " + read(key, object)
                    + " ('" + object.getClass().getSimpleName() + "." + key.getName() + "')");
        }
        E managed = managedCopy(object);
        table(object.getClass()).add(managed);
        return managed;
    }

    /** Like copyToRealm, but an object whose primary key is already stored replaces the stored one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass());
        }
        E managed = managedCopy(object);
        List<RealmModel> table = table(object.getClass());
        int index = indexOfKey(object, key);
        if (index >= 0) {
            ((RealmObject) table.get(index)).owner = null;
            table.set(index, managed);
        } else {
            table.add(managed);
        }
        return managed;
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            copyToRealm(object);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    /** Returns an unmanaged copy of a managed object. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (!(realmObject instanceof RealmObject) || ((RealmObject) realmObject).owner != configuration) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return copy(realmObject);
    }

    /** Runs the transaction on this thread; if it throws, its writes are dropped and the error is thrown on. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
    }

    /**
     * Runs the transaction on a background thread with its own Realm, then calls onSuccess on this thread's Looper. If
     * the transaction throws, its writes are dropped and the error is thrown on this thread's Looper.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        checkOpen();
        Looper looper = Looper.myLooper();
        if (looper == null && onSuccess != null) {
            throw new IllegalStateException("Callback cannot be delivered on current thread.");
        }
        final Handler handler = looper == null ? null : new Handler(looper);
        ASYNC.execute(() -> {
            Realm bgRealm = new Realm(configuration);
            Throwable failure = null;
            bgRealm.beginTransaction();
            try {
                transaction.execute(bgRealm);
                bgRealm.commitTransaction();
            } catch (Throwable e) {
                bgRealm.cancelTransaction();
                failure = e;
            } finally {
                bgRealm.close();
            }
            final Throwable error = failure;
            if (error != null) {
                RuntimeException thrown = new RuntimeException("Async transaction failed", error);
                if (handler == null) {
                    throw thrown;
                }
                handler.post(() -> {
                    throw thrown;
                });
            } else if (onSuccess != null) {
                handler.post(onSuccess::onSuccess);
            }
        });
    }

    public void close() {
        if (working != null) {
            cancelTransaction();
        }
        closed = true;
    }

    // ---- used by RealmQuery and RealmResults ----

    /** The objects of a class as this instance sees them: its own writes during a transaction, else the committed. */
    List<RealmModel> read(Class<?> clazz) {
        checkOpen();
        Map<Class<?>, List<RealmModel>> tables = working != null ? working : configuration.committed();
        List<RealmModel> list = tables.get(clazz);
        return list == null ? Collections.<RealmModel>emptyList() : list;
    }

    void delete(RealmModel object) {
        checkInTransaction();
        List<RealmModel> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                ((RealmObject) object).owner = null;
                return;
            }
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- internals ----

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (working == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> list = working.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            working.put(clazz, list);
        }
        return list;
    }

    private int indexOfKey(RealmModel object, Field key) {
        Object value = read(key, object);
        List<RealmModel> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (Objects.equals(read(key, table.get(i)), value)) {
                return i;
            }
        }
        return -1;
    }

    private <E extends RealmModel> E managedCopy(E object) {
        E managed = copy(object);
        ((RealmObject) managed).owner = configuration;
        return managed;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            java.lang.reflect.Constructor<?> ctor = object.getClass().getDeclaredConstructor();
            ctor.setAccessible(true);
            E copy = (E) ctor.newInstance();
            for (Field f : fields(object.getClass())) {
                f.set(copy, f.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass(), e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    /** The persisted fields of a model class: its own and its superclasses' below RealmObject, not static or transient. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> cached = FIELDS.get(clazz);
        if (cached != null) {
            return cached;
        }
        List<Field> list = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        FIELDS.put(clazz, list);
        return list;
    }
}
