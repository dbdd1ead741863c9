/*
 * Backend stand-in: the college endpoints of the stand-in server. Courses and their chapters come
 * from the store; a course is bought when it is free (price "0") or when course_purchases holds it
 * for the user. Nothing here buys a course: the payment stand-in (or a test's own call) adds that
 * record. A chapter of a course that is not bought plays only when it is its course's free trial
 * (the first chapter); any other answers 1002. Collections, watch records and advert records are
 * stored per user; the purchased lists, the course lists and the albums page through the store.
 */
package com.evrator.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.ApiEndpoint;

public class CollegeEndpoints {

    /** A chapter that only a bought course opens. */
    public static final int CODE_NOT_PURCHASED = 1002;

    public static void register(StubServer server) {
        Store store = server.store;
        // The user's view of a course: price, bought, collected, its pages and its free-draw advert.
        server.on(ApiEndpoint.USER_COURSE_INFO, true, call -> {
            JsonObject course = course(store, call.require("course_id"));
            JsonObject info = new JsonObject();
            String id = course.get("id").getAsString();
            info.addProperty("id", id);
            info.addProperty("title", course.get("title").getAsString());
            info.addProperty("type", course.get("kind").getAsString().equals("speech") ? "2" : "1");
            info.addProperty("image", course.get("list_image").getAsString());
            info.addProperty("course_image", course.get("list_image").getAsString());
            info.addProperty("price", course.get("price").getAsString());
            info.addProperty("star_price", course.get("star_price").getAsString());
            info.addProperty("is_purchase", bought(store, call.user, course) ? "1" : "0");
            info.addProperty("is_collection", collected(store, call.user, "3", id) ? "1" : "0");
            info.addProperty("intro_url", optional(course, "intro_url"));
            info.addProperty("speech_not_purchase_url", optional(course, "intro_url"));
            info.addProperty("speech_chapter_id", course.get("speech_chapter_id").getAsString());
            info.addProperty("speech_chapter_type", course.get("speech_chapter_type").getAsString());
            JsonObject advert = store.find("adverts", "course_id", id);
            info.addProperty("ad_id", advert == null ? "" : advert.get("id").getAsString());
            info.addProperty("ad_type", advert == null ? "" : advert.get("ad_type").getAsString());
            return info;
        });
        // The user's bought courses (free ones included), newest first.
        server.on(ApiEndpoint.COURES_PURCHASE, true, call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject course : store.where("courses", c -> bought(store, call.user, c))) {
                JsonObject item = course.deepCopy();
                item.addProperty("image", course.get("list_image").getAsString());
                item.addProperty("chapter_num", String.valueOf(chapters(store, course.get("id").getAsString()).size()));
                item.addProperty("type", "1");
                item.addProperty("is_purchase", "1");
                item.addProperty("is_fresh", course.get("is_new").getAsString());
                list.add(item);
            }
            list.sort(Comparator.comparing((JsonObject c) -> c.get("speech_time").getAsString()).reversed());
            return Store.page(list, call.intParam("page", 1), call.intParam("size", 10));
        });
        // A course's chapters in their order, each with its trial flag (1: locked until bought).
        server.on(ApiEndpoint.USER_CHAPET, true, call -> {
            JsonObject course = course(store, call.require("course_id"));
            boolean bought = bought(store, call.user, course);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject chapter : chapters(store, course.get("id").getAsString())) {
                JsonObject item = new JsonObject();
                item.addProperty("id", chapter.get("id").getAsString());
                item.addProperty("title", chapter.get("title").getAsString());
                item.addProperty("type", chapter.get("type").getAsString());
                item.addProperty("listorder", chapter.get("listorder").getAsString());
                item.addProperty("total_time", String.valueOf(totalTime(store, chapter)));
                item.addProperty("try_see", trial(chapter) ? "0" : "1");
                item.addProperty("is_fresh", "0");
                item.addProperty("course_image", course.get("list_image").getAsString());
                item.addProperty("lecturer_nickname", course.get("nickname").getAsString());
                item.addProperty("resourse", chapter.get("resource").getAsString());
                // A video chapter's sections, which the list counts.
                item.add("video", Store.array(items(store, chapter)));
                list.add(item);
            }
            JsonObject page = Store.page(list, call.intParam("page", 1), call.intParam("size", 20));
            page.addProperty("is_purchase", bought ? "1" : "0");
            page.addProperty("bottom_document", bought ? "" : "开通课程，解锁全部章节");
            return page;
        });
        // A chapter to play with the next one; the user's progress resumes it.
        server.on(ApiEndpoint.CHAPTER_PLAY, true, call -> {
            JsonObject chapter = chapter(store, call.require("chapter_id"));
            JsonObject course = course(store, chapter.get("course_id").getAsString());
            boolean bought = bought(store, call.user, course);
            // The course's advert, once the user watched it (the free draw), opens its chapters too.
            JsonObject record = store.find("advert_records", "id", call.param("ad_record_id", ""));
            JsonObject advert = record == null || !record.get("uid").getAsString().equals(call.user.get("id").getAsString())
                    ? null : store.find("adverts", "id", record.get("advert_id").getAsString());
            boolean drawn = advert != null && advert.get("course_id").getAsString().equals(course.get("id").getAsString());
            if (!bought && !drawn && !trial(chapter)) {
                throw new StubServer.ApiError(CODE_NOT_PURCHASED, "购买课程后才能观看本章节");
            }
            List<JsonObject> all = chapters(store, course.get("id").getAsString());
            int at = all.indexOf(chapter);
            JsonObject detail = new JsonObject();
            detail.add("current", chapterDetail(server, store, call.user, course, chapter, bought || drawn));
            detail.add("next", at + 1 < all.size() ? chapterDetail(server, store, call.user, course, all.get(at + 1), bought) : null);
            return detail;
        });
        // How far the user got in a chapter: kept per user and chapter, the last report wins.
        server.on(ApiEndpoint.UPLOAD_WATCH_HISOTY, true, call -> {
            String chapterId = call.require("object_id");
            chapter(store, chapterId);
            String uid = call.user.get("id").getAsString();
            JsonObject record = null;
            for (JsonObject r : store.where("watch_records", r -> r.get("uid").getAsString().equals(uid)
                    && r.get("object_id").getAsString().equals(chapterId))) {
                record = r;
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("uid", uid);
                record.addProperty("object_id", chapterId);
                store.insert("watch_records", record);
            }
            record.addProperty("play_time", call.param("play_time", "0"));
            record.addProperty("video_num", call.param("video_num", "1"));
            return "";
        });
        // Collect (style 1) or uncollect (style 2) an object of a type (3 course, 4 question, 5
        // advert, 6 playback…).
        server.on(ApiEndpoint.COLLECTION_NEWS, true, call -> {
            String type = call.require("type");
            String objectId = call.require("object_id");
            String uid = call.user.get("id").getAsString();
            boolean collect = !"2".equals(call.param("style", "1"));
            JsonArray table = store.table("collections");
            for (int i = table.size() - 1; i >= 0; i--) {
                JsonObject c = table.get(i).getAsJsonObject();
                if (c.get("uid").getAsString().equals(uid) && c.get("type").getAsString().equals(type)
                        && c.get("object_id").getAsString().equals(objectId)) {
                    table.remove(i);
                }
            }
            if (collect) {
                JsonObject c = new JsonObject();
                c.addProperty("uid", uid);
                c.addProperty("type", type);
                c.addProperty("object_id", objectId);
                c.addProperty("create_time", PersonEndpoints.time(String.valueOf(System.currentTimeMillis() / 1000)));
                store.insert("collections", c);
            }
            return "";
        });
        // All published courses (type 1) or talks (type 2), newest first.
        server.on(ApiEndpoint.ALL_COURSE_LIST, false, call -> {
            String kind = "2".equals(call.param("type", "1")) ? "speech" : "course";
            List<JsonObject> list = store.where("courses", c -> c.get("kind").getAsString().equals(kind)
                    && c.get("publish_status").getAsString().equals("1"));
            list.sort(Comparator.comparing((JsonObject c) -> c.get("speech_time").getAsString()).reversed());
            return Store.page(list, call.intParam("page", 1), call.intParam("size", 10));
        });
        // The playbacks of lives the user bought.
        server.on(ApiEndpoint.MY_LIVE_BACK_LIST, true, call -> {
            String uid = call.user.get("id").getAsString();
            List<JsonObject> lives = store.where("lives", l -> !store.where("live_purchases", p -> p.get("uid").getAsString().equals(uid)
                    && p.get("live_id").getAsString().equals(l.get("live_id").getAsString())).isEmpty());
            return Store.page(lives, call.intParam("page", 1), call.intParam("size", 10));
        });
        server.on(ApiEndpoint.GET_SPECIAL_LIST, false, call -> {
            int size = call.intParam("limit", call.intParam("size", 10));
            return Store.page(store.where("albums", a -> true), call.intParam("page", 1), size);
        });
        // One album: its share info, its coming lives and a page of its playbacks.
        server.on(ApiEndpoint.SPECIAL_DETAIL, false, call -> {
            JsonObject album = store.find("albums", "id", call.require("id"));
            if (album == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "专辑不存在");
            }
            String id = album.get("id").getAsString();
            JsonObject detail = album.deepCopy();
            detail.addProperty("image_width", 750);
            detail.addProperty("image_height", 400);
            detail.addProperty("share_url", optional(album, "share_url"));
            detail.addProperty("share_description", album.get("title").getAsString());
            detail.addProperty("share_image_thumb", album.get("image").getAsString());
            List<JsonObject> lives = new ArrayList<>();
            for (JsonObject link : store.where("album_lives", "album_id", id)) {
                lives.addAll(store.where("lives", "live_id", link.get("live_id").getAsString()));
            }
            JsonArray recently = new JsonArray();
            for (JsonObject live : lives) {
                if (live.get("status").getAsString().equals("2")) {
                    JsonObject item = live.deepCopy();
                    item.addProperty("live_run_time", live.has("live_run_time") ? live.get("live_run_time").getAsLong() : 3600);
                    recently.add(item);
                }
            }
            detail.add("recently", recently);
            List<JsonObject> playbacks = new ArrayList<>();
            for (JsonObject live : lives) {
                String status = live.get("status").getAsString();
                if (status.equals("3") || status.equals("4")) {
                    playbacks.add(live);
                }
            }
            detail.add("getBackList", Store.page(playbacks, call.intParam("page", 1), call.intParam("size", 10)));
            return detail;
        });
        // An advert with the chapter it unlocks, and whether the user collected it.
        server.on(ApiEndpoint.ADVERT_INFO, true, call -> {
            JsonObject advert = store.find("adverts", "id", call.require("ad_id"));
            if (advert == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "广告不存在");
            }
            JsonObject details = advert.deepCopy();
            details.addProperty("is_collection", collected(store, call.user, "5", advert.get("id").getAsString()) ? "1" : "2");
            details.addProperty("speech_chapter_id", call.param("speech_chapter_id", advert.get("speech_chapter_id").getAsString()));
            return details;
        });
        // Records how long the user watched an advert; the record's id comes back.
        server.on(ApiEndpoint.WATCH_ADVERT, true, call -> {
            String advertId = call.require("advert_id");
            if (store.find("adverts", "id", advertId) == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "广告不存在");
            }
            JsonObject record = new JsonObject();
            record.addProperty("uid", call.user.get("id").getAsString());
            record.addProperty("advert_id", advertId);
            record.addProperty("watch_duration", call.param("watch_duration", "0"));
            record.addProperty("watch_time", call.param("watch_time", ""));
            JsonObject answer = new JsonObject();
            answer.addProperty("ad_record_id", store.insert("advert_records", record));
            return answer;
        });
        // Counts a click on an advert's link.
        server.on(ApiEndpoint.CLICK_LINK, false, call -> {
            String id = call.param("ad_id", call.param("advert_id", ""));
            JsonObject advert = store.find("adverts", "id", id);
            if (advert == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "广告不存在");
            }
            advert.addProperty("clicks", (advert.has("clicks") ? advert.get("clicks").getAsInt() : 0) + 1);
            return "";
        });
    }

    /** Free, or bought by the user. */
    public static boolean bought(Store store, JsonObject user, JsonObject course) {
        if (course.get("price").getAsString().equals("0")) {
            return true;
        }
        if (user == null) {
            return false;
        }
        String uid = user.get("id").getAsString();
        String courseId = course.get("id").getAsString();
        return !store.where("course_purchases", p -> p.get("uid").getAsString().equals(uid)
                && p.get("course_id").getAsString().equals(courseId)).isEmpty();
    }

    private static boolean collected(Store store, JsonObject user, String type, String objectId) {
        String uid = user == null ? "" : user.get("id").getAsString();
        return !store.where("collections", c -> c.get("uid").getAsString().equals(uid)
                && c.get("type").getAsString().equals(type) && c.get("object_id").getAsString().equals(objectId)).isEmpty();
    }

    private static String optional(JsonObject item, String name) {
        return item.has(name) ? item.get(name).getAsString() : "";
    }

    /** The first chapter of a course is its free trial. */
    private static boolean trial(JsonObject chapter) {
        return chapter.get("listorder").getAsString().equals("1");
    }

    private static JsonObject course(Store store, String id) throws StubServer.ApiError {
        JsonObject course = store.find("courses", "id", id);
        if (course == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "课程不存在");
        }
        return course;
    }

    private static JsonObject chapter(Store store, String id) throws StubServer.ApiError {
        JsonObject chapter = store.find("chapters", "id", id);
        if (chapter == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "章节不存在");
        }
        return chapter;
    }

    private static List<JsonObject> chapters(Store store, String courseId) {
        List<JsonObject> list = store.where("chapters", "course_id", courseId);
        list.sort(Comparator.comparing((JsonObject c) -> Integer.parseInt(c.get("listorder").getAsString())));
        return list;
    }

    private static List<JsonObject> items(Store store, JsonObject chapter) {
        return store.where("course_chapter_items", "chapter_id", chapter.get("id").getAsString());
    }

    private static long totalTime(Store store, JsonObject chapter) {
        long total = 0;
        for (JsonObject item : items(store, chapter)) {
            total += item.get("total_time").getAsLong();
        }
        return total;
    }

    private static JsonObject chapterDetail(StubServer server, Store store, JsonObject user, JsonObject course,
                                            JsonObject chapter, boolean bought) {
        String id = chapter.get("id").getAsString();
        JsonObject detail = new JsonObject();
        detail.addProperty("id", id);
        detail.addProperty("course_id", course.get("id").getAsString());
        detail.addProperty("title", chapter.get("title").getAsString());
        detail.addProperty("type", Integer.parseInt(chapter.get("type").getAsString()));
        detail.addProperty("listorder", chapter.get("listorder").getAsString());
        detail.addProperty("resourse", chapter.get("resource").getAsString());
        detail.addProperty("is_purchase", bought ? "1" : "0");
        detail.addProperty("try_see", trial(chapter) ? "2" : "1");
        detail.addProperty("is_collection", user != null && collected(store, user, "3", course.get("id").getAsString()) ? "1" : "0");
        detail.addProperty("course_price", course.get("price").getAsString());
        detail.addProperty("course_title", course.get("title").getAsString());
        detail.addProperty("course_type", course.get("kind").getAsString().equals("speech") ? "2" : "1");
        detail.addProperty("course_image", course.get("list_image").getAsString());
        detail.addProperty("image", course.get("list_image").getAsString());
        detail.addProperty("lecturer_nickname", course.get("nickname").getAsString());
        detail.addProperty("about_lecturer", course.get("about_lecturer").getAsString());
        detail.addProperty("intro_url", optional(course, "intro_url"));
        List<JsonObject> items = items(store, chapter);
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        detail.add("items", array);
        detail.addProperty("item_num", items.size());
        detail.addProperty("total_time", (int) totalTime(store, chapter));
        JsonObject progress = null;
        String uid = user == null ? "" : user.get("id").getAsString();
        for (JsonObject r : store.where("watch_records", r -> r.get("uid").getAsString().equals(uid)
                && r.get("object_id").getAsString().equals(id))) {
            progress = r;
        }
        detail.addProperty("play_time", progress == null ? 0 : Long.parseLong(progress.get("play_time").getAsString()));
        detail.addProperty("video_num", progress == null ? 1 : Integer.parseInt(progress.get("video_num").getAsString().trim()));
        return detail;
    }
}
