/*
 * Backend stand-in: the endpoints of the star articles screens (an article's details and the
 * reader's praise, collect and follow, its comments and replies, reports, shares and reading
 * records; the authors a user follows, the experts a search finds, an author's page, the columns
 * and a column's directory) and the forum's topic search, answered from the Store with the shapes
 * of the beans the app parses. Flags the app reads as "1" (yes) and "2" (no) are kept per user.
 */
package com.evrator.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import unnamed.ApiEndpoint;

/**
 * Registers handlers on the stub server that answer from its shared Store. Praise, collect, follow
 * and star are kept as rows of a user's uid and a target; toggle writes them and flag reads them
 * back as "1" or "2". Opening an article's details inserts a watch record for a signed-in reader,
 * and its id is what the later watch-time call looks up, so the details must be fetched first.
 * Top-level comments have an empty reply_id, while a reply carries its thread's id and raises that
 * thread's reply_num, which decides whether deleting removes the row or only marks it deleted.
 * Comment lists are deep-copied by forViewer, so show_del is set per viewer without changing the
 * stored rows.
 */
public class StarEndpoints {

    public static void register(StubServer server) {
        Store store = server.store;
        // An article's details, with the reader's praise, collect and follow flags; an article
        // that is gone answers status -1.
        server.on(ApiEndpoint.STAR_ARTICAL_DETAIL, false, call -> {
            String id = call.require("article_id");
            JsonObject article = store.find("articles", "id", id);
            JsonObject detail = new JsonObject();
            if (article == null) {
                detail.addProperty("id", id);
                detail.addProperty("status", -1);
                return detail;
            }
            String uid = article.get("uid").getAsString();
            String me = call.user == null ? "" : call.user.get("id").getAsString();
            copy(withAuthor(store, article), detail, "id", "uid", "title", "type", "article_type", "nickname", "user_avater",
                    "article_user_type", "cover_image", "article_column_id", "article_column_title", "is_document",
                    "serialize_status", "star_light", "star_light_user_avater");
            detail.addProperty("push_time", article.get("update_time").getAsString());
            detail.addProperty("video", article.has("video") ? article.get("video").getAsString() : "");
            detail.addProperty("content_url", article.has("content_url") ? article.get("content_url").getAsString() : "");
            detail.addProperty("first_content", article.get("content").getAsString());
            detail.addProperty("document_description", "文章配套资料");
            detail.addProperty("is_praise", flag(store, "article_praises", me, id));
            detail.addProperty("is_collect", flag(store, "article_collects", me, id));
            detail.addProperty("is_fan", flag(store, "follows", me, uid));
            detail.addProperty("is_mine", uid.equals(me) ? "1" : "2");
            detail.addProperty("status", 0);
            JsonObject record = null;
            if (!me.isEmpty()) {
                record = new JsonObject();
                record.addProperty("uid", me);
                record.addProperty("article_id", id);
                record.addProperty("watch_time", "0");
                store.insert("article_watch_records", record);
            }
            detail.addProperty("watch_record_id", record == null ? "" : record.get("id").getAsString());
            detail.addProperty("watch_time", 0);
            detail.addProperty("share_url", "https://m.app.example/article/" + id);
            detail.addProperty("share_image", "");
            detail.addProperty("share_description", article.get("title").getAsString());
            JsonArray columnArticles = new JsonArray();
            String columnId = article.get("article_column_id").getAsString();
            if (!"0".equals(columnId)) {
                for (JsonObject other : store.where("articles", a -> a.get("article_column_id").getAsString().equals(columnId))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", other.get("id").getAsInt());
                    item.addProperty("title", other.get("title").getAsString());
                    item.addProperty("app_details_url", other.get("app_details_url").getAsString());
                    item.addProperty("is_watch", other.get("id").getAsString().equals(id) ? 1 : 0);
                    columnArticles.add(item);
                }
            }
            detail.add("column_article_list", columnArticles);
            return detail;
        });
        // A page of an article's comments, newest first, with the article's comment count.
        server.on(ApiEndpoint.STAR_ARTICAL_COMMENT_LIST, false, call -> {
            String id = call.require("article_id");
            List<JsonObject> comments = store.where("article_comments", c -> c.get("article_id").getAsString().equals(id)
                    && c.get("reply_id").getAsString().isEmpty());
            comments.sort(Comparator.comparing((JsonObject c) -> c.get("create_time").getAsString()).reversed());
            JsonObject page = Store.page(forViewer(comments, call.user), call.intParam("page", 1), call.intParam("size", 10));
            page.addProperty("comment_num", comments.size());
            page.addProperty("start_time", System.currentTimeMillis() / 1000);
            return page;
        });
        // The replies to one comment, oldest first.
        server.on(ApiEndpoint.STAR_ARTICAL_COMMENT_ANSWER_LIST, false, call -> {
            String id = call.require("comment_id");
            List<JsonObject> replies = store.where("article_comments", "reply_id", id);
            replies.sort(Comparator.comparing((JsonObject c) -> c.get("create_time").getAsString()));
            JsonObject page = Store.page(forViewer(replies, call.user), call.intParam("page", 1), call.intParam("size", 10));
            page.addProperty("comment_num", replies.size());
            page.addProperty("start_time", System.currentTimeMillis() / 1000);
            return page;
        });
        // A comment on an article (type "1", id the article) or a reply to a comment (type "2",
        // id the comment); an empty one is refused.
        server.on(ApiEndpoint.STAR_ARTICLE_COMMENT, true, call -> {
            String content = call.require("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "评论内容不能为空");
            }
            String id = call.require("id");
            JsonObject comment;
            if ("2".equals(call.param("type", "1"))) {
                // A reply stays under its comment (comment_id) whichever reply of it answers.
                JsonObject parent = found(store.find("article_comments", "id", id), "评论不存在");
                JsonObject thread = found(store.find("article_comments", "id", call.param("comment_id", id)), "评论不存在");
                comment = comment(call.user, parent.get("article_id").getAsString(), content);
                comment.addProperty("reply_id", thread.get("id").getAsString());
                comment.addProperty("reply_nickname", parent.get("nickname").getAsString());
                comment.addProperty("reply_comment", parent.get("content").getAsString());
                thread.addProperty("reply_num", thread.get("reply_num").getAsInt() + 1);
            } else {
                JsonObject article = found(store.find("articles", "id", id), "文章不存在");
                comment = comment(call.user, id, content);
                article.addProperty("comment_num", String.valueOf(article.get("comment_num").getAsInt() + 1));
            }
            store.insert("article_comments", comment);
            return comment;
        });
        // A guest's comment with an email for the article's materials.
        server.on(ApiEndpoint.GET_ARTICLE_DATA, false, call -> {
            String email = call.require("email");
            if (!email.contains("@")) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "邮箱格式不正确");
            }
            String id = call.require("article_id");
            found(store.find("articles", "id", id), "文章不存在");
            JsonObject guest = new JsonObject();
            guest.addProperty("id", "0");
            guest.addProperty("nickname", email.substring(0, email.indexOf('@')));
            guest.addProperty("image", "");
            guest.addProperty("article_user_type", "0");
            JsonObject comment = comment(call.user == null ? guest : call.user, id, call.param("content", ""));
            comment.addProperty("email", email);
            store.insert("article_comments", comment);
            return comment;
        });
        // Only the writer deletes a comment; one with replies keeps its row as deleted.
        server.on(ApiEndpoint.STAR_ARTICLE_DELETE_COMMENT, true, call -> {
            JsonObject comment = found(store.find("article_comments", "id", call.require("comment_id")), "评论不存在");
            if (!comment.get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "只能删除自己的评论");
            }
            if (comment.get("reply_num").getAsInt() == 0) {
                store.table("article_comments").remove(comment);
            } else {
                comment.addProperty("content", "内容已删除");
                comment.addProperty("deleted", true);
            }
            return "";
        });
        // Praise (type "1") or take it back (type "2").
        server.on(ApiEndpoint.STAR_ARTICLE_GREATE, true, call ->
                toggle(store, "article_praises", call.user, article(store, call).get("id").getAsString(), call.require("type"), "点赞成功"));
        server.on(ApiEndpoint.STAR_ARTICLE_COLLECTION, true, call ->
                toggle(store, "article_collects", call.user, article(store, call).get("id").getAsString(), call.require("type"), "收藏成功"));
        // Follow an author (type "1") or stop following (type "2").
        server.on(ApiEndpoint.STAR_ARTICLE_ATTENTION_USER, true, call -> {
            String author = call.require("user_id");
            found(store.find("users", "id", author), "用户不存在");
            if (author.equals(call.user.get("id").getAsString())) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "不能关注自己");
            }
            return toggle(store, "follows", call.user, author, call.require("type"), "关注成功");
        });
        // Praise, collect and follow at once.
        server.on(ApiEndpoint.THREE_CLICK, true, call -> {
            JsonObject article = article(store, call);
            toggle(store, "article_praises", call.user, article.get("id").getAsString(), "1", "");
            toggle(store, "article_collects", call.user, article.get("id").getAsString(), "1", "");
            if (!article.get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                toggle(store, "follows", call.user, article.get("uid").getAsString(), "1", "");
            }
            return added("点赞、收藏、关注成功");
        });
        // A report on an article (comment_id, content) or a comment (id, reason, type "2"), kept
        // for the editors.
        server.on(ApiEndpoint.REPORT_COMMENT, true, call -> {
            JsonObject report = new JsonObject();
            report.addProperty("uid", call.user.get("id").getAsString());
            boolean comment = "2".equals(call.param("type", "1"));
            report.addProperty("target", comment ? call.require("id") : call.require("comment_id"));
            report.addProperty("type", comment ? "2" : "1");
            report.addProperty("content", comment ? call.require("reason") : call.require("content"));
            store.insert("article_reports", report);
            return "";
        });
        server.on(ApiEndpoint.STAR_ADD_SHARE_RECORD, false, call -> {
            JsonObject article = article(store, call);
            int shares = article.has("share_num") ? article.get("share_num").getAsInt() : 0;
            article.addProperty("share_num", shares + 1);
            return added("");
        });
        // How long the reader stayed on the article, on the record the details opened.
        server.on(ApiEndpoint.RECORD_ARTILCE_WATCH_TIME, true, call -> {
            JsonObject record = found(store.find("article_watch_records", "id", call.require("record_id")), "记录不存在");
            record.addProperty("watch_time", call.require("watch_time"));
            return "";
        });
        // Reading an article to its end earns its star light once.
        server.on(ApiEndpoint.STAR_WATCH_ADD_STAR, true, call -> {
            JsonObject article = article(store, call);
            String me = call.user.get("id").getAsString();
            if ("1".equals(flag(store, "article_stars", me, article.get("id").getAsString()))) {
                return added("");
            }
            toggle(store, "article_stars", call.user, article.get("id").getAsString(), "1", "");
            PaymentEndpoints.giveCoins(store, me, article.get("star_light").getAsInt());
            return added("+" + article.get("star_light").getAsString());
        });
        // An article opened from its web address.
        server.on(ApiEndpoint.RECORD_THIRED_ARTICLE_OPEN, false, call -> {
            JsonObject article = article(store, call);
            article.addProperty("watch_num", String.valueOf(article.get("watch_num").getAsInt() + 1));
            return "";
        });
        // The authors the user follows.
        server.on(ApiEndpoint.STAR_ATTENTION_LIST, true, call -> {
            List<JsonObject> authors = new java.util.ArrayList<>();
            for (JsonObject follow : store.where("follows", "uid", call.user.get("id").getAsString())) {
                JsonObject user = store.find("users", "id", follow.get("target").getAsString());
                if (user != null) {
                    JsonObject author = new JsonObject();
                    author.addProperty("uid", user.get("id").getAsString());
                    author.addProperty("nickname", user.get("nickname").getAsString());
                    author.addProperty("user_avater", user.get("image").getAsString());
                    author.addProperty("article_user_type", user.get("article_user_type").getAsString());
                    author.addProperty("create_time", follow.get("time").getAsString());
                    authors.add(author);
                }
            }
            return Store.page(authors, call.intParam("page", 1), call.intParam("size", 20));
        });
        // Authors whose name has the keyword, with their fans and praise.
        server.on(ApiEndpoint.FRAMER_LIST, false, call -> {
            String keyword = call.param("keyword", "");
            List<JsonObject> experts = new java.util.ArrayList<>();
            for (JsonObject user : store.where("users", u -> u.get("nickname").getAsString().contains(keyword)
                    && !"0".equals(u.get("article_user_type").getAsString()))) {
                JsonObject expert = new JsonObject();
                expert.addProperty("id", user.get("id").getAsString());
                expert.addProperty("username", user.get("nickname").getAsString());
                expert.addProperty("avatar", user.get("image").getAsString());
                expert.addProperty("article_user_type", user.get("article_user_type").getAsString());
                expert.addProperty("is_honcho", "0");
                expert.addProperty("fans_num", String.valueOf(store.where("follows", "target", user.get("id").getAsString()).size()));
                expert.addProperty("praise_num", String.valueOf(praises(store, user.get("id").getAsString())));
                experts.add(expert);
            }
            return Store.page(experts, call.intParam("page", 1), call.intParam("size", 10));
        });
        // An author's page: counts of each kind of work, fans, praise and the reader's follow.
        server.on(ApiEndpoint.ARTICLE_USER_MESSAGE, false, call -> {
            // With no uid (the person tab's 个人主页), the page is the signed-in user's own.
            String uid = call.user != null && call.param("uid", "").isEmpty() ? call.user.get("id").getAsString() : call.require("uid");
            JsonObject user = found(store.find("users", "id", uid), "用户不存在");
            String me = call.user == null ? "" : call.user.get("id").getAsString();
            List<JsonObject> articles = store.where("articles", "uid", uid);
            JsonObject page = new JsonObject();
            page.addProperty("uid", uid);
            page.addProperty("dy_uid", user.get("dy_uid").getAsString());
            page.addProperty("nickname", user.get("nickname").getAsString());
            page.addProperty("user_avater", user.get("image").getAsString());
            page.addProperty("article_user_type", user.get("article_user_type").getAsString());
            page.addProperty("is_honcho", "0");
            page.addProperty("is_vip", "0");
            page.addProperty("is_author", articles.isEmpty() ? "2" : "1");
            page.addProperty("is_mine", uid.equals(me) ? "1" : "2");
            page.addProperty("is_fans", flag(store, "follows", me, uid));
            page.addProperty("fans_num", String.valueOf(store.where("follows", "target", uid).size()));
            page.addProperty("praise_num", String.valueOf(praises(store, uid)));
            page.addProperty("article_num", String.valueOf(articles.stream().filter(StartupEndpoints::inColumn).count()));
            page.addProperty("article_text_num", String.valueOf(articles.stream().filter(a -> !"2".equals(a.get("article_type").getAsString())).count()));
            page.addProperty("article_video_num", String.valueOf(articles.stream().filter(a -> "2".equals(a.get("article_type").getAsString())).count()));
            page.addProperty("column_num", String.valueOf(store.where("star_columns", "uid", uid).size()));
            page.addProperty("topic_num", String.valueOf(store.where("topics", "uid", uid).size()));
            page.addProperty("share_url", "https://m.app.example/user/" + uid);
            page.addProperty("share_title", user.get("nickname").getAsString() + "的主页");
            page.addProperty("share_desc", user.get("signature").getAsString());
            page.addProperty("share_thum_image_url", "");
            page.addProperty("applet_appid", "");
            page.addProperty("applet_url", "");
            return page;
        });
        // The columns, newest first: all of them on the star tab, or one author's (uid).
        server.on(ApiEndpoint.STAR_SPECIL_COLUMN, false, call -> {
            String uid = call.param("uid", "");
            List<JsonObject> columns = store.where("star_columns", c -> uid.isEmpty() || c.get("uid").getAsString().equals(uid));
            columns.sort(Comparator.comparing((JsonObject c) -> c.get("update_time").getAsString()).reversed());
            for (JsonObject column : columns) {
                List<JsonObject> articles = store.where("articles", "article_column_id", column.get("id").getAsString());
                column.addProperty("article_num", articles.size());
                if (!articles.isEmpty()) {
                    column.addProperty("article_id", articles.get(0).get("id").getAsString());
                    column.addProperty("article_title", articles.get(0).get("title").getAsString());
                    column.addProperty("app_details_url", articles.get(0).get("app_details_url").getAsString());
                }
            }
            JsonObject page = Store.page(columns, call.intParam("page", 1), call.intParam("size", 10));
            page.addProperty("refresh_time", String.valueOf(System.currentTimeMillis() / 1000));
            page.addProperty("down_text", "为你更新了" + Math.min(columns.size(), call.intParam("size", 10)) + "个专栏");
            return page;
        });
        // A column's directory: the column, its author and whether the reader follows them.
        server.on(ApiEndpoint.STAR_SPECIAL_DERECTORY_DATA, false, call -> {
            JsonObject column = found(store.find("star_columns", "id", call.require("id")), "专栏不存在");
            String me = call.user == null ? "" : call.user.get("id").getAsString();
            String uid = column.get("uid").getAsString();
            JsonObject directory = new JsonObject();
            copy(column, directory, "title", "img", "uid", "nickname", "user_avater", "article_user_type", "update_time");
            directory.addProperty("is_fans", flag(store, "follows", me, uid));
            directory.addProperty("is_mine", uid.equals(me) ? "1" : "2");
            directory.addProperty("share_url", "https://m.app.example/column/" + column.get("id").getAsString());
            directory.addProperty("share_title", column.get("title").getAsString());
            directory.addProperty("share_desc", column.get("nickname").getAsString() + "的专栏");
            directory.addProperty("share_thum_image_url", "");
            directory.addProperty("applet_appid", "");
            directory.addProperty("applet_url", "");
            return directory;
        });
        // The articles of a column, in order.
        server.on(ApiEndpoint.STAR_SPECIAL_ARTILE_LIST, false, call -> {
            String id = call.require("id");
            List<JsonObject> articles = store.where("articles", "article_column_id", id);
            articles.sort(Comparator.comparing((JsonObject a) -> a.get("update_time").getAsString()));
            articles.replaceAll(a -> withAuthor(store, a));
            return Store.page(articles, call.intParam("page", 1), call.intParam("size", 10));
        });
        // Topics whose title has the search keyword, latest reply first.
        server.on(ApiEndpoint.SEARCH_FORUM, false, call -> {
            String keyword = call.param("search_keyword", "");
            List<JsonObject> topics = store.where("topics", t -> t.get("title").getAsString().contains(keyword)
                    && !t.has("draft"));
            topics.sort(Comparator.comparing((JsonObject t) -> t.get("lasttime").getAsString()).reversed());
            return Store.page(topics, call.intParam("page", 1), call.intParam("size", 30));
        });
    }

    /** Copies of the comments in which only the viewer's own, not deleted, offer deleting ("1"). */
    static List<JsonObject> forViewer(List<JsonObject> comments, JsonObject viewer) {
        List<JsonObject> copies = new java.util.ArrayList<>();
        for (JsonObject comment : comments) {
            JsonObject copy = comment.deepCopy();
            boolean mine = viewer != null && comment.get("uid").getAsString().equals(viewer.get("id").getAsString());
            copy.addProperty("show_del", mine && !comment.has("deleted") ? "1" : "2");
            copies.add(copy);
        }
        return copies;
    }

    static JsonObject found(JsonObject item, String msg) throws StubServer.ApiError {
        if (item == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, msg);
        }
        return item;
    }

    /** A copy of the article with the nickname and avatar of its author (the user its uid names). */
    static JsonObject withAuthor(Store store, JsonObject article) {
        JsonObject copy = article.deepCopy();
        JsonObject author = store.find("users", "id", article.get("uid").getAsString());
        if (author != null) {
            copy.addProperty("nickname", author.get("nickname").getAsString());
            copy.addProperty("user_avater", author.get("image").getAsString());
        }
        return copy;
    }

    static JsonObject article(Store store, StubServer.Call call) throws StubServer.ApiError {
        return found(store.find("articles", "id", call.require("article_id")), "文章不存在");
    }

    /** "1" when the user has a record of the target in the table, else "2". */
    static String flag(Store store, String table, String uid, String target) {
        return store.where(table, r -> r.get("uid").getAsString().equals(uid) && r.get("target").getAsString().equals(target)).isEmpty() ? "2" : "1";
    }

    /** Type "1" adds the user's record of the target (once), any other type removes it. */
    static JsonObject toggle(Store store, String table, JsonObject user, String target, String type, String msg) {
        String uid = user.get("id").getAsString();
        List<JsonObject> records = store.where(table, r -> r.get("uid").getAsString().equals(uid) && r.get("target").getAsString().equals(target));
        if ("1".equals(type) && records.isEmpty()) {
            JsonObject record = new JsonObject();
            record.addProperty("uid", uid);
            record.addProperty("target", target);
            record.addProperty("time", now());
            store.insert(table, record);
        } else if (!"1".equals(type)) {
            records.forEach(store.table(table)::remove);
        }
        return added(msg);
    }

    static JsonObject added(String msg) {
        JsonObject star = new JsonObject();
        star.addProperty("star_num", msg);
        return star;
    }

    static int praises(Store store, String uid) {
        int count = 0;
        for (JsonObject article : store.where("articles", "uid", uid)) {
            count += store.where("article_praises", "target", article.get("id").getAsString()).size();
        }
        return count;
    }

    static JsonObject comment(JsonObject user, String articleId, String content) {
        JsonObject comment = new JsonObject();
        comment.addProperty("article_id", articleId);
        comment.addProperty("uid", user.get("id").getAsString());
        comment.addProperty("nickname", user.get("nickname").getAsString());
        comment.addProperty("user_avater", user.get("image").getAsString());
        comment.addProperty("article_user_type", user.get("article_user_type").getAsString());
        comment.addProperty("content", content);
        comment.addProperty("create_time", now());
        comment.addProperty("update_time", now());
        comment.addProperty("reply_id", "");
        comment.addProperty("reply_num", 0);
        comment.addProperty("show_del", "1");
        comment.addProperty("status", "1");
        comment.addProperty("is_fans", "2");
        return comment;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static void copy(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            to.add(name, from.get(name));
        }
    }
}
