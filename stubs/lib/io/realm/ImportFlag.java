/* Stand-in for Realm Java's ImportFlag (Realm needs its native library; it does not run on the JVM): options of
 * copyToRealm. This in-memory store copies every field, so the flag changes nothing. */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
