/*
 * Realm row holding three string ids, with no primary key.
 */
package com.nordeno.hs.model.normal;

import io.realm.RealmObject;

public class ImGroupRead extends RealmObject {
    public String contextMsgId;
    public String cmdMsgId;
    public String fromId;
}
