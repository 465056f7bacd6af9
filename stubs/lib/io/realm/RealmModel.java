/* Stand-in for Realm Java's RealmModel (Realm needs its native library and a Gradle bytecode transformer; neither runs
 * on the JVM): the marker interface of the classes a Realm stores. */
package io.realm;

public interface RealmModel {
}
