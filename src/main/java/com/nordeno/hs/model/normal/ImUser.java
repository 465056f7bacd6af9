/*
 * Realm user profile row. userId is the primary key, so there is at most one row per id.
 */
package com.nordeno.hs.model.normal;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ImUser extends RealmObject {
    @PrimaryKey
    public String userId;
    public String nick;
    public String avatar;
    public String phone;
    public String job;
    public String dep;
}
