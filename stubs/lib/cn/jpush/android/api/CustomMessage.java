/* Stand-in for JPush's Android SDK (cn.jiguang.sdk:jpush + jcore; not on Maven Central, native libjcore): only the
   members this app calls. A local device push service: no server; a push reaches it as an intent to its service. */
package cn.jpush.android.api;

/** A pushed custom (in-app) message. */
public class CustomMessage {
    /** The message's extra data (JSON text). */
    public String extra;
}
