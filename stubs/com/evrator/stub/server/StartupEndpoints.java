/*
 * Backend stand-in: the endpoints that the app's start and its five tabs call (version check and
 * the package it publishes, notice count, share code, explore, school home, live categories, star
 * articles, forum, person tab, shop), answered from the Store with the shapes of the beans the
 * app parses.
 */
package com.evrator.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import unnamed.ApiEndpoint;

public class StartupEndpoints {

    public static void register(StubServer server) {
        Store store = server.store;
        // Version check: is_update is "1" (may update) or "2" (must update) when the app's
        // version_code is older than the published one, else "0".
        // With -Devrator.update=<version_code> that version is published instead, with its
        // package served by the stand-in (update/), so a newer version can be downloaded.
        server.on(ApiEndpoint.INIT, false, call -> {
            JsonObject app = store.record("app").deepCopy();
            String update = System.getProperty("evrator.update");
            if (update != null) {
                app.addProperty("version_code", update);
                app.addProperty("apk_url", server.url() + "update/evrator-" + update + ".apk");
            }
            int published = app.get("version_code").getAsInt();
            int forced = app.get("force_version_code").getAsInt();
            int current = call.intParam("version_code", published);
            app.addProperty("is_update", current >= published ? "0" : current < forced ? "2" : "1");
            return app;
        });
        // The published package: a small file that names its version.
        server.page("update/", (path, call) -> "evrator package " + path);
        // The user's unread forum replies (info) and system notices; a guest has none.
        server.on(ApiEndpoint.NOTICE_NUMBER, false, call -> {
            JsonObject numbers = new JsonObject();
            String uid = call.user == null ? "" : call.user.get("id").getAsString();
            int info = PersonEndpoints.unread(PersonEndpoints.forumReplies(store, uid)).size();
            int notice = store.where("notices", n -> n.get("uid").getAsString().equals(uid)
                    && n.get("is_read").getAsString().equals("0") && n.get("kind").getAsString().equals("notice")).size();
            numbers.addProperty("info_num", info);
            numbers.addProperty("notice_num", notice);
            numbers.addProperty("total_num", info + notice);
            numbers.addProperty("new_total_num", info + notice);
            return numbers;
        });
        // The share code found in the copied text.
        server.on(ApiEndpoint.OPEN_ELEC_COMMAND, false, call -> {
            String text = call.require("code");
            for (JsonObject share : store.where("share_codes", s -> text.contains(s.get("code").getAsString()))) {
                return share;
            }
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "口令不存在或已失效");
        });
        server.on(ApiEndpoint.EXPLORE_DATA, false, call -> {
            JsonObject page = Store.page(store.where("explore", item -> true), call.intParam("page", 1), call.intParam("size", 10));
            JsonObject home = store.record("home");
            page.add("advertList", home.get("advert"));
            page.add("bannerList", Store.array(store.where("banners", "place", "explore")));
            page.add("text_ad_list", store.table("text_ads"));
            page.add("live_stream", firstLive(store, "1"));
            copy(home, page, "live_festival_id", "live_festival_url", "searchWord", "searchWordList");
            return page;
        });
        // Explore's sub-tabs: the items of one type.
        server.on(ApiEndpoint.EX_COMMEN_DATA, false, call -> {
            String type = call.require("type");
            JsonObject page = Store.page(store.where("explore", "type", type), call.intParam("page", 1), call.intParam("size", 10));
            page.add("bannerList", Store.array(store.where("banners", "place", "explore_" + type)));
            return page;
        });
        server.on(ApiEndpoint.SHCOOL_HOME, false, call -> {
            JsonObject home = new JsonObject();
            JsonObject settings = store.record("home");
            home.add("bannerList", Store.array(store.where("banners", "place", "school")));
            home.add("liveLecturer", store.table("lecturers"));
            home.add("liveCompany", store.table("companies"));
            home.add("liveList", Store.array(store.where("lives", "status", "1")));
            home.add("liveAlbumList", Store.page(store.where("albums", item -> true), 1, 10));
            // The presenter adds live_run_time, the seconds to the start, to its clock.
            List<JsonObject> fresh = store.where("lives", "is_new", "1");
            fresh.replaceAll(live -> {
                JsonObject item = live.deepCopy();
                item.addProperty("live_run_time", ExploreEndpoints.secondsToStart(live));
                return item;
            });
            home.add("liveNewList", Store.array(fresh));
            home.add("reserve_live_list", Store.array(store.where("lives", "status", "2")));
            home.add("playbackList", Store.array(store.where("lives", "status", "3")));
            home.add("speechList", Store.array(store.where("courses", "kind", "speech")));
            home.add("courseList", Store.array(store.where("courses", "kind", "course")));
            home.add("live_day_list", store.table("live_days"));
            home.add("live_stream", firstLive(store, "1"));
            home.addProperty("is_new_num", store.where("lives", "is_new", "1").size());
            copy(settings, home, "live_festival_id", "live_festival_url");
            return home;
        });
        server.on(ApiEndpoint.COMPANY_LIST, false, call -> store.table("companies"));
        // Ended lives, newest first, of one category when category_id is given.
        server.on(ApiEndpoint.GET_LIVE_PLAY_BACK_LIST, false, call -> {
            String category = call.param("category_id", "");
            List<JsonObject> lives = store.where("lives", l -> l.get("status").getAsString().equals("3")
                    && (category.isEmpty() || l.get("category_id").getAsString().equals(category)));
            lives.sort(Comparator.comparing((JsonObject l) -> l.get("live_time").getAsString()).reversed());
            return Store.page(lives, call.intParam("page", 1), call.intParam("size", 10));
        });
        // Counts a click on a banner or advert; type "1" is the explore tab's advert dialog.
        server.on(ApiEndpoint.BANNER_CLICK, false, call -> {
            String id = call.require("id");
            JsonObject advert = store.record("home").getAsJsonObject("advert");
            JsonObject banner = !call.param("type", "").equals("1") ? store.find("banners", "id", id)
                    : advert.get("id").getAsString().equals(id) ? advert : null;
            if (banner == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "广告不存在");
            }
            banner.addProperty("clicks", (banner.has("clicks") ? banner.get("clicks").getAsInt() : 0) + 1);
            return "";
        });
        server.on(ApiEndpoint.HOME_LIVE_CATEGORY_LIST, false, call -> {
            JsonObject categories = new JsonObject();
            JsonObject settings = store.record("home");
            categories.add("advertList", settings.get("advert"));
            categories.add("category_all", store.table("live_categories"));
            categories.add("category_home", Store.array(store.where("live_categories", "is_home", "1")));
            copy(settings, categories, "searchWord", "searchWordList");
            return categories;
        });
        server.on(ApiEndpoint.HOME_STAR_TYPE_LIST, false, call -> {
            JsonObject star = new JsonObject();
            copy(store.record("home"), star, "red_envelope_url", "article_hub_url");
            star.add("navigationList", store.table("navigations"));
            return star;
        });
        // Articles newest first, of one navigation (nav_id), author (uid), article_type (an
        // author page's 专栏 tab sends "0": the articles in a column) or title keyword when given.
        server.on(ApiEndpoint.STAR_ARTICAL_LIST, false, call -> {
            // The star tab's tag channels send their navigation as tag_id; the attention channel
            // (is_attention "1") keeps the authors the user follows.
            String nav = call.param("nav_id", call.param("tag_id", ""));
            boolean attention = "1".equals(call.param("is_attention", ""));
            String me = call.user == null ? "" : call.user.get("id").getAsString();
            String uid = call.param("uid", "");
            String type = call.param("article_type", "");
            String keyword = call.param("keyword", "");
            List<JsonObject> articles = store.where("articles", a -> (nav.isEmpty() || a.get("nav_id").getAsString().equals(nav))
                    && (uid.isEmpty() || a.get("uid").getAsString().equals(uid))
                    && (!attention || "1".equals(StarEndpoints.flag(store, "follows", me, a.get("uid").getAsString())))
                    && (type.isEmpty() || (type.equals("0") ? inColumn(a) : a.get("article_type").getAsString().equals(type)))
                    && a.get("title").getAsString().contains(keyword));
            articles.sort(Comparator.comparing((JsonObject a) -> a.get("update_time").getAsString()).reversed());
            articles.replaceAll(a -> StarEndpoints.withAuthor(store, a));
            JsonObject page = Store.page(articles, call.intParam("page", 1), call.intParam("size", 10));
            copy(store.record("home"), page, "searchWord", "searchWordList");
            page.addProperty("refresh_time", String.valueOf(System.currentTimeMillis() / 1000));
            page.addProperty("down_text", "为你更新了" + Math.min(articles.size(), call.intParam("size", 10)) + "条内容");
            return page;
        });
        server.on(ApiEndpoint.GET_TOPIC_LIST, false, call -> store.table("areas"));
        server.on(ApiEndpoint.GET_NTOTICE_AREA_LIST, false, call -> {
            String fid = call.param("fid", "");
            return Store.array(store.where("forum_notices", n -> fid.isEmpty() || n.get("fid").getAsString().equals(fid)));
        });
        // Topics of a forum (fid) or of an author (uid, the author's forum id dy_uid), latest
        // reply first; the forum's tabs send type "3" (or "hot") for the hot ones, "4" for the
        // essence and "5" for the help requests, any other type keeps all.
        server.on(ApiEndpoint.GET_TOPIC_PAGE, false, call -> {
            String fid = call.param("fid", "");
            String dyUid = call.param("uid", "");
            JsonObject author = store.find("users", "dy_uid", dyUid);
            String type = call.param("type", "");
            boolean hot = "hot".equals(type) || "3".equals(type);
            String label = "4".equals(type) ? "精华" : "5".equals(type) ? "求助" : "";
            List<JsonObject> topics = store.where("topics", t -> (fid.isEmpty() || t.get("fid").getAsString().equals(fid))
                    && (dyUid.isEmpty() || author != null && t.get("uid").getAsString().equals(author.get("id").getAsString()))
                    && (!hot || t.get("is_hot").getAsString().equals("1")) && !t.has("draft")
                    && (label.isEmpty() || t.get("type").toString().contains(label)));
            topics.sort(Comparator.comparing((JsonObject t) -> t.get("lasttime").getAsString()).reversed());
            return Store.page(topics, call.intParam("page", 1), call.intParam("size", 30));
        });
        server.on(ApiEndpoint.USER_INFO, true, call -> person(call.user));
        server.on(ApiEndpoint.CHECK_PERSON_MESSGE, true, call -> person(call.user));
        // Daily sign-in: adds the sign reward to the user's coins once; answers the coins added.
        server.on(ApiEndpoint.SIGN, true, call -> {
            if ("1".equals(call.user.get("is_sign").getAsString())) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "今天已经签到过了");
            }
            String reward = call.user.get("sign_star_coin").getAsString();
            PaymentEndpoints.giveCoins(store, call.user.get("id").getAsString(), Integer.parseInt(reward));
            call.user.addProperty("is_sign", "1");
            return reward;
        });
        // The user's lecturer record, as DataDecoder-encoded JSON.
        server.on(ApiEndpoint.TEACHER_MESSAGE, true, call -> {
            JsonObject lecturer = store.find("lecturers", "uid", call.user.get("id").getAsString());
            if (lecturer == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "您还不是讲师");
            }
            return LoginEndpoints.encode(lecturer.toString());
        });
        // A category's products, each with the address of its page.
        server.on(ApiEndpoint.SHOP_LIST, false, call -> {
            String category = call.param("category_id", "");
            List<JsonObject> products = store.where("products", p -> category.isEmpty() || p.get("category_id").getAsString().equals(category));
            products.replaceAll(p -> {
                JsonObject product = p.deepCopy();
                product.addProperty("url", ElecEndpoints.productUrl(server, p));
                return product;
            });
            return Store.page(products, call.intParam("page", 1), call.intParam("size", 10));
        });
        server.on(ApiEndpoint.SHOP_DETAIL, false, call -> {
            JsonObject shop = new JsonObject();
            shop.add("categoryList", store.table("shop_categories"));
            shop.add("bannerlist", Store.array(store.where("banners", "place", "shop")));
            return shop;
        });
    }

    /** The user as the app's PersonBean, without what only the server keeps. */
    public static JsonObject person(JsonObject user) {
        JsonObject person = user.deepCopy();
        person.remove("password");
        person.remove("is_invite");
        person.remove("is_delete");
        return person;
    }

    /** Whether the article is one of a column's (an author's 专栏 articles). */
    static boolean inColumn(JsonObject article) {
        return !article.get("article_column_id").getAsString().equals("0");
    }

    private static JsonElement firstLive(Store store, String status) {
        List<JsonObject> lives = store.where("lives", "status", status);
        return lives.isEmpty() ? null : lives.get(0);
    }

    private static void copy(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            to.add(name, from.get(name));
        }
    }
}
