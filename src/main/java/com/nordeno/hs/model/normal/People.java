/*
 * Realm-stored person row with no primary key. Nothing marks pick @Ignore, so it is persisted
 * along with the profile fields.
 */
package com.nordeno.hs.model.normal;

import io.realm.RealmObject;

/**
 * 人员
 */
public class People extends RealmObject {

    public boolean pick;//用于分组选人
    public String userId;
    public String userName;
    public String avatar;
    public String job;
    public String phone;
    public String account;
    public String familyName;
    public String name;
}
