/*
 * Backend stand-in: the live room and its tabs (details, online count, share content, lecturers
 * and following, materials, products, questions, power tasks and prize draws: winners and red
 * packets), a coming live's reservation page, and the recent lives list, answered from the Store
 * with the shapes of the beans the live screens parse.
 */
package com.evrator.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.ApiEndpoint;

public class LiveEndpoints {

    public static void register(StubServer server) {
        Store store = server.store;
        // The live room: the live with its stream, chat room (and the user's chat login) and tabs (1 chat, 2 intro, 4
        // materials, 5 products).
        server.on(ApiEndpoint.LIVE_ROOM, true, call -> {
            JsonObject live = live(store, call.require("live_id"));
            JsonObject room = new JsonObject();
            room.addProperty("id", live.get("live_id").getAsString());
            copy(live, room, "title", "status", "app_banner", "watch_num", "pull_flv_lud", "huanxin_room_id", "content_url");
            room.addProperty("pull_flv_lhd", live.get("pull_flv_lud").getAsString());
            room.addProperty("pull_flv_lld", live.get("pull_flv_lud").getAsString());
            room.addProperty("huanxin_username", call.user.get("id").getAsString());
            // The chat service's password for this user's session.
            room.addProperty("huanxin_password", call.token);
            room.addProperty("popularity_show", 1);
            room.addProperty("is_share_prize", 0);
            room.addProperty("is_fans", follows(store, call.user, live) ? "1" : "0");
            room.add("tabs", tabs("1", "聊天", "2", "简介", "4", "资料", "5", "产品"));
            if (live.get("status").getAsString().equals("3")) {
                // An ended live's room shows this tip in place of the player.
                room.addProperty("playback_day_tip", playbackTip(store, live));
            }
            // The room's power tasks, whose floating button the room shows.
            room.add("taskInfo", elecInfo(store, call.user, live));
            // A red-packet draw of the live opens after its countdown.
            JsonObject draw = store.find("live_red_draws", "live_id", live.get("live_id").getAsString());
            room.addProperty("is_red_countdown", draw == null ? 0 : 1);
            if (draw != null) {
                room.addProperty("red_active_id", draw.get("id").getAsString());
                room.addProperty("red_countdown_time", draw.get("countdown").getAsString());
                room.addProperty("red_prize_rule", draw.get("rule").getAsString());
                JsonArray prizes = new JsonArray();
                for (JsonObject prize : store.where("live_red_prizes", "draw_id", draw.get("id").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.addProperty("image", prize.get("image").getAsString());
                    prizes.add(item);
                }
                room.add("red_prize_list", prizes);
            }
            return room;
        });
        // Open the red packet: once a user, the first prize still in stock is won.
        server.on(ApiEndpoint.RED_PRIZE, true, call -> {
            JsonObject draw = store.find("live_red_draws", "id", call.require("activity_id"));
            if (draw == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "抽奖活动不存在");
            }
            String uid = call.user.get("id").getAsString();
            String drawId = draw.get("id").getAsString();
            if (!store.where("live_red_results", r -> r.get("uid").getAsString().equals(uid)
                    && r.get("draw_id").getAsString().equals(drawId)).isEmpty()) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "您已参与过本次抽奖");
            }
            JsonObject won = null;
            for (JsonObject prize : store.where("live_red_prizes", "draw_id", drawId)) {
                if (won == null && prize.get("stock").getAsInt() > 0) {
                    prize.addProperty("stock", prize.get("stock").getAsInt() - 1);
                    won = prize;
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("uid", uid);
            record.addProperty("draw_id", drawId);
            record.addProperty("prize_id", won == null ? "" : won.get("id").getAsString());
            store.insert("live_red_results", record);
            JsonObject result = new JsonObject();
            result.addProperty("is_win", won == null ? 0 : 1);
            result.addProperty("title", won == null ? "未中奖" : "恭喜中奖");
            result.addProperty("content", won == null ? "很遗憾，奖品已被抽完" : won.get("content").getAsString());
            result.addProperty("image", won == null ? "" : won.get("image").getAsString());
            result.addProperty("customer", won == null ? "" : won.get("customer").getAsString());
            return result;
        });
        server.on(ApiEndpoint.LIVE_PEOPLE, false, call -> {
            JsonObject live = live(store, call.require("live_id"));
            JsonObject people = new JsonObject();
            people.addProperty("number", live.get("watch_num").getAsString());
            return people;
        });
        // What a share of the live sends.
        server.on(ApiEndpoint.SHARE_IMAGEURL, false, call -> {
            JsonObject live = live(store, call.require("live_id"));
            JsonObject share = new JsonObject();
            share.addProperty("title", live.get("new_title").getAsString());
            share.addProperty("desc", live.get("expert_name").getAsString() + "：" + live.get("expert_desc").getAsString());
            share.addProperty("url", server.url() + "share/live/" + live.get("live_id").getAsString());
            share.addProperty("share_thum_image_url", live.get("app_banner").getAsString());
            return share;
        });
        // A finished share is counted.
        server.on(ApiEndpoint.LIVE_SHARE, true, call -> {
            JsonObject live = live(store, call.require("live_id"));
            JsonObject share = new JsonObject();
            share.addProperty("live_id", live.get("live_id").getAsString());
            share.addProperty("uid", call.user.get("id").getAsString());
            store.insert("live_shares", share);
            return null;
        });
        // The live's themes with their speakers, and its albums.
        server.on(ApiEndpoint.GET_LIVE_TEACHER, false, call -> {
            JsonObject live = live(store, call.require("live_id"));
            JsonObject data = new JsonObject();
            JsonArray themes = new JsonArray();
            for (JsonObject theme : store.where("live_themes", "live_id", live.get("live_id").getAsString())) {
                JsonObject item = new JsonObject();
                item.addProperty("theme", theme.get("theme").getAsString());
                JsonArray speakers = new JsonArray();
                for (JsonElement id : theme.getAsJsonArray("lecturer_ids")) {
                    JsonObject lecturer = store.find("lecturers", "id", id.getAsString());
                    JsonObject speaker = new JsonObject();
                    speaker.addProperty("lecturer_id", lecturer.get("id").getAsString());
                    speaker.addProperty("name", lecturer.get("lecturer_name").getAsString());
                    speaker.addProperty("desc", lecturer.get("lecturer_introduction").getAsString());
                    speaker.addProperty("circle_image", lecturer.get("lecturer_image").getAsString());
                    speaker.addProperty("is_fan", call.user != null && followsLecturer(store, call.user, lecturer.get("id").getAsString()) ? "1" : "0");
                    speakers.add(speaker);
                }
                item.add("lecturer", speakers);
                themes.add(item);
            }
            data.add("list", themes);
            data.addProperty("is_album", "0");
            data.add("album_list", new JsonArray());
            return data;
        });
        // The lecturers of a live.
        server.on(ApiEndpoint.GET_LIVE_TEACHER_LIST, false, call -> {
            String liveId = live(store, call.require("live_id")).get("live_id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonObject lecturer : store.where("lecturers", "live_id", liveId)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", lecturer.get("id").getAsString());
                item.addProperty("user_id", lecturer.get("uid").getAsString());
                item.addProperty("name", lecturer.get("lecturer_name").getAsString());
                item.addProperty("job_title", lecturer.get("lecturer_introduction").getAsString());
                item.addProperty("circle_image", lecturer.get("lecturer_image").getAsString());
                item.addProperty("is_fans", call.user != null && followsLecturer(store, call.user, lecturer.get("id").getAsString()) ? "1" : "0");
                list.add(item);
            }
            return list;
        });
        // The lecturers page: the lecturers whose live is on or coming, with that live, and
        // every lecturer.
        server.on(ApiEndpoint.LIVE_LECTURE_CATEGORY_LIST, false, call -> {
            JsonArray onOrComing = new JsonArray();
            JsonArray all = new JsonArray();
            for (JsonObject lecturer : store.where("lecturers", l -> true)) {
                JsonObject item = new JsonObject();
                copy(lecturer, item, "live_id", "lecturer_id", "lecturer_uid", "lecturer_name", "lecturer_image",
                        "lecturer_avater", "lecturer_introduction", "new_title", "live_time");
                JsonObject live = store.find("lives", "live_id", lecturer.get("live_id").getAsString());
                if (live != null && !live.get("status").getAsString().equals("3")) {
                    onOrComing.add(item);
                }
                all.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("lecturer", onOrComing);
            data.add("lecturer_category", all);
            return data;
        });
        // Follow a lecturer (once).
        server.on(ApiEndpoint.FOLLOW_LECTURER, true, call -> {
            String lecturerId = call.require("lecturer_id");
            if (store.find("lecturers", "id", lecturerId) == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "讲师不存在");
            }
            if (!followsLecturer(store, call.user, lecturerId)) {
                JsonObject follow = new JsonObject();
                follow.addProperty("uid", call.user.get("id").getAsString());
                follow.addProperty("lecturer_id", lecturerId);
                store.insert("lecturer_follows", follow);
            }
            return null;
        });
        server.on(ApiEndpoint.LIVE_DATA, false, call -> {
            String liveId = live(store, call.require("live_id")).get("live_id").getAsString();
            JsonObject page = Store.page(store.where("live_materials", "live_id", liveId), call.intParam("page", 1), call.intParam("size", 20));
            page.addProperty("email", "");
            return page;
        });
        server.on(ApiEndpoint.LIVE_PRODUCT_LIST, false, call -> {
            String liveId = live(store, call.require("live_id")).get("live_id").getAsString();
            return Store.page(store.where("live_products", "live_id", liveId), call.intParam("page", 1), call.intParam("size", 10));
        });
        // The room's questions: type 1 the user's own, 2 all, 3 the answered ones.
        server.on(ApiEndpoint.LIVE_QUESTION_LIST, false, call -> {
            String liveId = live(store, call.require("live_id")).get("live_id").getAsString();
            String type = call.param("type", "2");
            // A post with a question (type "question") asks it in the room.
            if (type.equals("question")) {
                if (call.user == null) {
                    throw new StubServer.ApiError(StubServer.CODE_LOGIN_EXPIRED, "请先登录");
                }
                String text = call.require("question").trim();
                if (text.isEmpty()) {
                    throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请输入问题");
                }
                JsonObject question = new JsonObject();
                question.addProperty("live_id", liveId);
                question.addProperty("user_id", call.user.get("id").getAsString());
                question.addProperty("question", text);
                question.addProperty("answer", "");
                question.addProperty("lecturer_name", "");
                question.addProperty("answer_type", "0");
                store.insert("live_questions", question);
                return null;
            }
            if (type.equals("1") && call.user == null) {
                throw new StubServer.ApiError(StubServer.CODE_LOGIN_EXPIRED, "请先登录");
            }
            String uid = call.user == null ? "" : call.user.get("id").getAsString();
            List<JsonObject> questions = store.where("live_questions", q -> q.get("live_id").getAsString().equals(liveId)
                    && (!type.equals("1") || q.get("user_id").getAsString().equals(uid))
                    && (!type.equals("3") || !q.get("answer").getAsString().isEmpty()));
            return Store.page(questions, call.intParam("page", 1), call.intParam("size", 10));
        });
        // The chat room's earlier messages, newest first, as the IM service's payloads.
        server.on(ApiEndpoint.LIVE_CHAT_HISTORY, false, call -> {
            String room = call.require("room_id");
            List<JsonObject> messages = store.where("live_chats", m -> m.get("room_id").getAsString().equals(room));
            java.util.Collections.reverse(messages);
            JsonObject page = Store.page(messages, call.intParam("page", 1), call.intParam("size", 20));
            page.addProperty("chat_time", call.param("chat_time", ""));
            return page;
        });
        // The winners of a live's prize draw.
        server.on(ApiEndpoint.LIVE_WIN_LIST, false, call -> {
            String liveId = live(store, call.require("live_id")).get("live_id").getAsString();
            String actId = call.require("actid");
            JsonObject win = new JsonObject();
            win.addProperty("awardtitle", "中奖名单");
            win.add("list", Store.array(store.where("live_winners", w -> w.get("live_id").getAsString().equals(liveId)
                    && w.get("actid").getAsString().equals(actId))));
            return win;
        });
        // Recent lives: the ones on (type 1) or to come (type 2), with the seconds to their start.
        server.on(ApiEndpoint.LIVE_RECENTLY_LIST, false, call -> {
            String status = call.param("type", "1").equals("2") ? "2" : "1";
            List<JsonObject> lives = store.where("lives", "status", status);
            JsonObject page = Store.page(lives, call.intParam("page", 1), call.intParam("size", 20));
            for (JsonElement element : page.getAsJsonArray("list")) {
                JsonObject item = element.getAsJsonObject();
                item.addProperty("live_run_time", ExploreEndpoints.secondsToStart(item));
            }
            return page;
        });
        // A coming live's reservation page.
        server.on(ApiEndpoint.RESERVE_LIVE_DETAILS, true, call -> {
            JsonObject live = live(store, call.require("live_id"));
            JsonObject details = new JsonObject();
            details.addProperty("id", live.get("live_id").getAsString());
            details.addProperty("title", live.get("new_title").getAsString());
            copy(live, details, "app_banner", "live_time", "content_url");
            details.addProperty("is_vip", call.user.has("is_vip") ? call.user.get("is_vip").getAsString() : "0");
            boolean reserved = reserved(store, call.user, live);
            details.addProperty("is_reserve", reserved ? "1" : "0");
            // A reservation takes part in the live's prize draw, whose page it opens.
            details.addProperty("apply_type", reserved ? 1 : 0);
            details.addProperty("prize_url", server.url() + "live/prize/" + live.get("live_id").getAsString());
            details.addProperty("apply_description", "预约后开播前将提醒你");
            details.addProperty("ad_image", "");
            details.addProperty("ad_link", "");
            if (live.get("status").getAsString().equals("3")) {
                // An ended live's page (LiveEndingActivity): its intro, questions and materials,
                // and whether its playback is up.
                details.addProperty("playback_day_tip", playbackTip(store, live));
                details.add("tabs", tabs("1", "简介", "2", "提问", "4", "资料"));
            } else {
                details.add("tabs", tabs("2", "简介", "3", "话题", "4", "提问"));
            }
            return details;
        });
        // The prize page of a live: its title and start, and its draw's rule and prizes.
        server.page("live/prize/", (path, call) -> {
            JsonObject live = live(store, path.substring("live/prize/".length()));
            StringBuilder html = new StringBuilder("<html><body><h1>" + live.get("new_title").getAsString() + "</h1><p>"
                    + live.get("live_time").getAsString() + " 开播</p>");
            JsonObject draw = store.find("live_red_draws", "live_id", live.get("live_id").getAsString());
            if (draw != null) {
                html.append("<p>").append(draw.get("rule").getAsString()).append("</p>");
                for (JsonObject prize : store.where("live_red_prizes", "draw_id", draw.get("id").getAsString())) {
                    html.append("<p>").append(prize.get("content").getAsString()).append("</p>");
                }
            }
            return html.append("</body></html>").toString();
        });
        // Reserve a coming live (once); a live that is on or over can't be reserved.
        server.on(ApiEndpoint.APPOINTMENT_ADD, true, call -> {
            JsonObject live = live(store, call.require("live_id"));
            if (!live.get("status").getAsString().equals("2")) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "该直播不可预约");
            }
            if (!reserved(store, call.user, live)) {
                JsonObject appointment = new JsonObject();
                appointment.addProperty("uid", call.user.get("id").getAsString());
                appointment.addProperty("live_id", live.get("live_id").getAsString());
                store.insert("appointments", appointment);
            }
            return null;
        });
        server.on(ApiEndpoint.GET_APPOINTMENT_URL, true, call -> {
            JsonObject live = live(store, call.require("live_id"));
            JsonObject url = new JsonObject();
            url.addProperty("appointment_url", server.url() + "appointment/" + live.get("live_id").getAsString());
            return url;
        });
        // The room's four power tasks for the user.
        server.on(ApiEndpoint.LIVE_ELEC_INFO, true, call -> elecInfo(store, call.user, live(store, call.require("live_id"))));
        server.on(ApiEndpoint.FINISH_LIVE_ELEC_WORK, true, call -> {
            JsonObject live = live(store, call.require("live_id"));
            String type = call.require("type");
            if (!type.matches("[1-4]")) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "任务不存在");
            }
            if (!taskDone(store, call.user, live, type)) {
                JsonObject task = new JsonObject();
                task.addProperty("uid", call.user.get("id").getAsString());
                task.addProperty("live_id", live.get("live_id").getAsString());
                task.addProperty("type", type);
                store.insert("live_tasks", task);
            }
            return null;
        });
        // Collect the power of the finished tasks, added to the user's power.
        server.on(ApiEndpoint.FINISH_LIVE_ELEC_WORK_POWER, true, call -> {
            JsonObject live = live(store, call.require("live_id"));
            int done = 0;
            for (int i = 1; i <= 4; i++) {
                done += taskDone(store, call.user, live, String.valueOf(i)) ? 1 : 0;
            }
            int power = done * 10 - collected(store, call.user, live);
            if (power <= 0) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "暂无可领取的电能");
            }
            JsonObject record = new JsonObject();
            record.addProperty("uid", call.user.get("id").getAsString());
            record.addProperty("live_id", live.get("live_id").getAsString());
            record.addProperty("power", power);
            record.addProperty("created", ElecEndpoints.now());
            store.insert("power_records", record);
            return null;
        });
        // A playback: free ones (video_type 1) play; a paid one (2) plays for a user who bought
        // it (the payment stand-in records the purchase) and otherwise stays locked
        // (playback_look 2) with its price and trial; one opened by sharing (3) plays once shared.
        server.on(ApiEndpoint.PLAYBACK_INFO, true, call -> {
            JsonObject live = live(store, call.require("live_id"));
            JsonObject playback = store.find("playbacks", "live_id", live.get("live_id").getAsString());
            if (playback == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "回放未生成");
            }
            JsonObject info = playback.deepCopy();
            info.addProperty("id", live.get("live_id").getAsString());
            info.addProperty("title", live.get("new_title").getAsString());
            copy(live, info, "app_banner", "content_url");
            String type = playback.get("video_type").getAsString();
            boolean open = type.equals("1") || (type.equals("2") && paid(store, call.user, live))
                    || (type.equals("3") && shared(store, call.user, live));
            info.addProperty("playback_look", open ? "1" : "2");
            info.addProperty("play_time", 0);
            info.addProperty("is_collect", "0");
            info.addProperty("is_play", "1");
            info.add("tabs", tabs("2", "简介", "4", "资料"));
            return info;
        });
        // A finished share of a playback (share=1 unlocks one that sharing opens).
        server.on(ApiEndpoint.PLAYBACK_SHARE, true, call -> {
            JsonObject live = live(store, call.require("live_id"));
            JsonObject share = new JsonObject();
            share.addProperty("live_id", live.get("live_id").getAsString());
            share.addProperty("uid", call.user.get("id").getAsString());
            share.addProperty("share", call.param("share", "0"));
            store.insert("live_shares", share);
            return null;
        });
        server.on(ApiEndpoint.PLAYBACK_AD_FINISH, true, call -> {
            JsonObject live = live(store, call.require("live_id"));
            JsonObject record = new JsonObject();
            record.addProperty("live_id", live.get("live_id").getAsString());
            record.addProperty("uid", call.user.get("id").getAsString());
            record.addProperty("is_finish", call.require("is_finish"));
            record.addProperty("watch_time", call.param("watch_time", "0"));
            store.insert("playback_ads", record);
            return null;
        });
    }

    private static boolean paid(Store store, JsonObject user, JsonObject live) {
        String uid = user.get("id").getAsString();
        String liveId = live.get("live_id").getAsString();
        return !store.where("live_purchases", o -> o.get("uid").getAsString().equals(uid)
                && o.get("live_id").getAsString().equals(liveId)).isEmpty();
    }

    private static boolean shared(Store store, JsonObject user, JsonObject live) {
        String uid = user.get("id").getAsString();
        String liveId = live.get("live_id").getAsString();
        return !store.where("live_shares", s -> s.get("uid").getAsString().equals(uid)
                && s.get("live_id").getAsString().equals(liveId) && s.has("share") && s.get("share").getAsString().equals("1")).isEmpty();
    }


    /** What an ended live tells: whether its playback is up. */
    private static String playbackTip(Store store, JsonObject live) {
        boolean playback = store.find("playbacks", "live_id", live.get("live_id").getAsString()) != null;
        return playback ? "直播已结束，可观看回放" : "直播已结束，回放稍后上线";
    }

    private static JsonObject live(Store store, String liveId) throws StubServer.ApiError {
        JsonObject live = store.find("lives", "live_id", liveId);
        if (live == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "直播不存在");
        }
        return live;
    }

    private static JsonArray tabs(String... typeAndName) {
        JsonArray tabs = new JsonArray();
        for (int i = 0; i < typeAndName.length; i += 2) {
            JsonObject tab = new JsonObject();
            tab.addProperty("type", typeAndName[i]);
            tab.addProperty("name", typeAndName[i + 1]);
            tabs.add(tab);
        }
        return tabs;
    }

    private static void copy(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            to.addProperty(name, from.has(name) ? from.get(name).getAsString() : "");
        }
    }

    private static boolean followsLecturer(Store store, JsonObject user, String lecturerId) {
        String uid = user.get("id").getAsString();
        return !store.where("lecturer_follows", f -> f.get("uid").getAsString().equals(uid)
                && f.get("lecturer_id").getAsString().equals(lecturerId)).isEmpty();
    }

    private static boolean follows(Store store, JsonObject user, JsonObject live) {
        for (JsonObject lecturer : store.where("lecturers", "live_id", live.get("live_id").getAsString())) {
            if (followsLecturer(store, user, lecturer.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean reserved(Store store, JsonObject user, JsonObject live) {
        String uid = user.get("id").getAsString();
        String liveId = live.get("live_id").getAsString();
        return !store.where("appointments", a -> a.get("uid").getAsString().equals(uid)
                && a.get("live_id").getAsString().equals(liveId)).isEmpty();
    }

    /**
     * The user's power tasks in the live: 1 watch, 2 chat, 3 share, 4 visit the booth ("2" marks
     * a task done), and the power's state: "1" finished tasks' power to claim, "2" nothing to claim
     * yet, "3" all four tasks' power claimed.
     */
    private static JsonObject elecInfo(Store store, JsonObject user, JsonObject live) {
        JsonObject item = new JsonObject();
        JsonObject task = new JsonObject();
        int done = 0;
        for (int i = 1; i <= 4; i++) {
            boolean finished = taskDone(store, user, live, String.valueOf(i));
            done += finished ? 1 : 0;
            task.addProperty("task" + i, finished ? "2" : "");
        }
        item.add("task", task);
        item.addProperty("plat_id", live.get("company_id").getAsString());
        item.addProperty("task_power", "10");
        int pending = done * 10 - collected(store, user, live);
        item.addProperty("get_power", pending > 0 ? "1" : done == 4 ? "3" : "2");
        return item;
    }

    private static boolean taskDone(Store store, JsonObject user, JsonObject live, String type) {
        String uid = user.get("id").getAsString();
        String liveId = live.get("live_id").getAsString();
        return !store.where("live_tasks", t -> t.get("uid").getAsString().equals(uid)
                && t.get("live_id").getAsString().equals(liveId) && t.get("type").getAsString().equals(type)).isEmpty();
    }

    private static int collected(Store store, JsonObject user, JsonObject live) {
        String uid = user.get("id").getAsString();
        String liveId = live.get("live_id").getAsString();
        int sum = 0;
        for (JsonObject record : store.where("power_records", r -> r.get("uid").getAsString().equals(uid)
                && r.get("live_id").getAsString().equals(liveId))) {
            sum += record.get("power").getAsInt();
        }
        return sum;
    }
}
