// Stand-in for Easemob IM's EMChatRoom: a room that EMChatRoomManager.joinChatRoom hands back.
package com.hyphenate.chat;

public class EMChatRoom {

    public final String id;

    public EMChatRoom(String id) {
        this.id = id;
    }
}
