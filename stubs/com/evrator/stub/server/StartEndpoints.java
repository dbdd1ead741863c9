/*
 * Backend stand-in: the endpoints of the app's shell (the start part), answered from the Store:
 * the check of a pushed notice, which marks it read and says where it leads.
 */
package com.evrator.stub.server;

import com.google.gson.JsonObject;

import unnamed.ApiEndpoint;

public class StartEndpoints {

    public static void register(StubServer server) {
        Store store = server.store;
        // A notice of the user: marked read; its jump (jump_type "0", none, when it has no target).
        server.on(ApiEndpoint.NOTICE_VERIFY, true, call -> {
            String id = call.require("id");
            String uid = call.user.get("id").getAsString();
            JsonObject notice = store.find("notices", "id", id);
            if (notice == null || !notice.get("uid").getAsString().equals(uid)) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "消息不存在");
            }
            notice.addProperty("is_read", "1");
            JsonObject jump = store.find("notice_jumps", "notice_id", id);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("jump_type", jump == null ? "0" : jump.get("jump_type").getAsString());
            answer.add("params", jump == null ? new JsonObject() : jump.get("params"));
            return answer;
        });
    }
}
