/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate;

/** Group events that this client raises when the current user changes a group. */
public interface EMGroupChangeListener {
    void onMemberJoined(String groupId, String member);

    void onMemberExited(String groupId, String member);

    void onGroupDestroyed(String groupId, String groupName);
}
