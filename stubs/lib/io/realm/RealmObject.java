/* Stand-in for Realm Java's RealmObject (Realm needs its native library and a Gradle bytecode transformer; neither runs
 * on the JVM): the base class of the app's stored models. An object that a Realm holds is "managed"; one made with new,
 * or taken out with Realm.copyFromRealm, is not. */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The configuration whose data holds this object; null while it is unmanaged. */
    transient RealmConfiguration owner;
}
