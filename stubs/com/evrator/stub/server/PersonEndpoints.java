/*
 * Backend stand-in: the person centre's endpoints (profile edits, avatar, company names), answered
 * from the Store with the shapes of the beans the app parses.
 */
package com.evrator.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import unnamed.ApiEndpoint;

import static com.evrator.stub.server.QaEndpoints.str;

public class PersonEndpoints {

    /** The profile fields a user may change, as EDIT_USER_INFO receives them. */
    static final String[] PROFILE_FIELDS = {"nickname", "name", "email", "company", "company_address",
            "position", "duty", "application_area", "technology_area", "province", "city"};

    /**
     * The account, order and message endpoints of the person centre: the star-coin account and
     * its top-ups, the about page, and the article and forum message lists.
     */
    static void registerAccount(StubServer server) {
        Store store = server.store;
        // The star-coin account: the balance, the coins the user got in all and today (rewards and
        // paid top-ups, PaymentEndpoints.giveCoins), and the orders paid with coins, newest first,
        // as MyAccountItemBean pages.
        server.on(ApiEndpoint.COIN_RECORD, true, call -> {
            String uid = call.user.get("id").getAsString();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JsonObject> items = new ArrayList<>();
            int accum = 0;
            int todayCoins = 0;
            for (JsonObject order : store.where("orders", o -> o.get("uid").getAsString().equals(uid)
                    && o.get("pay_type").getAsString().equals("1") && o.get("trade_status").getAsString().equals("2"))) {
                JsonObject item = orderItem(store, order);
                item.addProperty("pay_amount", order.get("price_coin").getAsString());
                items.add(0, item);
            }
            for (JsonObject grant : store.where("coin_grants", "uid", uid)) {
                accum += grant.get("coins").getAsInt();
                if (time(grant.get("time").getAsString()).startsWith(today)) {
                    todayCoins += grant.get("coins").getAsInt();
                }
            }
            JsonObject page = Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
            page.addProperty("star_coin", PaymentEndpoints.coins(store, uid));
            page.addProperty("accum_coin", accum);
            page.addProperty("today_coin", todayCoins);
            return page;
        });
        // The user's paid top-ups, newest first: the coins, when and how they were paid.
        server.on(ApiEndpoint.RECHARGE_DETAILS_LIST, true, call -> {
            String uid = call.user.get("id").getAsString();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject order : store.where("orders", o -> o.get("uid").getAsString().equals(uid)
                    && o.get("kind").getAsString().equals("charge") && o.get("trade_status").getAsString().equals("2"))) {
                JsonObject item = new JsonObject();
                item.addProperty("coin", order.get("price_coin").getAsString());
                item.addProperty("purchase_date", time(order.get("pay_time").getAsString()));
                item.addProperty("type", order.get("pay_type").getAsString());
                items.add(0, item);
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        server.on(ApiEndpoint.ABOUT_US, false, call -> store.record("about_us"));
        // Comments on the user's articles and replies to the user's comments, newest first; the
        // unread comment notices are counted, then read.
        server.on(ApiEndpoint.MESSAGE_CENTER_ARTICLE_COMMENT_LIST, true, call -> {
            String uid = call.user.get("id").getAsString();
            String nickname = call.user.get("nickname").getAsString();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject comment : store.where("article_comments", c -> !c.get("uid").getAsString().equals(uid))) {
                JsonObject article = store.find("articles", "id", comment.get("article_id").getAsString());
                boolean reply = comment.has("reply_nickname") && comment.get("reply_nickname").getAsString().equals(nickname);
                if (article == null || !reply && !(comment.get("reply_id").getAsString().isEmpty() && article.get("uid").getAsString().equals(uid))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                StarEndpoints.copy(comment, item, "id", "article_id", "article_user_type", "content", "nickname", "user_avater", "status");
                item.addProperty("publish_time", comment.get("create_time").getAsString());
                item.addProperty("type", reply ? "2" : "1");
                item.addProperty("reply_content", reply ? comment.get("reply_comment").getAsString() : "");
                item.addProperty("title", article.get("title").getAsString());
                item.addProperty("app_details_url", article.get("app_details_url").getAsString());
                items.add(item);
            }
            items.sort(Comparator.comparing((JsonObject c) -> c.get("publish_time").getAsString()).reversed());
            return messagePage(store, uid, "comment", items, call);
        });
        // Replies in the user's forum topics and to the user's replies, newest first; the unread
        // ones are counted, then read.
        server.on(ApiEndpoint.MESSAGE_CENTER_FORUM_LIST, true, call -> {
            String uid = call.user.get("id").getAsString();
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> replies = forumReplies(store, uid);
            for (JsonObject post : replies) {
                JsonObject topic = store.find("topics", "id", post.get("tid").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", post.get("id").getAsString());
                item.addProperty("tid", topic.get("id").getAsString());
                item.addProperty("pid", post.get("id").getAsString());
                item.addProperty("title", topic.get("title").getAsString());
                item.addProperty("description", post.get("content").getAsString());
                item.addProperty("nickname", post.get("username").getAsString());
                item.addProperty("user_avater", "");
                item.addProperty("article_user_type", "0");
                item.addProperty("publish_time", post.get("time").getAsString());
                item.addProperty("status", "1");
                item.addProperty("type", "1");
                items.add(item);
            }
            items.sort(Comparator.comparing((JsonObject c) -> c.get("publish_time").getAsString()).reversed());
            List<JsonObject> unread = unread(replies);
            JsonObject page = Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
            page.addProperty("new_notice", unread.size());
            unread.forEach(p -> p.addProperty("is_read", "1"));
            return page;
        });
    }

    /** The articles the user collected on their detail pages, newest first, with their authors. */
    static List<JsonObject> collectedArticles(Store store, String uid) {
        List<JsonObject> articles = new ArrayList<>();
        for (JsonObject mark : store.where("article_collects", "uid", uid)) {
            JsonObject article = store.find("articles", "id", mark.get("target").getAsString());
            if (article != null) {
                articles.add(0, StarEndpoints.withAuthor(store, article));
            }
        }
        return articles;
    }

    /** The others' forum posts that reply in the user's topics or to the user's posts, oldest first. */
    static List<JsonObject> forumReplies(Store store, String uid) {
        return store.where("topic_posts", post -> {
            JsonObject topic = store.find("topics", "id", post.get("tid").getAsString());
            JsonObject parent = store.find("topic_posts", "id", post.get("pid").getAsString());
            return !post.get("uid").getAsString().equals(uid) && topic != null
                    && (parent != null ? parent : topic).get("uid").getAsString().equals(uid);
        });
    }

    /** The notices or forum replies that are not read yet. */
    static List<JsonObject> unread(List<JsonObject> items) {
        List<JsonObject> unread = new ArrayList<>(items);
        unread.removeIf(item -> "1".equals(QaEndpoints.str(item, "is_read", "0")));
        return unread;
    }

    /** One page of a message list, with the user's unread notices of the kind, which it reads. */
    static JsonObject messagePage(Store store, String uid, String kind, List<JsonObject> items, StubServer.Call call) {
        List<JsonObject> unread = store.where("notices", n -> n.get("uid").getAsString().equals(uid)
                && n.get("kind").getAsString().equals(kind) && n.get("is_read").getAsString().equals("0"));
        JsonObject page = Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        page.addProperty("new_notice", unread.size());
        unread.forEach(n -> n.addProperty("is_read", "1"));
        return page;
    }

    /** An order as MyOrderListItemBean. */
    static JsonObject orderItem(Store store, JsonObject order) {
        JsonObject item = new JsonObject();
        item.addProperty("id", order.get("id").getAsString());
        item.addProperty("number", order.get("number").getAsString());
        item.addProperty("pay_amount", order.get("price").getAsString());
        item.addProperty("pay_time", time(order.has("pay_time") ? order.get("pay_time").getAsString() : order.get("created_at").getAsString()));
        // The lists show the status as it comes: the words the order details give its code.
        item.addProperty("trade_status", new String[]{"", "进行中", "购买成功", "取消交易"}[order.get("trade_status").getAsInt()]);
        item.addProperty("type", order.get("kind").getAsString());
        item.addProperty("course_id", order.get("object_id").getAsString());
        JsonObject course = store.find("courses", "id", order.get("object_id").getAsString());
        String title = order.has("title") ? order.get("title").getAsString() : "";
        item.addProperty("course_title", course != null && "course".equals(order.get("kind").getAsString()) ? course.get("title").getAsString() : title);
        item.addProperty("course_image", order.has("image") ? order.get("image").getAsString() : "");
        return item;
    }

    /** A time in seconds since 1970 as the app shows it. */
    static String time(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(seconds) * 1000));
    }

    public static void register(StubServer server) {
        registerAccount(server);
        Store store = server.store;
        registerContent(server);
        // Stores each sent profile field; a nickname must be 2-16 characters and not another
        // user's.
        server.on(ApiEndpoint.EDIT_USER_INFO, true, call -> {
            if (call.params.containsKey("nickname")) {
                String nickname = call.params.get("nickname").trim();
                if (nickname.length() < 2 || nickname.length() > 16) {
                    throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "昵称需为2-16个字符");
                }
                String uid = call.user.get("id").getAsString();
                if (!store.where("users", u -> u.get("nickname").getAsString().equals(nickname)
                        && !u.get("id").getAsString().equals(uid)).isEmpty()) {
                    throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "该昵称已被使用");
                }
            }
            for (String field : PROFILE_FIELDS) {
                if (call.params.containsKey(field)) {
                    // The app sends the post as position; the user's info gives it back as post.
                    call.user.addProperty(field.equals("position") ? "post" : field, call.params.get(field).trim());
                }
            }
            return StartupEndpoints.person(call.user);
        });
        // The avatar file's name becomes the user's image.
        server.on(ApiEndpoint.UP_LOAD_HEAD_IMAGE, true, call -> {
            String file = call.require("image");
            call.user.addProperty("image", server.url() + "upload/" + file);
            JsonObject answer = new JsonObject();
            answer.addProperty("image", call.user.get("image").getAsString());
            return answer;
        });
        // The profile's choice lists, as MessageSelectBean items (none selected) that also carry
        // the name field the qualification form reads.
        server.on(ApiEndpoint.GET_POSITION, false, call -> options(store, "position", "position_name"));
        server.on(ApiEndpoint.GET_JOBTITLE, false, call -> options(store, "duty", "job_title_name"));
        server.on(ApiEndpoint.GET_RESEARCHAREAS, false, call -> options(store, call.param("kind", "technology"), "research_area_name"));
        // The qualification form: name, company and position are required; the form is kept on
        // the user.
        server.on(ApiEndpoint.POST_USERBASEINFO, true, call -> {
            JsonObject form = new JsonObject();
            for (String field : new String[]{"name", "company", "position"}) {
                form.addProperty(field, call.require(field));
            }
            for (String field : new String[]{"type", "email", "job_title", "research_area", "province", "city", "district", "address"}) {
                form.addProperty(field, call.param(field, ""));
            }
            call.user.add("base_info", form);
            return form;
        });
        // An activity's member form and its survey answers are kept with their sender and activity.
        server.on(ApiEndpoint.SCRM_DATA_COMMIT, true, call -> keep(store, "scrm_forms", call.user, call.params));
        server.on(ApiEndpoint.COMMIT_RESEARCH_DATA, true, call -> keep(store, "research_answers", call.user, call.params));
        // Feedback is kept with its sender; text is required, pictures come as files.
        server.on(ApiEndpoint.FEED_BACK, true, call -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("uid", call.user.get("id").getAsString());
            feedback.addProperty("content", call.require("content"));
            feedback.addProperty("images", (int) call.params.keySet().stream().filter(k -> k.startsWith("image")).count());
            store.table("feedback").add(feedback);
            return feedback;
        });
        // The user's orders (top-ups aside), newest first, as MyOrderListItemBean pages.
        server.on(ApiEndpoint.MY_ORDER_LIST, true, call -> {
            String uid = call.user.get("id").getAsString();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject order : store.where("orders", o -> o.get("uid").getAsString().equals(uid) && !o.get("kind").getAsString().equals("charge"))) {
                items.add(0, orderItem(store, order));
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        // The message centre's categories: system notices (unread count and latest title from the
        // user's notices), replies to the user's articles and forum replies.
        server.on(ApiEndpoint.NOTICE_CENTER_LIST, true, call -> {
            String uid = call.user.get("id").getAsString();
            JsonArray kinds = new JsonArray();
            String[][] rows = {{"1", "系统通知", "notice"}, {"2", "评论通知", "comment"}, {"3", "论坛回复", "info"}};
            for (String[] row : rows) {
                // The forum row counts the replies that its list (MESSAGE_CENTER_FORUM_LIST) shows.
                boolean forum = row[0].equals("3");
                List<JsonObject> notices = forum ? forumReplies(store, uid)
                        : store.where("notices", n -> n.get("uid").getAsString().equals(uid) && n.get("kind").getAsString().equals(row[2]));
                JsonObject kind = new JsonObject();
                kind.addProperty("type", row[0]);
                kind.addProperty("title", row[1]);
                kind.addProperty("image", "");
                kind.addProperty("total_num", String.valueOf(unread(notices).size()));
                kind.addProperty("first_notice", notices.isEmpty() ? "" : notices.get(notices.size() - 1).get(forum ? "content" : "title").getAsString());
                kinds.add(kind);
            }
            return kinds;
        });
        // The user's notices of one category (kind_type as in NOTICE_CENTER_LIST), as pages.
        server.on(ApiEndpoint.SYSTEM_NOTICE_LIST, true, call -> {
            String uid = call.user.get("id").getAsString();
            String kind = noticeKind(call.param("kind_type", "1"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject notice : store.where("notices", n -> n.get("uid").getAsString().equals(uid) && n.get("kind").getAsString().equals(kind))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", notice.get("id").getAsString());
                item.addProperty("title", notice.get("title").getAsString());
                item.addProperty("content", notice.get("title").getAsString());
                item.addProperty("is_look", notice.get("is_read").getAsString());
                items.add(item);
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        // Marks every notice of one category read.
        server.on(ApiEndpoint.NOTICE_READ_ALL, true, call -> {
            String uid = call.user.get("id").getAsString();
            String kind = noticeKind(call.param("kind_type", "1"));
            for (JsonObject notice : store.where("notices", n -> n.get("uid").getAsString().equals(uid) && n.get("kind").getAsString().equals(kind))) {
                notice.addProperty("is_read", "1");
            }
            return new JsonObject();
        });
        // Company names that contain the typed text.
        server.on(ApiEndpoint.GET_COMPANY_NAME, false, call -> {
            String name = call.param("name", "");
            JsonArray list = new JsonArray();
            for (JsonObject company : store.where("companies", c -> c.get("company_name").getAsString().contains(name))) {
                JsonObject item = new JsonObject();
                item.addProperty("name", company.get("company_name").getAsString());
                list.add(item);
            }
            return list;
        });
    }

    static String noticeKind(String kindType) {
        return "2".equals(kindType) ? "comment" : "3".equals(kindType) ? "info" : "notice";
    }

    static JsonArray options(Store store, String kind, String nameField) {
        JsonArray list = new JsonArray();
        for (JsonObject option : store.where("profile_options", o -> o.get("kind").getAsString().equals(kind))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", option.get("id").getAsString());
            item.addProperty("text", option.get("text").getAsString());
            item.addProperty("type", 0);
            item.addProperty(nameField, option.get("text").getAsString());
            list.add(item);
        }
        return list;
    }

    static JsonObject keep(Store store, String table, JsonObject user, java.util.Map<String, String> params) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", user.get("id").getAsString());
        row.addProperty("act_id", params.getOrDefault("act_id", ""));
        params.forEach(row::addProperty);
        store.table(table).add(row);
        return row;
    }

    // ---- my content, library, invite, welfare and activities ----

    static void registerContent(StubServer server) {
        Store store = server.store;
        // The user's collections (type 1 collected, 2 browsed when net_type names the star (1) or
        // forum (2) page, as explore items, the star page's collected ones with the articles
        // collected on their detail pages as column articles); else the collected articles (type
        // 1), courses (3), questions (4) and playbacks (6), newest first.
        server.on(ApiEndpoint.COLLECTION_LIST, true, call -> {
            String uid = call.user.get("id").getAsString();
            String type = call.require("type");
            List<JsonObject> items = new ArrayList<>();
            if (call.params.containsKey("net_type")) {
                for (JsonObject mark : store.where("explore_marks", m -> m.get("uid").getAsString().equals(uid)
                        && m.get("type").getAsString().equals(type) && m.get("net_type").getAsString().equals(call.params.get("net_type")))) {
                    JsonObject item = store.find("explore", "id", mark.get("object_id").getAsString());
                    if (item != null) {
                        items.add(0, item);
                    }
                }
                if ("1".equals(call.params.get("net_type")) && "1".equals(type)) {
                    List<JsonObject> collected = new ArrayList<>();
                    for (JsonObject article : collectedArticles(store, uid)) {
                        JsonObject item = new JsonObject();
                        StarEndpoints.copy(article, item, "id", "title", "nickname");
                        item.addProperty("time", article.get("update_time").getAsString());
                        item.addProperty("image", article.get("cover_image").getAsString());
                        item.addProperty("item_type", article.get("cover_image").getAsString().isEmpty() ? 1 : 3);
                        item.addProperty("jump_type", "2");
                        item.addProperty("link", "");
                        item.addProperty("star_coin", "0");
                        collected.add(item);
                    }
                    items.addAll(0, collected);
                }
            } else if ("1".equals(type)) {
                items.addAll(collectedArticles(store, uid));
            } else {
                for (JsonObject mark : store.where("collections", c -> c.get("uid").getAsString().equals(uid) && c.get("type").getAsString().equals(type))) {
                    JsonObject item = collected(store, uid, type, mark.get("object_id").getAsString());
                    if (item != null) {
                        item.addProperty("create_time", mark.get("create_time").getAsString());
                        items.add(0, item);
                    }
                }
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        // The lives the user collected (type 1) or watched (type 2), as WatchHistoryBean pages.
        server.on(ApiEndpoint.WATCH_HISTORY_LIST, true, call -> {
            String uid = call.user.get("id").getAsString();
            String type = call.param("type", "2");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject record : store.where("live_records", r -> r.get("uid").getAsString().equals(uid) && r.get("type").getAsString().equals(type))) {
                JsonObject live = store.find("lives", "live_id", record.get("live_id").getAsString());
                if (live != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("object_id", live.get("live_id").getAsString());
                    item.addProperty("title", live.get("title").getAsString());
                    item.addProperty("image", live.get("image").getAsString());
                    item.addProperty("schedule", str(record, "schedule", ""));
                    items.add(0, item);
                }
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        // The user's article comments (type 1) or the replies to them (type 2), newest first.
        server.on(ApiEndpoint.PERSON_STAR_COMMENT_AND_ANSWER, true, call -> {
            String uid = call.user.get("id").getAsString();
            boolean mine = !"2".equals(call.param("type", "1"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject comment : store.where("article_comments", c -> true)) {
                JsonObject replied = store.find("article_comments", "id", str(comment, "reply_id", ""));
                boolean toMe = replied != null && replied.get("uid").getAsString().equals(uid) && !comment.get("uid").getAsString().equals(uid);
                if (mine ? comment.get("uid").getAsString().equals(uid) : toMe) {
                    JsonObject article = store.find("articles", "id", comment.get("article_id").getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("id", comment.get("id").getAsString());
                    item.addProperty("article_id", comment.get("article_id").getAsString());
                    item.addProperty("title", article == null ? "" : article.get("title").getAsString());
                    item.addProperty("app_details_url", article == null ? "" : article.get("app_details_url").getAsString());
                    item.addProperty("content", comment.get("content").getAsString());
                    item.addProperty("nickname", comment.get("nickname").getAsString());
                    item.addProperty("user_avater", comment.get("user_avater").getAsString());
                    item.addProperty("article_user_type", comment.get("article_user_type").getAsString());
                    item.addProperty("publish_time", comment.get("create_time").getAsString());
                    items.add(0, item);
                }
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        // The user's forum replies (type 1) or the replies to the user's topics (type 2).
        server.on(ApiEndpoint.FORUM_ANSWER_TO_U, true, call -> {
            String uid = call.user.get("id").getAsString();
            boolean mine = !"2".equals(call.param("type", "1"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject post : store.where("topic_posts", p -> true)) {
                JsonObject topic = store.find("topics", "id", post.get("tid").getAsString());
                boolean toMe = topic != null && topic.get("uid").getAsString().equals(uid) && !post.get("uid").getAsString().equals(uid);
                if (topic != null && (mine ? post.get("uid").getAsString().equals(uid) : toMe)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", post.get("id").getAsString());
                    item.addProperty("tid", topic.get("id").getAsString());
                    item.addProperty("topic_title", topic.get("title").getAsString());
                    item.addProperty("content_text", post.get("content").getAsString());
                    item.addProperty("created", post.get("time").getAsString());
                    item.addProperty("uid", post.get("uid").getAsString());
                    item.addProperty("username", post.get("username").getAsString());
                    item.addProperty("avatar", "");
                    item.addProperty("is_vip", "0");
                    item.addProperty("status", "1");
                    items.add(0, item);
                }
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        // The user's own topics (MY_FORUM_LIST) and drafts (DRAFTS_LIST), as the forum pages save them.
        server.on(ApiEndpoint.MY_FORUM_LIST, true, call -> Store.page(ownTopics(store, call.user, false),
                call.intParam("page", 1), call.intParam("size", 10)));
        server.on(ApiEndpoint.DRAFTS_LIST, true, call -> Store.page(ownTopics(store, call.user, true),
                call.intParam("page", 1), call.intParam("size", 10)));
        // The user's own articles, newest first, as UserForumItemBean pages.
        server.on(ApiEndpoint.USER_FORUM_LIST, true, call -> {
            String uid = call.user.get("id").getAsString();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject article : store.where("articles", "uid", uid)) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "title", "app_details_url", "comment_num", "praise_num", "watch_num"}) {
                    item.addProperty(field, str(article, field, ""));
                }
                item.addProperty("publish_time", article.get("update_time").getAsString());
                items.add(0, item);
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        // The library's tags, and its items of a type (1 data, 2 monthly magazines): by tag, the
        // user's own (is_mine=1) or a keyword in the title, newest first.
        server.on(ApiEndpoint.MY_LIBRARY_TAGS, true, call -> Store.page(store.where("library_tags", t -> true),
                call.intParam("page", 1), call.intParam("size", 20)));
        server.on(ApiEndpoint.MY_LIBRARY_MOTH, true, call -> {
            String uid = call.user.get("id").getAsString();
            String tagId = call.param("tag_id", "");
            String keyword = call.param("keyword", "");
            boolean mine = "1".equals(call.param("is_mine", ""));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject row : store.where("library_items", "type", call.param("type", "2"))) {
                String id = row.get("id").getAsString();
                if ((tagId.isEmpty() || row.get("tag_id").getAsString().equals(tagId))
                        && (keyword.isEmpty() || row.get("title").getAsString().contains(keyword) || id.equals(keyword))
                        && (!mine || !store.where("library_owners", o -> o.get("uid").getAsString().equals(uid) && o.get("item_id").getAsString().equals(id)).isEmpty())) {
                    JsonObject item = row.deepCopy();
                    JsonObject tag = store.find("library_tags", "id", row.get("tag_id").getAsString());
                    JsonObject tagName = new JsonObject();
                    tagName.addProperty("str", tag == null ? "" : tag.get("name").getAsString());
                    item.add("tag", tagName);
                    items.add(0, item);
                }
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        // The invite page's link (with the user's invite code) and the reward a registered friend
        // brings; the friends who bound the user's code, newest first.
        server.on(ApiEndpoint.SHARE_IMAGE, true, call -> {
            JsonObject code = store.find("invite_codes", "uid", call.user.get("id").getAsString());
            JsonObject share = new JsonObject();
            share.addProperty("url", server.url() + "invite/" + (code == null ? "" : code.get("code").getAsString()));
            share.addProperty("reward_coin", INVITE_REWARD);
            return share;
        });
        server.on(ApiEndpoint.INVITE_DETAILS, true, call -> {
            String uid = call.user.get("id").getAsString();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject friend : store.where("users", "inviter_uid", uid)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", friend.get("id").getAsString());
                item.addProperty("user_id", uid);
                item.addProperty("to_user_id", friend.get("id").getAsString());
                item.addProperty("nickname", friend.get("nickname").getAsString());
                String phone = friend.get("phone").getAsString();
                item.addProperty("phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
                item.addProperty("is_regist", "1");
                item.addProperty("regist_time", str(friend, "invite_time", ""));
                item.addProperty("create_time", str(friend, "invite_time", ""));
                item.addProperty("reward_coin", INVITE_REWARD);
                items.add(0, item);
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        // A member activity (act_id): the form rows it asks for, joining it (a draw chance when it
        // has prizes), its questionnaire, the pictures answers carry, and its lottery.
        server.on(ApiEndpoint.SCRM_DATA, true, call -> {
            JsonObject act = activity(store, call);
            JsonArray rows = new JsonArray();
            for (int id = 1; id <= 9; id++) {
                JsonObject row = new JsonObject();
                row.addProperty("id", String.valueOf(id));
                row.addProperty("show", act.getAsJsonArray("form_items").contains(new com.google.gson.JsonPrimitive(String.valueOf(id))));
                rows.add(row);
            }
            return rows;
        });
        server.on(ApiEndpoint.JOIN_ACTIVE, true, call -> {
            JsonObject act = activity(store, call);
            String uid = call.user.get("id").getAsString();
            if (!joined(store, act, uid)) {
                JsonObject join = new JsonObject();
                join.addProperty("uid", uid);
                join.addProperty("act_id", act.get("act_id").getAsString());
                store.table("scrm_joins").add(join);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("numchance", String.valueOf(chances(store, act, uid)));
            answer.addProperty("totalchance", act.get("chances").getAsString());
            return answer;
        });
        server.on(ApiEndpoint.RESEARCH_DATA, true, call -> {
            JsonObject act = activity(store, call);
            JsonObject research = new JsonObject();
            research.addProperty("title", act.get("title").getAsString());
            research.add("questions", act.get("questions"));
            research.addProperty("secret_id", act.get("act_id").getAsString());
            research.addProperty("is_prize", act.get("is_prize").getAsString());
            research.addProperty("secret_content", "");
            return research;
        });
        server.on(ApiEndpoint.UPLOAD_FILE, true, call -> {
            JsonObject image = new JsonObject();
            image.addProperty("url", server.url() + "upload/" + call.require("image"));
            return image;
        });
        server.on(ApiEndpoint.LOTTERY_INFO, true, call -> {
            JsonObject act = activity(store, call);
            String uid = call.user.get("id").getAsString();
            List<JsonObject> draws = store.where("scrm_draws", "act_id", act.get("act_id").getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("title", act.get("title").getAsString());
            info.addProperty("is_shelf", act.get("is_shelf").getAsString());
            info.addProperty("is_join", joined(store, act, uid) ? "1" : "0");
            info.addProperty("numchance", String.valueOf(chances(store, act, uid)));
            info.addProperty("total_win", String.valueOf(draws.size()));
            JsonObject last = null;
            JsonArray trend = new JsonArray();
            for (JsonObject draw : draws) {
                if (draw.get("uid").getAsString().equals(uid)) {
                    last = draw;
                }
                JsonObject win = new JsonObject();
                win.addProperty("name", draw.get("nickname").getAsString());
                win.addProperty("award_title", draw.get("award_title").getAsString());
                win.addProperty("image", "");
                trend.add(win);
            }
            info.addProperty("mobile", last == null ? "" : call.user.get("phone").getAsString());
            info.addProperty("award_title", last == null ? "" : last.get("award_title").getAsString());
            info.add("award_list", act.get("awards"));
            info.add("win_trend", trend);
            info.add("leader_wechat", new JsonArray());
            return info;
        });
        // A draw needs a chance left (joining gives the activity's chances); the prize is drawn at
        // random and kept.
        server.on(ApiEndpoint.LOTTERY, true, call -> {
            JsonObject act = activity(store, call);
            String uid = call.user.get("id").getAsString();
            int left = chances(store, act, uid);
            if (left <= 0) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "抽奖次数已用完");
            }
            JsonArray awards = act.getAsJsonArray("awards");
            JsonObject award = awards.get(new java.util.Random().nextInt(awards.size())).getAsJsonObject();
            JsonObject draw = new JsonObject();
            draw.addProperty("uid", uid);
            draw.addProperty("nickname", call.user.get("nickname").getAsString());
            draw.addProperty("act_id", act.get("act_id").getAsString());
            draw.addProperty("award_title", award.get("title").getAsString());
            store.table("scrm_draws").add(draw);
            JsonObject result = new JsonObject();
            result.addProperty("award_title", award.get("title").getAsString());
            result.addProperty("sort", award.get("sort").getAsString());
            result.addProperty("numchance", String.valueOf(left - 1));
            return result;
        });
    }

    static final String INVITE_REWARD = "10";

    static JsonObject activity(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject act = store.find("scrm_activities", "act_id", call.require("act_id"));
        if (act == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "活动不存在");
        }
        return act;
    }

    /** Whether the user joined the activity or answered its questionnaire. */
    static boolean joined(Store store, JsonObject act, String uid) {
        String actId = act.get("act_id").getAsString();
        return !store.where("scrm_joins", r -> r.get("uid").getAsString().equals(uid) && r.get("act_id").getAsString().equals(actId)).isEmpty()
                || !store.where("research_answers", r -> r.get("uid").getAsString().equals(uid) && r.get("act_id").getAsString().equals(actId)).isEmpty();
    }

    /** The draws left: the activity's chances once joined, less the draws made. */
    static int chances(Store store, JsonObject act, String uid) {
        String actId = act.get("act_id").getAsString();
        if (!joined(store, act, uid)) {
            return 0;
        }
        return act.get("chances").getAsInt() - store.where("scrm_draws", d -> d.get("uid").getAsString().equals(uid) && d.get("act_id").getAsString().equals(actId)).size();
    }

    static List<JsonObject> ownTopics(Store store, JsonObject user, boolean drafts) {
        String uid = user.get("id").getAsString();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject topic : store.where("topics", t -> t.get("uid").getAsString().equals(uid) && t.has("draft") == drafts)) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"id", "title", "postnum", "clicknum", "zannum"}) {
                item.addProperty(field, str(topic, field, "0"));
            }
            item.addProperty("created", str(topic, "lasttime", ""));
            item.addProperty("updated", str(topic, "lasttime", ""));
            item.addProperty("status", "1");
            items.add(0, item);
        }
        return items;
    }

    /** A collected course (3), question (4) or playback (6) as a CollectionListItemBean. */
    static JsonObject collected(Store store, String uid, String type, String objectId) {
        JsonObject item = new JsonObject();
        item.addProperty("object_id", objectId);
        item.addProperty("type", type);
        item.addProperty("ad_status", "2");
        if ("3".equals(type)) {
            JsonObject course = store.find("courses", "id", objectId);
            if (course == null) {
                return null;
            }
            item.addProperty("course_title", course.get("title").getAsString());
            item.addProperty("list_image", course.get("list_image").getAsString());
            item.addProperty("lecturer_nickname", course.get("about_lecturer").getAsString());
            item.addProperty("course_type", "course".equals(course.get("kind").getAsString()) ? "1" : "2");
            item.addProperty("is_purchase", "0".equals(course.get("price").getAsString()) || !store.where("course_purchases",
                    p -> p.get("uid").getAsString().equals(uid) && p.get("course_id").getAsString().equals(objectId)).isEmpty() ? "1" : "0");
            item.addProperty("speech_chapter_id", course.get("speech_chapter_id").getAsString());
            item.addProperty("speech_chapter_type", course.get("speech_chapter_type").getAsString());
        } else if ("4".equals(type)) {
            JsonObject question = store.find("questions", "id", objectId);
            if (question == null) {
                return null;
            }
            item.addProperty("question_title", question.get("title").getAsString());
            item.addProperty("answer_num", question.get("answer_num").getAsString());
            item.addProperty("question_status", question.get("is_solve").getAsString());
        } else if ("6".equals(type)) {
            JsonObject live = store.find("lives", "live_id", objectId);
            if (live == null) {
                return null;
            }
            item.addProperty("live_title", live.get("title").getAsString());
            item.addProperty("list_image", live.get("image").getAsString());
            item.addProperty("expert_name", live.get("expert_name").getAsString());
        } else {
            return null;
        }
        return item;
    }
}
