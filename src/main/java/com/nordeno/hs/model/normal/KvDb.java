/*
 * Realm key-value row with one unique key and slots for string, int, long and boolean values.
 */
package com.nordeno.hs.model.normal;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class KvDb extends RealmObject {
    @PrimaryKey
    public String key;
    public String stringValue;
    public int intValue;
    public long longValue;
    public boolean booleanValue;
}
