// Stand-in for Easemob IM's chat manager: sending to a room the sender has joined succeeds, and
// the room relays the message to the message listeners of its other members.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMChatManager {

    private final EMClient client;
    /** Each listener with the user who was logged in when it was added. */
    private final Map<EMMessageListener, String> messageListeners = new ConcurrentHashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (client.currentUser != null) {
            messageListeners.put(listener, client.currentUser);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        message.from = client.currentUser;
        client.mainHandler.post(() -> {
            if (message.from == null || !client.chatroomManager().isMember(message.to, message.from)) {
                if (message.statusCallback != null) {
                    message.statusCallback.onError(message.from == null ? EMClient.ERROR_NOT_LOGGED_IN
                            : EMClient.ERROR_NOT_IN_ROOM, "not in chat room " + message.to);
                }
                return;
            }
            if (message.statusCallback != null) {
                message.statusCallback.onSuccess();
            }
            for (Map.Entry<EMMessageListener, String> entry : messageListeners.entrySet()) {
                String owner = entry.getValue();
                if (!owner.equals(message.from) && client.chatroomManager().isMember(message.to, owner)) {
                    entry.getKey().onMessageReceived(Collections.singletonList(message));
                }
            }
        });
    }
}
