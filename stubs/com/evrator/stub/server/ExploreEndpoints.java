/*
 * Backend stand-in: the endpoints of the explore, search, news and web screens (search types and
 * suggestions, the result tabs, reported keywords, news details, the welfare strip, the lives of a
 * company or lecturer, a library page's share picture, and the checks made before a live or
 * playback opens), answered from the Store with the shapes of the beans the app parses. Searches
 * match the keyword in titles and names.
 */
package com.evrator.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.ApiEndpoint;

public class ExploreEndpoints {

    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static void register(StubServer server) {
        Store store = server.store;
        // The result tabs of a search with what each finds; the combined tab comes first and
        // shows no count.
        server.on(ApiEndpoint.SEARCH_TYPE_LIST, false, call -> {
            String keyword = call.param("keyword", "");
            JsonArray types = new JsonArray();
            types.add(searchType("12", "综合", 0));
            types.add(searchType("1", "文章", matching(store, "articles", "title", keyword).size()));
            types.add(searchType("2", "直播", matching(store, "lives", "title", keyword).size()));
            types.add(searchType("9", "资讯", matching(store, "news", "title", keyword).size()));
            types.add(searchType("11", "课程", matching(store, "products", "product_name", keyword).size()));
            types.add(searchType("10", "大咖", matching(store, "users", "nickname", keyword).size()));
            types.add(searchType("7", "话题", matching(store, "topics", "title", keyword).size()));
            return types;
        });
        // Suggestions for a typed word: the word itself, then the courses, articles, questions
        // and lives whose title has it, at most ten in all.
        server.on(ApiEndpoint.SEARCH_TITLE_LIST, false, call -> {
            String keyword = call.require("keyword");
            JsonArray words = new JsonArray();
            words.add(word(keyword, keyword, "0", "搜索"));
            for (JsonObject course : matching(store, "products", "product_name", keyword)) {
                JsonObject word = word(course.get("product_id").getAsString(), course.get("product_name").getAsString(), "1", "课程");
                copy(course, word, "is_purchase", "speech_chapter_id", "speech_chapter_type");
                words.add(word);
            }
            for (JsonObject article : matching(store, "articles", "title", keyword)) {
                JsonObject word = word(article.get("id").getAsString(), article.get("title").getAsString(), "3", "文章");
                copy(article, word, "app_details_url");
                words.add(word);
            }
            for (JsonObject question : matching(store, "questions", "title", keyword)) {
                words.add(word(question.get("id").getAsString(), question.get("title").getAsString(), "4", "问答"));
            }
            for (JsonObject live : matching(store, "lives", "title", keyword)) {
                JsonObject word = word(live.get("live_id").getAsString(), live.get("title").getAsString(), "6", "直播");
                copy(live, word, "status");
                words.add(word);
            }
            JsonArray firstTen = new JsonArray();
            for (int i = 0; i < words.size() && i < 10; i++) {
                firstTen.add(words.get(i));
            }
            return firstTen;
        });
        // A keyword whose search found nothing useful, kept for the editors.
        server.on(ApiEndpoint.COMMIT_SEARCH_KEY, false, call -> {
            JsonObject report = new JsonObject();
            report.addProperty("keyword", call.require("keyword"));
            report.addProperty("uid", call.user == null ? "" : call.user.get("id").getAsString());
            store.insert("search_reports", report);
            return "";
        });
        // The combined tab: the users, entries (posts, lives, columns, news) and products found.
        server.on(ApiEndpoint.GET_SEARCH_SYNTHESIZE, false, call -> {
            String keyword = call.param("keyword", "");
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject user : matching(store, "users", "nickname", keyword)) {
                JsonObject row = new JsonObject();
                row.addProperty("item_type", 1);
                row.addProperty("uid", user.get("id").getAsString());
                row.addProperty("username", user.get("nickname").getAsString());
                row.addProperty("avatar", user.get("image").getAsString());
                row.addProperty("article_user_type", user.get("article_user_type").getAsString());
                row.addProperty("is_honcho", "0");
                results.add(row);
            }
            for (JsonObject topic : matching(store, "topics", "title", keyword)) {
                results.add(entry("2", topic.get("id").getAsString(), topic.get("title").getAsString(),
                        topic.get("username").getAsString(), topic.get("lasttime").getAsString(), "", "1"));
            }
            for (JsonObject live : matching(store, "lives", "title", keyword)) {
                results.add(entry("3", live.get("live_id").getAsString(), live.get("title").getAsString(),
                        live.get("expert_name").getAsString(), live.get("live_time").getAsString(), "", live.get("status").getAsString()));
            }
            for (JsonObject article : matching(store, "articles", "title", keyword)) {
                results.add(entry("4", article.get("id").getAsString(), article.get("title").getAsString(),
                        StarEndpoints.withAuthor(store, article).get("nickname").getAsString(), article.get("update_time").getAsString(),
                        article.get("app_details_url").getAsString(), "1"));
            }
            for (JsonObject news : matching(store, "news", "title", keyword)) {
                results.add(entry("5", news.get("id").getAsString(), news.get("title").getAsString(),
                        news.get("nickname").getAsString(), news.get("time").getAsString(), "", "1"));
            }
            for (JsonObject product : matching(store, "products", "product_name", keyword)) {
                JsonObject row = product.deepCopy();
                row.addProperty("item_type", 3);
                results.add(row);
            }
            return Store.page(results, call.intParam("page", 1), call.intParam("size", 10));
        });
        server.on(ApiEndpoint.SEARCH_NEWS_LIST, false, call ->
                Store.page(matching(store, "news", "title", call.param("keyword", "")), call.intParam("page", 1), call.intParam("size", 10)));
        // Articles whose title has the keyword, newest first.
        server.on(ApiEndpoint.SEARCH_ARTICLE_LIST, false, call -> {
            List<JsonObject> articles = matching(store, "articles", "title", call.param("keyword", ""));
            articles.sort(Comparator.comparing((JsonObject a) -> a.get("update_time").getAsString()).reversed());
            articles.replaceAll(a -> StarEndpoints.withAuthor(store, a));
            return Store.page(articles, call.intParam("page", 1), call.intParam("size", 10));
        });
        server.on(ApiEndpoint.SEARCH_COURSE_LIST, false, call ->
                Store.page(matching(store, "products", "product_name", call.param("keyword", "")), call.intParam("page", 1), call.intParam("size", 10)));
        // The lives of a search (type "search", by keyword), a company (category_id is the
        // company) or a lecturer (category_id is the lecturer): those to come or on now, and a
        // page of the ended ones, with the company's or lecturer's introduction and albums.
        server.on(ApiEndpoint.GET_LIVE_LIST_CATEGORY, false, call -> {
            String type = call.param("type", "search");
            String id = call.param("category_id", "");
            String keyword = call.param("keyword", "");
            JsonObject result = new JsonObject();
            JsonObject lecturer = "lecturer".equals(type) ? store.find("lecturers", "lecturer_id", id) : null;
            JsonObject company = "company".equals(type) ? store.find("companies", "company_id", id) : null;
            List<JsonObject> lives = store.where("lives", live -> {
                if (company != null) {
                    return live.get("company_id").getAsString().equals(id);
                } else if (lecturer != null) {
                    return live.get("expert_name").getAsString().equals(lecturer.get("lecturer_name").getAsString());
                }
                return "search".equals(type) && live.get("title").getAsString().contains(keyword);
            });
            JsonArray recently = new JsonArray();
            List<JsonObject> ended = new ArrayList<>();
            for (JsonObject live : lives) {
                String status = live.get("status").getAsString();
                if (status.equals("1") || status.equals("2")) {
                    // The presenter adds live_run_time, the seconds to the start, to its clock.
                    JsonObject item = live.deepCopy();
                    item.addProperty("live_run_time", secondsToStart(live));
                    recently.add(item);
                } else {
                    ended.add(live);
                }
            }
            result.add("recently", recently);
            result.add("getBackList", Store.page(ended, call.intParam("page", 1), call.intParam("size", 10)));
            List<JsonObject> albums = new ArrayList<>();
            if (company != null) {
                result.addProperty("company_image", company.get("company_image").getAsString());
                result.addProperty("company_desc", company.get("company_name").getAsString());
            }
            if (lecturer != null) {
                String name = lecturer.get("lecturer_name").getAsString();
                result.addProperty("lecturer_name", name);
                result.addProperty("lecturer_image", lecturer.get("lecturer_image").getAsString());
                result.addProperty("lecturer_desc", lecturer.get("lecturer_introduction").getAsString());
                albums = store.where("albums", "about_lecturer", name);
            }
            result.addProperty("album_total", albums.size());
            if (!albums.isEmpty()) {
                JsonObject album = albums.get(0).deepCopy();
                album.add("total", album.get("album_total"));
                result.add("album_list", album);
            }
            return result;
        });
        // A news item's details; net_type "1" or "2" names a star account's or a post's item,
        // which the news table holds too.
        server.on(ApiEndpoint.NEWS_DETAIL_DATA, false, call -> {
            JsonObject news = store.find("news", "id", call.require("id"));
            if (news == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "资讯不存在或已下线");
            }
            return news;
        });
        // The share picture of a library item, which its web page's share button offers.
        server.on(ApiEndpoint.GET_LIBRARY_SHARE_IAMGE, true, call -> {
            JsonObject item = store.find("library_items", "id", call.require("id"));
            if (item == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "月刊不存在");
            }
            JsonObject share = new JsonObject();
            share.addProperty("url", server.url() + "library/" + item.get("id").getAsString() + "/share.png");
            return share;
        });
        server.on(ApiEndpoint.WELFARE_LIST, false, call -> store.table("welfare"));
        // A live that is on: the web page that comes before its room, if any.
        server.on(ApiEndpoint.CHECK_LIVING_FORM, true, call -> {
            JsonObject live = live(store, call.require("live_id"));
            JsonObject form = new JsonObject();
            form.addProperty("live_id", live.get("live_id").getAsString());
            form.addProperty("live_before_activity_url", live.has("live_before_activity_url") ? live.get("live_before_activity_url").getAsString() : "");
            return form;
        });
        // A live's state (1 on, 2 to come, 3 ended, 4 playback).
        server.on(ApiEndpoint.LIVE_SHOW, false, call -> {
            JsonObject live = live(store, call.require("id"));
            JsonObject show = new JsonObject();
            show.addProperty("id", live.get("live_id").getAsString());
            show.addProperty("status", live.get("status").getAsInt());
            show.addProperty("live_before_activity_url", live.has("live_before_activity_url") ? live.get("live_before_activity_url").getAsString() : "");
            return show;
        });
        // Whether the user must complete the profile (name, company, duty) before the live: is_show
        // 1 with the details known so far, else 0.
        server.on(ApiEndpoint.IMPORT_PERSONAL_INFOMATION, true, call -> {
            live(store, call.require("live_id"));
            JsonObject info = new JsonObject();
            copy(call.user, info, "name", "company", "duty", "phone");
            boolean complete = !info.get("name").getAsString().isEmpty() && !info.get("company").getAsString().isEmpty()
                    && !info.get("duty").getAsString().isEmpty();
            JsonObject form = new JsonObject();
            form.addProperty("is_show", complete ? 0 : 1);
            form.addProperty("user_info", info.toString());
            return form;
        });
    }

    private static List<JsonObject> matching(Store store, String table, String field, String keyword) {
        return store.where(table, item -> item.has(field) && item.get(field).getAsString().contains(keyword));
    }

    private static JsonObject live(Store store, String liveId) throws StubServer.ApiError {
        JsonObject live = store.find("lives", "live_id", liveId);
        if (live == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "直播不存在");
        }
        return live;
    }

    private static JsonObject searchType(String id, String title, int count) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("title", title);
        type.addProperty("count", count);
        return type;
    }

    private static JsonObject word(String id, String content, String jumpType, String type) {
        JsonObject word = new JsonObject();
        word.addProperty("id", id);
        word.addProperty("searchContent", content);
        word.addProperty("jumpType", jumpType);
        word.addProperty("type", type);
        return word;
    }

    private static JsonObject entry(String esType, String id, String title, String username, String time, String link, String status) {
        JsonObject row = new JsonObject();
        row.addProperty("item_type", 2);
        row.addProperty("es_type", esType);
        row.addProperty("id", id);
        row.addProperty("title", title);
        row.addProperty("username", username);
        row.addProperty("create_time", time);
        row.addProperty("link", link);
        row.addProperty("status", status);
        return row;
    }

    /** The seconds from now to the live's start (its live_time), none once it has begun. */
    static long secondsToStart(JsonObject live) {
        return Math.max(0, Duration.between(LocalDateTime.now(),
                LocalDateTime.parse(live.get("live_time").getAsString(), MINUTES)).getSeconds());
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            JsonElement value = from.get(field);
            to.addProperty(field, value == null || value.isJsonNull() ? "" : value.getAsString());
        }
    }
}
