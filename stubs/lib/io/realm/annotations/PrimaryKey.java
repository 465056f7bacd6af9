/* Stand-in for Realm Java's @PrimaryKey (Realm needs its native library and annotation processor; neither runs on the
 * JVM): marks the field whose value is unique in its class. Kept at run time, because this stand-in reads it by
 * reflection where the real Realm reads its generated code. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
