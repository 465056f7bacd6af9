/*
 * Realm-stored row. Because pick has no @Ignore, the selection state is saved along with the data.
 */
package com.nordeno.hs.model.normal;

import io.realm.RealmObject;

public class Dep extends RealmObject {

    public String depId;
    public String depName;
    public String parentId;
    public String depth;
    public String size;

    /**
     * 是否选中
     */
    public boolean pick;
}
