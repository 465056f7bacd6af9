/*
 * Realm row of a long id and a reason text, without a primary key.
 */
package com.nordeno.hs.model.normal;

import io.realm.RealmObject;

/**
 * 常用原因
 */
public class ReasonOften extends RealmObject {
    public long id;
    public String reason;
}
