// Stand-in for Easemob IM's chat room manager: in-process rooms and their members. Members of a
// room hear, through their room change listeners, when others join or leave it.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class EMChatRoomManager {

    private final EMClient client;
    private final Map<String, Set<String>> members = new ConcurrentHashMap<>();
    /** Each listener with the user who was logged in when it was added. */
    private final Map<EMChatRoomChangeListener, String> changeListeners = new ConcurrentHashMap<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    boolean isMember(String roomId, String user) {
        Set<String> room = members.get(roomId);
        return room != null && room.contains(user);
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        String user = client.currentUser;
        client.mainHandler.post(() -> {
            if (user == null) {
                callback.onError(EMClient.ERROR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            boolean added = members.computeIfAbsent(roomId, id -> ConcurrentHashMap.newKeySet()).add(user);
            callback.onSuccess(new EMChatRoom(roomId));
            if (added) {
                for (Map.Entry<EMChatRoomChangeListener, String> entry : changeListeners.entrySet()) {
                    if (!entry.getValue().equals(user) && isMember(roomId, entry.getValue())) {
                        entry.getKey().onMemberJoined(roomId, user);
                    }
                }
            }
        });
    }

    public void leaveChatRoom(String roomId) {
        String user = client.currentUser;
        Set<String> room = members.get(roomId);
        if (user == null || room == null || !room.remove(user)) {
            return;
        }
        client.mainHandler.post(() -> {
            for (Map.Entry<EMChatRoomChangeListener, String> entry : changeListeners.entrySet()) {
                if (isMember(roomId, entry.getValue())) {
                    // This stub passes the room id where the SDK's onMemberExited gives the room's
                    // name.
                    entry.getKey().onMemberExited(roomId, roomId, user);
                }
            }
        });
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        // A listener added while no user is logged in is dropped in this stub; the SDK keeps
        // listeners whatever the login state.
        if (client.currentUser != null) {
            changeListeners.put(listener, client.currentUser);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        changeListeners.remove(listener);
    }
}
