/* Stand-in for Realm Java's RealmResults (Realm needs its native library; it does not run on the JVM): the managed
 * objects a query found, as a List, and deleteAllFromRealm. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Deletes every object in these results from the Realm (inside a write transaction); the results become empty. */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E item : items) {
            realm.delete(item);
        }
        items.clear();
        return true;
    }
}
