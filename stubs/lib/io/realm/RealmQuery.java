/* Stand-in for Realm Java's RealmQuery (Realm needs its native library; it does not run on the JVM): only the members
 * this app calls. Conditions are joined with AND and tested on the named field of each stored object, read by
 * reflection; the results keep insertion order. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean test(Object object);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        final Field field = Realm.field(clazz, fieldName);
        conditions.add(o -> Objects.equals(Realm.read(field, o), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        final Field field = Realm.field(clazz, fieldName);
        conditions.add(o -> {
            Object v = Realm.read(field, o);
            return value == null ? v == null : v instanceof Number && ((Number) v).longValue() == value;
        });
        return this;
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        final Field field = Realm.field(clazz, fieldName);
        final Set<String> set = new HashSet<>(Arrays.asList(values));
        conditions.add(o -> set.contains(Realm.read(field, o)));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches(false));
    }

    /** The first matching object (managed), or null. */
    public E findFirst() {
        List<E> list = matches(true);
        return list.isEmpty() ? null : list.get(0);
    }

    @SuppressWarnings("unchecked")
    private List<E> matches(boolean firstOnly) {
        List<E> out = new ArrayList<>();
        for (RealmModel object : realm.read(clazz)) {
            boolean ok = true;
            for (Condition c : conditions) {
                if (!c.test(object)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                out.add((E) object);
                if (firstOnly) {
                    break;
                }
            }
        }
        return out;
    }
}
