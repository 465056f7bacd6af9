/*
 * Logs the error code when the IM connection drops; the reconnect callback does nothing.
 */
package com.nordeno.hs.chat;

import com.hyphenate.EMConnectionListener;

/**
 * Connection state listener
 */

final class ConnectionStateListener implements EMConnectionListener {
    //监听连接状态
    @Override
    public void onDisconnected(int error) {
        lib.log.core.Logger.debug("onDisconnect " + error);
    }

    @Override
    public void onConnected() {
    }
}
