// Stand-in for Easemob IM's EMClient, whose SDK can't run on this JVM (its native libraries are
// Android-only): an in-process chat service. Login takes any non-empty user name and password
// (the backend hands them out); rooms and messages live in this process, and every outcome is
// reported on the main thread, as the SDK's callbacks are.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    static final int ERROR_INVALID_USER = 101;
    static final int ERROR_NOT_LOGGED_IN = 201;
    static final int ERROR_NOT_IN_ROOM = 603;

    private static EMClient instance;

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    String currentUser;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager(this);

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public void login(String userName, String password, EMCallBack callback) {
        mainHandler.post(() -> {
            if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
                callback.onError(ERROR_INVALID_USER, "invalid user name or password");
                return;
            }
            currentUser = userName;
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
        });
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
