// Stand-in for Easemob IM's EMConnectionListener: told when the client is connected after a login.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
