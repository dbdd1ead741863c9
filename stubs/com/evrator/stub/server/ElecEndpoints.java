/*
 * Backend stand-in: the live festival's power page (ElecNewActivity, and the older ElecActivity and
 * the power history ElecBListActivity): the page's data, a daily sign-in whose reward grows by one
 * each day of a streak, the user's power and its history, the new-user and invite-code prizes, the
 * profile task's reward, the share command, the lives still to reserve, a venue's sign-up and a
 * venue share's power; the festival page with its editions, venues (their speeches, guests and
 * sign-up state), guests and batches of products and videos; the festival's videos, product pages
 * (and the power watching them adds) and company booths. The user's power is the sum of their
 * power_records (which LiveEndpoints' live tasks add to as well).
 */
package com.evrator.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApiEndpoint;

public class ElecEndpoints {

    /** The power of the new-user prize, and of a code's writer and its owner. */
    public static final int NEW_USER_POWER = 50;
    public static final int INVITE_POWER = 50;
    public static final int PROFILE_POWER = 20;
    public static final int THEME_SIGN_UP_POWER = 20;
    public static final int THEME_SHARE_POWER = 10;
    /** A streak broken for more than this many days starts again at day one. */
    public static final int STREAK_RESET_DAYS = 15;

    public static void register(StubServer server) {
        Store store = server.store;
        // ELEC_INFO has the same path, so the older page is answered here too.
        server.on(ApiEndpoint.ELEC_INFO_NEW, true, call -> page(store, call.user));
        server.on(ApiEndpoint.ELEC_USER_POWER, true, call -> {
            JsonObject power = new JsonObject();
            power.addProperty("power", String.valueOf(power(store, uid(call.user))));
            return power;
        });
        // The history, newest first.
        server.on(ApiEndpoint.ELEC_POWER_LIST, true, call -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject record : store.where("power_records", "uid", uid(call.user))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", record.get("id").getAsString());
                item.addProperty("uid", uid(call.user));
                item.addProperty("power", "+" + record.get("power").getAsInt());
                item.addProperty("tip", record.has("tip") ? record.get("tip").getAsString() : "直播任务");
                item.addProperty("created", record.has("created") ? record.get("created").getAsString() : "");
                records.add(item);
            }
            Collections.reverse(records);
            return Store.page(records, call.intParam("page", 1), call.intParam("size", 10));
        });
        // Once a day: the first day of a streak gives 1, each following day one more.
        server.on(ApiEndpoint.ELEC_SGIN, true, call -> {
            String uid = uid(call.user);
            String today = LocalDate.now().toString();
            JsonObject last = lastSign(store, uid);
            if (last != null && last.get("date").getAsString().equals(today)) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "今日已签到");
            }
            int num = last != null && LocalDate.parse(last.get("date").getAsString()).plusDays(1).toString().equals(today)
                    ? last.get("num").getAsInt() + 1 : 1;
            JsonObject sign = new JsonObject();
            sign.addProperty("uid", uid);
            sign.addProperty("date", today);
            sign.addProperty("num", num);
            store.insert("elec_signs", sign);
            addPower(store, uid, num, "每日签到");
            JsonObject data = new JsonObject();
            data.addProperty("power", num);
            return data;
        });
        // With an invite code: the code is written (once, not one's own) and its owner gets power.
        // The user's first prize, once: a new user's (no power yet) or an old user's (lower_remain).
        server.on(ApiEndpoint.GET_ELEC_PRIZE, true, call -> {
            String uid = uid(call.user);
            boolean isNew = store.where("power_records", "uid", uid).isEmpty();
            String code = call.param("invite_code", "");
            int got = 0;
            if (!code.isEmpty()) {
                JsonObject invite = store.find("invite_codes", "code", code.toUpperCase());
                if (invite == null) {
                    throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "邀请码不存在");
                }
                if (invite.get("uid").getAsString().equals(uid)) {
                    throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "不能填写自己的邀请码");
                }
                if (store.find("elec_invites", "buid", uid) != null) {
                    throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "已填写过邀请码");
                }
                JsonObject written = new JsonObject();
                written.addProperty("uid", invite.get("uid").getAsString());
                written.addProperty("buid", uid);
                written.addProperty("mobile", phone(call.user));
                written.addProperty("bmobile", phone(call.user));
                written.addProperty("created", now());
                written.addProperty("is_succ", "0");
                store.insert("elec_invites", written);
                addPower(store, invite.get("uid").getAsString(), INVITE_POWER, "推荐新用户");
            }
            if (store.find("elec_new_prizes", "uid", uid) == null) {
                JsonObject prize = new JsonObject();
                prize.addProperty("uid", uid);
                store.insert("elec_new_prizes", prize);
                got = isNew ? NEW_USER_POWER : store.record("elec_festival").get("lower_remain").getAsInt();
                addPower(store, uid, got, isNew ? "新用户礼包" : "老用户礼包");
            } else if (code.isEmpty()) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "奖励已领取");
            }
            JsonObject data = new JsonObject();
            data.addProperty("meet", 1);
            data.addProperty("new_power", got);
            data.addProperty("remain", power(store, uid));
            return data;
        });
        server.on(ApiEndpoint.ELEC_NEW_PERON_PRIZE, true, call -> {
            JsonObject data = new JsonObject();
            boolean received = store.find("elec_new_prizes", "uid", uid(call.user)) != null;
            data.addProperty("meet", received ? "1" : "2");
            data.addProperty("new_power", String.valueOf(NEW_USER_POWER));
            data.addProperty("to", call.param("invite_code", ""));
            return data;
        });
        // The profile task's reward, once the profile is complete.
        server.on(ApiEndpoint.GET_FINISH_PERSON_MESSAGE_ELEC, true, call -> {
            String status = profileTask(store, call.user);
            if (status.equals("3")) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "奖励已领取");
            }
            if (!status.equals("5")) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请先完善个人资料");
            }
            JsonObject claim = new JsonObject();
            claim.addProperty("uid", uid(call.user));
            store.insert("elec_profile_claims", claim);
            addPower(store, uid(call.user), PROFILE_POWER, "完善资料");
            return null;
        });
        // The user's share command (the text OPEN_ELEC_COMMAND finds again), made on first ask.
        server.on(ApiEndpoint.GET_ELEC_SHARE_COMMAND, true, call -> {
            String dyuid = call.user.get("dy_uid").getAsString();
            JsonObject share = store.find("share_codes", "dyuid", dyuid);
            if (share == null) {
                share = new JsonObject();
                share.addProperty("code", "EV" + Integer.toString(Integer.parseInt(uid(call.user)) * 7919 + 1000, 36).toUpperCase());
                share.addProperty("url", "festival");
                share.addProperty("dyuid", dyuid);
                store.table("share_codes").add(share);
            }
            return "￥" + share.get("code").getAsString() + "==￥，复制打开示例应用APP，领取直播节电力值";
        });
        // The coming lives the user has not reserved.
        server.on(ApiEndpoint.GET_UN_LIVE_LIST, true, call -> {
            String uid = uid(call.user);
            JsonArray lives = new JsonArray();
            for (JsonObject live : store.where("lives", "status", "2")) {
                String liveId = live.get("live_id").getAsString();
                if (!store.where("appointments", a -> a.get("uid").getAsString().equals(uid)
                        && a.get("live_id").getAsString().equals(liveId)).isEmpty()) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", liveId);
                item.addProperty("new_title", live.get("new_title").getAsString());
                item.addProperty("live_time", live.get("live_time").getAsString());
                item.addProperty("live_image", live.get("app_banner").getAsString());
                lives.add(item);
            }
            return lives;
        });
        // Signing up for a venue; the first sign-up of each venue adds power.
        server.on(ApiEndpoint.LIVE_THEME_SUBSCRIBE, true, call -> {
            JsonObject theme = theme(store, call.require("id"));
            String uid = uid(call.user);
            JsonObject data = new JsonObject();
            if (signedUp(store, uid, theme.get("theme_id").getAsString())) {
                data.addProperty("power_msg", "已报名");
                return data;
            }
            JsonObject signUp = new JsonObject();
            signUp.addProperty("uid", uid);
            signUp.addProperty("theme_id", theme.get("theme_id").getAsString());
            store.insert("elec_theme_sign_ups", signUp);
            addPower(store, uid, THEME_SIGN_UP_POWER, "主题馆报名");
            data.addProperty("power_msg", "报名成功，电力值+" + THEME_SIGN_UP_POWER);
            return data;
        });
        // A finished share of a venue (type 9 or share; obj_id or id the venue): its first share
        // adds power. A festival video or product page watched to the end (type video or
        // product, obj_id the item) adds 1, once per item.
        server.on(ApiEndpoint.ADD_ELEC_POWSER, true, call -> {
            String uid = uid(call.user);
            String type = call.param("type", "9");
            JsonObject data = new JsonObject();
            if (type.equals("video") || type.equals("product")) {
                String objId = call.require("obj_id");
                if (!store.where("elec_views", v -> v.get("uid").getAsString().equals(uid)
                        && v.get("type").getAsString().equals(type) && v.get("obj_id").getAsString().equals(objId)).isEmpty()) {
                    data.addProperty("power", "0");
                    data.addProperty("power_msg", "");
                    return data;
                }
                JsonObject view = new JsonObject();
                view.addProperty("uid", uid);
                view.addProperty("type", type);
                view.addProperty("obj_id", objId);
                store.insert("elec_views", view);
                addPower(store, uid, 1, type.equals("video") ? "观看直播节视频" : "浏览直播节展品");
                data.addProperty("power", "1");
                data.addProperty("power_msg", "电力值+1");
                return data;
            }
            JsonObject theme = theme(store, call.param("obj_id", call.require("id")));
            if (shared(store, uid, theme.get("theme_id").getAsString())) {
                data.addProperty("power", "0");
                data.addProperty("power_msg", "");
                return data;
            }
            JsonObject share = new JsonObject();
            share.addProperty("uid", uid);
            share.addProperty("theme_id", theme.get("theme_id").getAsString());
            store.insert("elec_theme_shares", share);
            addPower(store, uid, THEME_SHARE_POWER, "分享主题馆");
            data.addProperty("power", String.valueOf(THEME_SHARE_POWER));
            data.addProperty("power_msg", "分享成功，电力值+" + THEME_SHARE_POWER);
            return data;
        });
        // A festival video: a live's playback.
        server.on(ApiEndpoint.LIVE_DAY_VIDEO, false, call -> {
            JsonObject playback = store.find("playbacks", "live_id", call.require("id"));
            if (playback == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "视频不存在");
            }
            JsonObject live = store.find("lives", "live_id", playback.get("live_id").getAsString());
            JsonObject video = new JsonObject();
            video.addProperty("title", live.get("new_title").getAsString());
            video.addProperty("video", playback.get("video").getAsString());
            return video;
        });
        // A festival product: the address of its page (its own, or the stand-in's page of it).
        server.on(ApiEndpoint.LIVE_DAY_WEB, false, call -> {
            JsonObject product = product(store, call.require("id"));
            JsonObject web = new JsonObject();
            web.addProperty("url", productUrl(server, product));
            return web;
        });
        server.page("festival/product/", (path, call) -> {
            JsonObject product = product(store, path.substring("festival/product/".length()));
            return "<html><body><h1>" + product.get("product_name").getAsString() + "</h1><p>￥"
                    + product.get("rmb_price").getAsString() + "</p></body></html>";
        });
        // The festival page: its editions (the one asked for checked), venues, products, videos
        // (its lives' playbacks), guests (its lives' lecturers) and partners.
        server.on(ApiEndpoint.LIVE_DAY_DETAIL_INFO, false, call -> {
            JsonObject festival = festival(store, call.require("id"));
            JsonObject detail = new JsonObject();
            detail.addProperty("app_banner", festival.get("app_banner").getAsString());
            JsonArray periods = new JsonArray();
            for (JsonObject edition : store.where("festivals", f -> true)) {
                JsonObject period = new JsonObject();
                period.addProperty("id", edition.get("id").getAsString());
                period.addProperty("title", edition.get("title").getAsString());
                period.addProperty("checked", edition == festival ? "1" : "0");
                periods.add(period);
            }
            detail.add("festival_list", periods);
            JsonArray themes = new JsonArray();
            for (com.google.gson.JsonElement id : festival.getAsJsonArray("theme_ids")) {
                JsonObject theme = store.find("elec_themes", "theme_id", id.getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", theme.get("theme_id").getAsString());
                item.addProperty("name", theme.get("title").getAsString());
                item.addProperty("title", theme.get("title").getAsString());
                item.addProperty("cover_img", theme.get("image").getAsString());
                item.addProperty("is_click", theme.get("is_open").getAsString());
                themes.add(item);
            }
            detail.add("festival_theme_list", themes);
            detail.add("product_list", festivalProducts(store, festival));
            detail.add("video_list", festivalVideos(store, festival));
            detail.add("festival_teacher", guests(store, festival.getAsJsonArray("live_ids")));
            JsonArray logos = new JsonArray();
            for (com.google.gson.JsonElement id : festival.getAsJsonArray("company_ids")) {
                JsonObject logo = new JsonObject();
                logo.addProperty("image", store.find("companies", "company_id", id.getAsString()).get("company_image").getAsString());
                logos.add(logo);
            }
            detail.add("logo_list", logos);
            return detail;
        });
        // Another batch of the festival's products or videos: up to four, shuffled.
        server.on(ApiEndpoint.LIVE_DAY_DETAIL_PRODUCT, false, call -> batch(festivalProducts(store, festival(store, call.require("id")))));
        server.on(ApiEndpoint.LIVE_DAY_DETAIL_VIDEO, false, call -> batch(festivalVideos(store, festival(store, call.require("id")))));
        // All the festival's guests.
        server.on(ApiEndpoint.GUEST_SPEAKER_LIST, false, call -> {
            JsonArray guests = guests(store, festival(store, call.require("id")).getAsJsonArray("live_ids"));
            List<JsonObject> list = new ArrayList<>();
            guests.forEach(g -> list.add(g.getAsJsonObject()));
            return Store.page(list, call.intParam("page", 1), call.intParam("size", 10));
        });
        // Whether the festival's power activity is on (the power page's float on the festival).
        server.on(ApiEndpoint.GET_POWER_FLG, false, call -> {
            JsonObject flag = new JsonObject();
            flag.addProperty("powerflag", store.record("elec_festival") != null);
            return flag;
        });
        // A venue: its details, with the user's sign-up (is_vip 1 once the profile is complete,
        // as signing up needs it); sign-up has ended for a venue that is not open.
        server.on(ApiEndpoint.LIVE_THEME_INFO, false, call -> {
            JsonObject theme = venue(store, call.require("id"));
            JsonObject info = signState(store, call.user, theme);
            info.addProperty("id", theme.get("theme_id").getAsString());
            info.addProperty("name", theme.get("title").getAsString());
            info.addProperty("app_banner", theme.get("image").getAsString());
            info.addProperty("is_vip", call.user != null && !profileTask(store, call.user).equals("1") ? "1" : "0");
            info.addProperty("share_title", theme.get("title").getAsString());
            info.addProperty("share_url", server.url() + "festival/theme/" + theme.get("theme_id").getAsString());
            return info;
        });
        server.on(ApiEndpoint.LIVE_THEME_SUBSCRIBE_STATE, true, call -> {
            JsonObject theme = venue(store, call.require("id"));
            return signState(store, call.user, theme);
        });
        // A venue's speeches (its lives), their companies, guests (also page by page, as list)
        // and partners.
        server.on(ApiEndpoint.LIVE_THEME_TEACHER, false, call -> {
            JsonObject theme = venue(store, call.require("id"));
            JsonArray liveIds = theme.getAsJsonArray("live_ids");
            JsonArray speeches = new JsonArray();
            JsonArray companies = new JsonArray();
            JsonArray logos = new JsonArray();
            List<String> companyIds = new ArrayList<>();
            for (com.google.gson.JsonElement id : liveIds) {
                JsonObject live = store.find("lives", "live_id", id.getAsString());
                JsonObject speech = new JsonObject();
                speech.addProperty("id", live.get("live_id").getAsString());
                speech.addProperty("live_id", live.get("live_id").getAsString());
                speech.addProperty("title", live.get("new_title").getAsString());
                speech.addProperty("teacher", live.get("expert_name").getAsString());
                speech.addProperty("image", live.get("app_banner").getAsString());
                speech.addProperty("live_time", live.get("live_time").getAsString());
                speech.addProperty("status", live.get("status").getAsString());
                speech.addProperty("is_click", "1");
                speeches.add(speech);
                String companyId = live.get("company_id").getAsString();
                if (!companyIds.contains(companyId)) {
                    companyIds.add(companyId);
                    JsonObject company = store.find("companies", "company_id", companyId);
                    JsonObject booth = store.find("company_booths", "company_id", companyId);
                    JsonObject item = new JsonObject();
                    item.addProperty("id", companyId);
                    item.addProperty("live_id", live.get("live_id").getAsString());
                    item.addProperty("company", company.get("company_name").getAsString());
                    item.addProperty("logo", company.get("company_image").getAsString());
                    item.addProperty("content", booth == null ? "" : booth.get("content").getAsString());
                    item.addProperty("platform_year", booth == null ? "" : booth.get("platform_year").getAsString());
                    companies.add(item);
                    JsonObject logo = new JsonObject();
                    logo.addProperty("image", company.get("company_image").getAsString());
                    logos.add(logo);
                }
            }
            JsonArray guests = guests(store, liveIds);
            List<JsonObject> guestList = new ArrayList<>();
            guests.forEach(g -> guestList.add(g.getAsJsonObject()));
            JsonObject content = Store.page(guestList, call.intParam("page", 1), call.intParam("size", 10));
            content.add("live", speeches);
            content.add("plat", companies);
            content.add("teacher", guests);
            content.add("logo", logos);
            return content;
        });
        // A company's booth: its details, its latest live and its lives' playbacks.
        server.on(ApiEndpoint.COMPANIES_BOOTH_INFO, false, call -> {
            JsonObject company = store.find("companies", "company_id", call.require("id"));
            if (company == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "展台不存在");
            }
            String companyId = company.get("company_id").getAsString();
            JsonObject booth = store.find("company_booths", "company_id", companyId);
            JsonObject info = new JsonObject();
            info.addProperty("id", companyId);
            info.addProperty("company", company.get("company_name").getAsString());
            info.addProperty("logo", company.get("company_image").getAsString());
            info.addProperty("content", booth == null ? "" : booth.get("content").getAsString());
            info.addProperty("platform_year", booth == null ? "" : booth.get("platform_year").getAsString());
            List<JsonObject> lives = store.where("lives", "company_id", companyId);
            info.addProperty("live_id", lives.isEmpty() ? "0" : lives.get(0).get("live_id").getAsString());
            if (!lives.isEmpty()) {
                JsonObject first = lives.get(0);
                JsonObject live = new JsonObject();
                live.addProperty("id", first.get("live_id").getAsString());
                live.addProperty("banner", first.get("app_banner").getAsString());
                live.addProperty("new_title", first.get("new_title").getAsString());
                live.addProperty("live_time", first.get("live_time").getAsString());
                live.addProperty("status", first.get("status").getAsString());
                info.add("live", live);
            }
            JsonArray videos = new JsonArray();
            for (JsonObject live : lives) {
                if (store.find("playbacks", "live_id", live.get("live_id").getAsString()) != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", live.get("live_id").getAsString());
                    item.addProperty("image", live.get("app_banner").getAsString());
                    item.addProperty("title", live.get("new_title").getAsString());
                    videos.add(item);
                }
            }
            info.add("video", videos);
            return info;
        });
        // The booth's products, page by page.
        server.on(ApiEndpoint.COMPANIES_BOOTH_PRODUCT, false, call -> {
            JsonObject booth = store.find("company_booths", "company_id", call.require("id"));
            List<JsonObject> items = new ArrayList<>();
            if (booth != null) {
                for (com.google.gson.JsonElement id : booth.getAsJsonArray("product_ids")) {
                    JsonObject product = product(store, id.getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("id", product.get("id").getAsString());
                    item.addProperty("image", product.get("image").getAsString());
                    item.addProperty("title", product.get("product_name").getAsString());
                    items.add(item);
                }
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
    }

    private static JsonObject festival(Store store, String id) throws StubServer.ApiError {
        JsonObject festival = store.find("festivals", "id", id);
        if (festival == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "直播节不存在");
        }
        return festival;
    }

    private static JsonArray festivalProducts(Store store, JsonObject festival) throws StubServer.ApiError {
        JsonArray products = new JsonArray();
        for (com.google.gson.JsonElement id : festival.getAsJsonArray("product_ids")) {
            JsonObject product = product(store, id.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("id", product.get("id").getAsString());
            item.addProperty("image", product.get("image").getAsString());
            item.addProperty("title", product.get("product_name").getAsString());
            products.add(item);
        }
        return products;
    }

    /** The playbacks of the festival's lives, by live id. */
    private static JsonArray festivalVideos(Store store, JsonObject festival) {
        JsonArray videos = new JsonArray();
        for (com.google.gson.JsonElement id : festival.getAsJsonArray("live_ids")) {
            if (store.find("playbacks", "live_id", id.getAsString()) != null) {
                JsonObject live = store.find("lives", "live_id", id.getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", live.get("live_id").getAsString());
                item.addProperty("image", live.get("app_banner").getAsString());
                item.addProperty("title", live.get("new_title").getAsString());
                videos.add(item);
            }
        }
        return videos;
    }

    private static JsonObject batch(JsonArray items) {
        List<com.google.gson.JsonElement> list = new ArrayList<>();
        items.forEach(list::add);
        Collections.shuffle(list);
        JsonArray picked = new JsonArray();
        list.stream().limit(4).forEach(picked::add);
        JsonObject batch = new JsonObject();
        batch.add("list", picked);
        return batch;
    }

    /** The lecturers of these lives, each once. */
    private static JsonArray guests(Store store, JsonArray liveIds) {
        JsonArray guests = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (com.google.gson.JsonElement id : liveIds) {
            for (JsonObject lecturer : store.where("lecturers", "live_id", id.getAsString())) {
                if (!seen.contains(lecturer.get("id").getAsString())) {
                    seen.add(lecturer.get("id").getAsString());
                    JsonObject guest = new JsonObject();
                    guest.addProperty("name", lecturer.get("lecturer_name").getAsString());
                    guest.addProperty("post", lecturer.get("company").getAsString() + " " + lecturer.get("technical_title").getAsString());
                    guest.addProperty("content", lecturer.get("lecturer_introduction").getAsString());
                    guest.addProperty("image", lecturer.get("lecturer_image").getAsString());
                    guests.add(guest);
                }
            }
        }
        return guests;
    }

    /** A venue's sign-up: is_finish 1 once it is closed, is_sign 1 for a user who signed up. */
    private static JsonObject signState(Store store, JsonObject user, JsonObject theme) {
        JsonObject state = new JsonObject();
        state.addProperty("is_finish", theme.get("is_open").getAsString().equals("1") ? "0" : "1");
        state.addProperty("is_sign", user != null && signedUp(store, uid(user), theme.get("theme_id").getAsString()) ? "1" : "0");
        return state;
    }

    /** The address of a product's page: its own, or the stand-in's page of it. */
    static String productUrl(StubServer server, JsonObject product) {
        String url = product.get("url").getAsString();
        return url.isEmpty() ? server.url() + "festival/product/" + product.get("id").getAsString() : url;
    }

    private static JsonObject product(Store store, String id) throws StubServer.ApiError {
        JsonObject product = store.find("products", "id", id);
        if (product == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "展品不存在");
        }
        return product;
    }

    /** The whole power page for the user. */
    private static JsonObject page(Store store, JsonObject user) {
        String uid = uid(user);
        JsonObject festival = store.record("elec_festival");
        JsonObject page = new JsonObject();
        for (String key : new String[]{"festival_id", "banner", "guize", "remain_chance", "lower_remain"}) {
            page.add(key, festival.get(key));
        }
        page.addProperty("power_msg", "");

        JsonObject info = new JsonObject();
        info.addProperty("avatar", user.get("image").getAsString());
        info.addProperty("mobile", phone(user));
        info.addProperty("nickname", user.get("nickname").getAsString());
        info.addProperty("power", String.valueOf(power(store, uid)));
        page.add("user_info", info);

        boolean received = store.find("elec_new_prizes", "uid", uid) != null;
        JsonObject rinfo = new JsonObject();
        rinfo.addProperty("is_new", store.where("power_records", "uid", uid).isEmpty() ? "1" : "2");
        rinfo.addProperty("have_new_power", String.valueOf(NEW_USER_POWER));
        page.add("rinfo", rinfo);
        page.addProperty("meet", received ? "1" : "2");

        JsonArray themes = new JsonArray();
        String clickThemeId = "0";
        String noAppointThemeId = "0";
        for (JsonObject theme : store.where("elec_themes", t -> true)) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"theme_id", "image", "is_open"}) {
                item.add(key, theme.get(key));
            }
            themes.add(item);
            String id = theme.get("theme_id").getAsString();
            if (theme.get("is_open").getAsString().equals("1")) {
                if (clickThemeId.equals("0") && !shared(store, uid, id)) {
                    clickThemeId = id;
                }
                if (noAppointThemeId.equals("0") && !signedUp(store, uid, id)) {
                    noAppointThemeId = id;
                }
            }
        }
        page.add("theme", themes);
        page.addProperty("clickThemeId", clickThemeId);
        page.addProperty("noAppointThemeId", noAppointThemeId);

        JsonArray products = new JsonArray();
        for (JsonObject product : store.where("products", p -> true)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", product.get("id").getAsString());
            item.addProperty("image", product.get("image").getAsString());
            item.addProperty("title", product.get("product_name").getAsString());
            products.add(item);
        }
        page.add("product", products);
        JsonArray videos = new JsonArray();
        for (JsonObject playback : store.where("playbacks", p -> true)) {
            JsonObject live = store.find("lives", "live_id", playback.get("live_id").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("id", live.get("live_id").getAsString());
            item.addProperty("image", live.get("app_banner").getAsString());
            item.addProperty("title", live.get("new_title").getAsString());
            videos.add(item);
        }
        page.add("video", videos);
        page.add("task", store.table("elec_works"));
        page.add("prize", store.table("elec_prizes"));

        // The sign-in: the streak (0 once broken for more than the reset days), the days since the
        // last sign-in, and the power the sign-ins gave.
        JsonObject last = lastSign(store, uid);
        LocalDate today = LocalDate.now();
        long missed = last == null ? 0 : Math.max(0, today.toEpochDay() - LocalDate.parse(last.get("date").getAsString()).toEpochDay() - 1);
        int num = last == null || missed > STREAK_RESET_DAYS ? 0 : last.get("num").getAsInt();
        int signPower = 0;
        for (JsonObject record : store.where("power_records", r -> r.get("uid").getAsString().equals(uid)
                && r.has("tip") && r.get("tip").getAsString().equals("每日签到"))) {
            signPower += record.get("power").getAsInt();
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("num", num);
        sign.addProperty("dq_num", missed);
        sign.addProperty("power", missed > STREAK_RESET_DAYS ? 0 : signPower);
        sign.addProperty("add_sign_power", num + 1);
        page.add("resSign", sign);
        page.addProperty("is_sign_today", last != null && last.get("date").getAsString().equals(today.toString()) ? "1" : "0");

        // The new-user tasks: 1 complete the profile, 2 sign up for a venue, 3 reserve a live.
        JsonArray myTask = new JsonArray();
        myTask.add(task("1", profileTask(store, user)));
        myTask.add(task("2", store.where("elec_theme_sign_ups", "uid", uid).isEmpty() ? "1" : "3"));
        myTask.add(task("3", store.where("appointments", "uid", uid).isEmpty() ? "1" : "3"));
        page.add("myTask", myTask);

        // Each invited user with their own three new-user tasks.
        JsonArray invites = new JsonArray();
        for (JsonObject invite : store.where("elec_invites", "uid", uid)) {
            JsonObject item = invite.deepCopy();
            JsonObject invitee = store.find("users", "id", invite.get("buid").getAsString());
            String buid = invite.get("buid").getAsString();
            item.add("task1", task("1", invitee == null ? "1" : profileTask(store, invitee).equals("1") ? "1" : "3"));
            item.add("task2", task("2", store.where("elec_theme_sign_ups", "uid", buid).isEmpty() ? "1" : "3"));
            item.add("task3", task("3", store.where("appointments", "uid", buid).isEmpty() ? "1" : "3"));
            invites.add(item);
        }
        page.add("myInvite", invites);
        page.addProperty("show_myInvite", "1");
        page.addProperty("is_write_invite_code", store.find("elec_invites", "buid", uid) == null ? "2" : "1");
        return page;
    }

    private static JsonObject task(String type, String status) {
        JsonObject task = new JsonObject();
        task.addProperty("type", type);
        task.addProperty("status", status);
        return task;
    }

    /** 1 to complete, 5 complete and its reward waiting, 3 reward taken. */
    private static String profileTask(Store store, JsonObject user) {
        if (store.find("elec_profile_claims", "uid", uid(user)) != null) {
            return "3";
        }
        for (String key : new String[]{"name", "company", "duty"}) {
            if (!user.has(key) || user.get(key).getAsString().isEmpty()) {
                return "1";
            }
        }
        return "5";
    }

    /** A venue, open or not. */
    private static JsonObject venue(Store store, String id) throws StubServer.ApiError {
        JsonObject theme = store.find("elec_themes", "theme_id", id);
        if (theme == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "主题馆不存在");
        }
        return theme;
    }

    private static JsonObject theme(Store store, String id) throws StubServer.ApiError {
        JsonObject theme = store.find("elec_themes", "theme_id", id);
        if (theme == null || !theme.get("is_open").getAsString().equals("1")) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "主题馆未开放");
        }
        return theme;
    }

    private static boolean signedUp(Store store, String uid, String themeId) {
        return !store.where("elec_theme_sign_ups", s -> s.get("uid").getAsString().equals(uid)
                && s.get("theme_id").getAsString().equals(themeId)).isEmpty();
    }

    private static boolean shared(Store store, String uid, String themeId) {
        return !store.where("elec_theme_shares", s -> s.get("uid").getAsString().equals(uid)
                && s.get("theme_id").getAsString().equals(themeId)).isEmpty();
    }

    private static JsonObject lastSign(Store store, String uid) {
        List<JsonObject> signs = store.where("elec_signs", "uid", uid);
        return signs.isEmpty() ? null : signs.get(signs.size() - 1);
    }

    public static int power(Store store, String uid) {
        int sum = 0;
        for (JsonObject record : store.where("power_records", "uid", uid)) {
            sum += record.get("power").getAsInt();
        }
        return sum;
    }

    private static void addPower(Store store, String uid, int power, String tip) {
        JsonObject record = new JsonObject();
        record.addProperty("uid", uid);
        record.addProperty("live_id", "");
        record.addProperty("power", power);
        record.addProperty("tip", tip);
        record.addProperty("created", now());
        store.insert("power_records", record);
    }

    private static String uid(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static String phone(JsonObject user) {
        return user.has("phone") ? user.get("phone").getAsString() : "";
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
