/* Stand-in for Hyphenate's chat SDK (io.hyphenate:hyphenate-chat; native libraries only, not runnable on the JVM):
   only the members this app calls. A local, in-memory IM client: no network, no server. */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Incoming message events. This client has no server, so nothing arrives from other devices. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
