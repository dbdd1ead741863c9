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
        // The star-coin account: the balance, the coins spent on orders in all and today, and the
        // orders paid with coins, newest first, as MyAccountItemBean pages.
        server.on(ApiEndpoint.COIN_RECORD, true, call -> {
            String uid = call.user.get("id").getAsString();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JsonObject> items = new ArrayList<>();
            int accum = 0;
            int todayCoins = 0;
            for (JsonObject order : store.where("orders", o -> o.get("uid").getAsString().equals(uid)
                    && o.get("pay_type").getAsString().equals("1") && o.get("trade_status").getAsString().equals("2"))) {
                int coins = order.get("price_coin").getAsInt();
                accum += coins;
                if (time(order.get("pay_time").getAsString()).startsWith(today)) {
                    todayCoins += coins;
                }
                JsonObject item = orderItem(store, order);
                item.addProperty("pay_amount", order.get("price_coin").getAsString());
                items.add(0, item);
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
        // forum notices are counted, then read.
        server.on(ApiEndpoint.MESSAGE_CENTER_FORUM_LIST, true, call -> {
            String uid = call.user.get("id").getAsString();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject post : store.where("topic_posts", p -> !p.get("uid").getAsString().equals(uid))) {
                JsonObject topic = store.find("topics", "id", post.get("tid").getAsString());
                JsonObject parent = store.find("topic_posts", "id", post.get("pid").getAsString());
                if (topic == null || !(parent != null ? parent : topic).get("uid").getAsString().equals(uid)) {
                    continue;
                }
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
            return messagePage(store, uid, "info", items, call);
        });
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
        item.addProperty("trade_status", order.get("trade_status").getAsString());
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
                    call.user.addProperty(field, call.params.get(field).trim());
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
                List<JsonObject> notices = store.where("notices", n -> n.get("uid").getAsString().equals(uid) && n.get("kind").getAsString().equals(row[2]));
                JsonObject kind = new JsonObject();
                kind.addProperty("type", row[0]);
                kind.addProperty("title", row[1]);
                kind.addProperty("image", "");
                kind.addProperty("total_num", String.valueOf(notices.stream().filter(n -> n.get("is_read").getAsString().equals("0")).count()));
                kind.addProperty("first_notice", notices.isEmpty() ? "" : notices.get(notices.size() - 1).get("title").getAsString());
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
}
