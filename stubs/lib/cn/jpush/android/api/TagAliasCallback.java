/* Stand-in for JPush's Android SDK (cn.jiguang.sdk:jpush + jcore; not on Maven Central, native libjcore): only the
   members this app calls. A local device push service: no server; a push reaches it as an intent to its service. */
package cn.jpush.android.api;

import java.util.Set;

/** The outcome of setting the alias and tags: code 0 on success. */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
