/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate;

/** Told when the client connects (login) or disconnects (logout). */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
