/*
 * Backend stand-in: the endpoints of the questions and answers screens (the question list, a
 * question with its answers, an answer with its comments, likes, reports, the best answer, asking
 * and editing a question with a reward and tags, answering and editing an answer, deleting, and the
 * user's own questions and answers), answered from the Store with the shapes of the beans the app
 * parses. A question's or answer's content is a list of blocks, {"type": "1", "content": text} or
 * {"type": "2", "content": picture address}; a picture sent as a file is named in its block by the
 * file's form field and stored under the file's name.
 */
package com.evrator.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ApiEndpoint;

public class QaEndpoints {

    /** The like and collect type of an answer. */
    public static final String LIKE_ANSWER = "2";

    public static void register(StubServer server) {
        Store store = server.store;
        // All questions, newest first.
        server.on(ApiEndpoint.QUESTION_LIST, false, call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject question : newestFirst(store.where("questions", q -> !"0".equals(str(q, "status", "1"))))) {
                items.add(questionItem(store, question));
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        // A question with a page of its answers: order 1 best and most liked first, 2 newest
        // first, 3 the user's own answers only.
        server.on(ApiEndpoint.QUESTION_INFO, true, call -> {
            JsonObject question = question(store, call.require("question_id"));
            String uid = uid(call);
            List<JsonObject> answers = store.where("answers", "question_id", str(question, "id", ""));
            String order = call.param("order", "1");
            if ("3".equals(order)) {
                answers.removeIf(a -> !uid.equals(str(a, "uid", "")));
            }
            answers.sort("2".equals(order)
                    ? Comparator.comparingInt((JsonObject a) -> a.get("id").getAsInt()).reversed()
                    : Comparator.comparingInt((JsonObject a) -> "1".equals(str(a, "is_best", "0")) ? 0 : 1)
                    .thenComparing(Comparator.comparingInt((JsonObject a) -> likes(store, str(a, "id", ""))).reversed()));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject answer : answers) {
                items.add(answerItem(store, answer, uid));
            }
            JsonObject info = new JsonObject();
            info.add("question", questionDetail(store, question, uid));
            info.add("answer", Store.page(items, call.intParam("page", 1), call.intParam("size", 10)));
            return info;
        });
        // The reward choices and the user's coins.
        server.on(ApiEndpoint.REWARD_ITEM, true, call -> {
            JsonObject reward = new JsonObject();
            reward.addProperty("star_coin", str(call.user, "star_coin", "0"));
            reward.add("reward_item", store.record("qa_reward_items").getAsJsonArray("items"));
            return reward;
        });
        // The tags that fit a question: those with the keyword in their name, or without a
        // keyword those named in its title or text, or all of them when none is.
        server.on(ApiEndpoint.ASK_QUESTION_TAG_LIST, true, call -> {
            String keyword = call.param("keyword", "");
            String text = call.param("title", "") + call.param("content", "");
            List<JsonObject> tags = keyword.isEmpty()
                    ? store.where("qa_tags", t -> text.contains(str(t, "name", "")))
                    : store.where("qa_tags", t -> str(t, "name", "").contains(keyword));
            if (tags.isEmpty() && keyword.isEmpty()) {
                tags = store.where("qa_tags", t -> true);
            }
            return Store.array(tags);
        });
        // A new tag, or the one of that name already there.
        server.on(ApiEndpoint.ADD_QUESTION_TAG, true, call -> {
            String name = call.require("tag_name").trim();
            JsonObject tag = store.find("qa_tags", "name", name);
            JsonObject id = new JsonObject();
            if (tag == null) {
                tag = new JsonObject();
                tag.addProperty("name", name);
                store.insert("qa_tags", tag);
            }
            id.addProperty("id", str(tag, "id", ""));
            return id;
        });
        // Asks a question; its reward is taken from the user's coins, and one above them is
        // refused.
        server.on(ApiEndpoint.ASK_QUESTION, true, call -> {
            String title = call.require("title").trim();
            int reward = call.intParam("reward_star_coin", 0);
            int coins = Integer.parseInt(str(call.user, "star_coin", "0"));
            if (reward < 0 || reward > coins) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "星球币余额不足");
            }
            JsonObject question = new JsonObject();
            question.addProperty("uid", uid(call));
            question.addProperty("title", title);
            question.add("content", blocks(server, call, call.param("content", "[]")));
            question.addProperty("reward", String.valueOf(reward));
            question.add("tags", tagNames(store, call.param("tag", "")));
            question.addProperty("is_set_best", "0");
            question.addProperty("status", "1");
            question.addProperty("create_time", now());
            store.insert("questions", question);
            call.user.addProperty("star_coin", String.valueOf(coins - reward));
            return "";
        });
        // Edits the user's own question.
        server.on(ApiEndpoint.EIDT_QUESTION, true, call -> {
            JsonObject question = own(call, question(store, call.require("id")));
            question.addProperty("title", call.require("title").trim());
            question.add("content", blocks(server, call, call.param("content", "[]")));
            question.add("tags", tagNames(store, call.param("tag", "")));
            return "";
        });
        // Deletes the user's own question when it has no answers yet (is_del 1); one with answers
        // stays, and its deletion is to be applied for (is_del 0).
        server.on(ApiEndpoint.CHECK_DELETE, true, call -> {
            JsonObject question = own(call, question(store, call.require("id")));
            boolean free = store.where("answers", "question_id", str(question, "id", "")).isEmpty();
            if (free) {
                store.table("questions").remove(question);
            }
            JsonObject result = new JsonObject();
            result.addProperty("is_del", free ? 1 : 0);
            return result;
        });
        // An application to delete a question (type 1) or an answer (type 2), with its reason.
        server.on(ApiEndpoint.APPLY_DELETE_QUESTION, true, call -> {
            String type = call.param("type", "1");
            own(call, "2".equals(type) ? answer(store, call.require("id")) : question(store, call.require("id")));
            JsonObject application = new JsonObject();
            application.addProperty("uid", uid(call));
            application.addProperty("object_id", call.require("id"));
            application.addProperty("type", type);
            application.addProperty("reason", call.require("reason"));
            store.insert("qa_delete_applications", application);
            return "";
        });
        // Picks the best answer of the user's own question, once; its reward goes to the answer's
        // author.
        server.on(ApiEndpoint.BEST_ANSWER, true, call -> {
            JsonObject answer = answer(store, call.require("id"));
            JsonObject question = own(call, question(store, str(answer, "question_id", "")));
            if ("1".equals(str(question, "is_set_best", "0"))) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "已设置过最佳答案");
            }
            answer.addProperty("is_best", "1");
            question.addProperty("is_set_best", "1");
            int reward = Integer.parseInt(str(question, "reward", "0"));
            answer.addProperty("get_reward", String.valueOf(reward));
            JsonObject author = store.find("users", "id", str(answer, "uid", ""));
            if (author != null && reward > 0) {
                PaymentEndpoints.giveCoins(store, str(answer, "uid", ""), reward);
            }
            return "";
        });
        // A report of a question (type 1), an answer (2) or a comment (3), with its reasons.
        server.on(ApiEndpoint.REPORT_QUESETION, true, call -> {
            JsonObject report = new JsonObject();
            report.addProperty("uid", uid(call));
            report.addProperty("object_id", call.require("id"));
            report.addProperty("type", call.param("type", "1"));
            report.addProperty("reason", call.require("reason"));
            store.insert("qa_reports", report);
            return "";
        });
        // The answers of a question, in the question page's order, with the question.
        server.on(ApiEndpoint.ANSWER_ARR, true, call -> {
            JsonObject question = question(store, call.require("id"));
            String uid = uid(call);
            List<JsonObject> answers = store.where("answers", "question_id", str(question, "id", ""));
            if ("2".equals(call.param("order", "1"))) {
                answers.sort(Comparator.comparingInt((JsonObject a) -> a.get("id").getAsInt()).reversed());
            }
            JsonArray list = new JsonArray();
            for (JsonObject answer : answers) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(answer, "id", ""));
                item.addProperty("nickname", nickname(store, str(answer, "uid", "")));
                item.addProperty("is_mine", uid.equals(str(answer, "uid", "")) ? 1 : 0);
                item.addProperty("status", str(answer, "status", "1"));
                item.addProperty("is_best", str(answer, "is_best", "0"));
                item.addProperty("is_fabulous", liked(store, uid, str(answer, "id", "")) ? 1 : 0);
                item.addProperty("fabulous_num", likes(store, str(answer, "id", "")));
                list.add(item);
            }
            JsonObject arr = new JsonObject();
            arr.addProperty("question_id", str(question, "id", ""));
            arr.addProperty("question_title", str(question, "title", ""));
            arr.add("question_content", content(question));
            arr.addProperty("is_set_best", str(question, "is_set_best", "0"));
            arr.add("answer_list", list);
            return arr;
        });
        // An answer with a page of its comments, oldest first.
        server.on(ApiEndpoint.ANSWER_INFO, true, call -> {
            JsonObject answer = answer(store, call.require("answer_id"));
            String uid = uid(call);
            JsonObject question = question(store, str(answer, "question_id", ""));
            List<JsonObject> siblings = store.where("answers", "question_id", str(question, "id", ""));
            int at = siblings.indexOf(answer);
            JsonArray ids = new JsonArray();
            siblings.forEach(a -> ids.add(a.get("id").getAsInt()));
            JsonObject detail = new JsonObject();
            detail.addProperty("id", str(answer, "id", ""));
            copyAuthor(store, str(answer, "uid", ""), detail);
            detail.add("content", content(answer));
            detail.addProperty("is_fabulous", liked(store, uid, str(answer, "id", "")) ? 1 : 0);
            detail.addProperty("fabulous_num", likes(store, str(answer, "id", "")));
            detail.addProperty("is_best", str(answer, "is_best", "0"));
            detail.addProperty("status", str(answer, "status", "1"));
            detail.addProperty("prev_answer_id", at > 0 ? str(siblings.get(at - 1), "id", "") : "");
            detail.addProperty("next_answer_id", at < siblings.size() - 1 ? str(siblings.get(at + 1), "id", "") : "");
            detail.add("answer_id_arr", ids);
            detail.addProperty("question_is_mine", uid.equals(str(question, "uid", "")) ? 1 : 0);
            detail.addProperty("is_mine", uid.equals(str(answer, "uid", "")) ? 1 : 0);
            detail.addProperty("question_title", str(question, "title", ""));
            detail.addProperty("get_reward", str(answer, "get_reward", "0"));
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject comment : store.where("qa_comments", "answer_id", str(answer, "id", ""))) {
                comments.add(comment(store, comment, uid));
            }
            JsonObject result = new JsonObject();
            result.add("answer", detail);
            result.add("comment", Store.page(comments, call.intParam("page", 1), 10));
            return result;
        });
        // A comment on an answer, or a reply to one of its comments (comment_id); an empty one is
        // refused.
        server.on(ApiEndpoint.PUSH_COMMENT, true, call -> {
            String content = call.require("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请输入评论内容");
            }
            JsonObject answer = answer(store, call.param("answer_id", call.param("id", "")));
            JsonObject comment = new JsonObject();
            comment.addProperty("answer_id", str(answer, "id", ""));
            comment.addProperty("uid", uid(call));
            comment.addProperty("content", content);
            comment.addProperty("create_time", now());
            JsonObject parent = store.find("qa_comments", "id", call.param("comment_id", ""));
            comment.addProperty("pid", parent == null ? "0" : str(parent, "id", ""));
            comment.addProperty("to_uid", parent == null ? "" : str(parent, "uid", ""));
            comment.addProperty("level", parent == null ? "1" : "2");
            JsonObject id = new JsonObject();
            id.addProperty("id", store.insert("qa_comments", comment));
            return id;
        });
        // Deletes the user's own comment.
        server.on(ApiEndpoint.DELETE_COMMENT, true, call -> {
            JsonObject comment = store.find("qa_comments", "id", call.require("id"));
            if (comment == null || !uid(call).equals(str(comment, "uid", ""))) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "评论不存在");
            }
            store.table("qa_comments").remove(comment);
            return "";
        });
        // Likes (style 1) or unlikes (style 2) an object of a type (2 an answer).
        server.on(ApiEndpoint.LIKE_COMMENT, true, call -> {
            String type = call.param("type", LIKE_ANSWER);
            String objectId = call.require("object_id");
            String uid = uid(call);
            JsonArray table = store.table("likes");
            for (int i = table.size() - 1; i >= 0; i--) {
                JsonObject like = table.get(i).getAsJsonObject();
                if (uid.equals(str(like, "uid", "")) && type.equals(str(like, "type", "")) && objectId.equals(str(like, "object_id", ""))) {
                    table.remove(i);
                }
            }
            if (!"2".equals(call.param("style", "1"))) {
                JsonObject like = new JsonObject();
                like.addProperty("uid", uid);
                like.addProperty("type", type);
                like.addProperty("object_id", objectId);
                store.insert("likes", like);
            }
            return "";
        });
        // Answers a question.
        server.on(ApiEndpoint.ADD_ANSWER, true, call -> {
            JsonObject question = question(store, call.require("question_id"));
            JsonArray content = blocks(server, call, call.param("content", "[]"));
            if (content.size() == 0) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请输入回答内容");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("question_id", str(question, "id", ""));
            answer.addProperty("uid", uid(call));
            answer.add("content", content);
            answer.addProperty("is_best", "0");
            answer.addProperty("get_reward", "0");
            answer.addProperty("status", "1");
            answer.addProperty("create_time", now());
            store.insert("answers", answer);
            return "";
        });
        // Edits the user's own answer, unless it is the best one.
        server.on(ApiEndpoint.EDIT_ANSWER, true, call -> {
            JsonObject answer = own(call, answer(store, call.require("id")));
            if ("1".equals(str(answer, "is_best", "0"))) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "最佳回答不可编辑/删除");
            }
            answer.add("content", blocks(server, call, call.param("content", "[]")));
            return "";
        });
        // Deletes the user's own answer, unless it is the best one.
        server.on(ApiEndpoint.DELETE_ANSWER, true, call -> {
            JsonObject answer = own(call, answer(store, call.require("id")));
            if ("1".equals(str(answer, "is_best", "0"))) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "最佳回答不可编辑/删除");
            }
            store.table("answers").remove(answer);
            return "";
        });
        // The user's questions, newest first.
        server.on(ApiEndpoint.MY_QUESTION_LIST, true, call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject question : newestFirst(store.where("questions", "uid", uid(call)))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(question, "id", ""));
                item.addProperty("title", str(question, "title", ""));
                item.addProperty("create_time", str(question, "create_time", ""));
                item.addProperty("answer_num", String.valueOf(store.where("answers", "question_id", str(question, "id", "")).size()));
                items.add(item);
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
        // The user's answers, newest first; question_status -1 marks one whose question is gone.
        server.on(ApiEndpoint.MY_ANSWER_LIST, true, call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject answer : newestFirst(store.where("answers", "uid", uid(call)))) {
                JsonObject question = store.find("questions", "id", str(answer, "question_id", ""));
                JsonObject item = new JsonObject();
                item.addProperty("id", str(answer, "id", ""));
                item.addProperty("question_id", str(answer, "question_id", ""));
                item.addProperty("question_title", question == null ? "" : str(question, "title", ""));
                item.addProperty("question_status", question == null ? "-1" : str(question, "status", "1"));
                item.addProperty("text", text(content(answer)));
                item.addProperty("is_best", str(answer, "is_best", "0"));
                item.addProperty("create_time", str(answer, "create_time", ""));
                item.addProperty("fabulous_num", likes(store, str(answer, "id", "")));
                item.addProperty("get_reward", str(answer, "get_reward", "0"));
                items.add(item);
            }
            return Store.page(items, call.intParam("page", 1), call.intParam("size", 10));
        });
    }

    private static JsonObject questionItem(Store store, JsonObject question) {
        JsonArray content = content(question);
        JsonObject item = new JsonObject();
        item.addProperty("id", str(question, "id", ""));
        item.addProperty("title", str(question, "title", ""));
        item.addProperty("tag", String.join(",", names(question)));
        item.addProperty("answer_num", String.valueOf(store.where("answers", "question_id", str(question, "id", "")).size()));
        item.addProperty("reward_star_coin", str(question, "reward", "0"));
        item.addProperty("text", text(content));
        String image = "";
        for (JsonElement block : content) {
            if ("2".equals(str(block.getAsJsonObject(), "type", "")) && image.isEmpty()) {
                image = str(block.getAsJsonObject(), "content", "");
            }
        }
        item.addProperty("image", image);
        item.addProperty("item_type", image.isEmpty() ? 0 : 1);
        return item;
    }

    private static JsonObject questionDetail(Store store, JsonObject question, String uid) {
        String id = str(question, "id", "");
        boolean best = "1".equals(str(question, "is_set_best", "0"));
        JsonObject detail = new JsonObject();
        detail.addProperty("id", id);
        detail.addProperty("title", str(question, "title", ""));
        detail.addProperty("tag", String.join(",", names(question)));
        detail.add("content", content(question));
        detail.addProperty("is_collection", store.where("collections", c -> uid.equals(str(c, "uid", ""))
                && "4".equals(str(c, "type", "")) && id.equals(str(c, "object_id", ""))).isEmpty() ? "0" : "1");
        detail.addProperty("reward_star_coin", str(question, "reward", "0"));
        detail.addProperty("remain_reward", best ? "0" : str(question, "reward", "0"));
        detail.addProperty("is_set_best", best ? 1 : 0);
        detail.addProperty("is_mine", uid.equals(str(question, "uid", "")) ? 1 : 0);
        detail.addProperty("status", str(question, "status", "1"));
        return detail;
    }

    private static JsonObject answerItem(Store store, JsonObject answer, String uid) {
        String id = str(answer, "id", "");
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("question_id", str(answer, "question_id", ""));
        copyAuthor(store, str(answer, "uid", ""), item);
        item.addProperty("text", text(content(answer)));
        item.addProperty("create_time", str(answer, "create_time", ""));
        item.addProperty("fabulous_num", String.valueOf(likes(store, id)));
        item.addProperty("is_best", str(answer, "is_best", "0"));
        item.addProperty("is_mine", uid.equals(str(answer, "uid", "")) ? "1" : "0");
        item.addProperty("get_reward", str(answer, "get_reward", "0"));
        List<JsonObject> comments = store.where("qa_comments", "answer_id", id);
        item.addProperty("comment_num", String.valueOf(comments.size()));
        JsonArray firstComments = new JsonArray();
        for (int i = 0; i < comments.size() && i < 2; i++) {
            firstComments.add(comment(store, comments.get(i), uid));
        }
        item.add("comment_list", firstComments);
        return item;
    }

    private static JsonObject comment(Store store, JsonObject comment, String uid) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(comment, "id", ""));
        item.addProperty("pid", str(comment, "pid", "0"));
        item.addProperty("answer_id", str(comment, "answer_id", ""));
        item.addProperty("content", str(comment, "content", ""));
        item.addProperty("level", str(comment, "level", "1"));
        item.addProperty("status", "1");
        item.addProperty("create_time", str(comment, "create_time", ""));
        JsonObject author = store.find("users", "id", str(comment, "uid", ""));
        item.addProperty("user_nickname", author == null ? "" : str(author, "nickname", ""));
        item.addProperty("user_image", author == null ? "" : str(author, "image", ""));
        JsonObject to = store.find("users", "id", str(comment, "to_uid", ""));
        item.addProperty("to_user_nickname", to == null ? "" : str(to, "nickname", ""));
        item.addProperty("to_user_image", to == null ? "" : str(to, "image", ""));
        item.addProperty("is_mine", uid.equals(str(comment, "uid", "")) ? 1 : 0);
        return item;
    }

    private static void copyAuthor(Store store, String authorId, JsonObject into) {
        JsonObject author = store.find("users", "id", authorId);
        into.addProperty("nickname", author == null ? "" : str(author, "nickname", ""));
        into.addProperty("head_portrait", author == null ? "" : str(author, "image", ""));
        into.addProperty("identify", author == null || str(author, "identify", "").isEmpty() ? "0" : "1");
    }

    /**
     * The blocks the app sent (a JSON list), a picture block's file field replaced by the address
     * of the file it names.
     */
    private static JsonArray blocks(StubServer server, StubServer.Call call, String json) throws StubServer.ApiError {
        JsonArray blocks;
        try {
            blocks = JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "内容格式错误");
        }
        JsonArray kept = new JsonArray();
        for (JsonElement element : blocks) {
            JsonObject block = element.getAsJsonObject();
            String content = str(block, "content", "");
            if ("2".equals(str(block, "type", "")) && call.params.containsKey(content)) {
                block.addProperty("content", server.url() + "uploads/" + call.params.get(content));
            }
            if (!content.isEmpty()) {
                kept.add(block);
            }
        }
        return kept;
    }

    /** A stored content: a list of blocks, or a plain text as one text block. */
    private static JsonArray content(JsonObject item) {
        JsonElement content = item.get("content");
        if (content != null && content.isJsonArray()) {
            return content.getAsJsonArray();
        }
        JsonArray blocks = new JsonArray();
        if (content != null && !content.getAsString().isEmpty()) {
            JsonObject block = new JsonObject();
            block.addProperty("type", "1");
            block.addProperty("content", content.getAsString());
            blocks.add(block);
        }
        return blocks;
    }

    private static String text(JsonArray blocks) {
        StringBuilder text = new StringBuilder();
        for (JsonElement block : blocks) {
            if ("1".equals(str(block.getAsJsonObject(), "type", ""))) {
                text.append(str(block.getAsJsonObject(), "content", ""));
            }
        }
        return text.toString();
    }

    private static JsonArray tagNames(Store store, String ids) {
        JsonArray names = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject tag = store.find("qa_tags", "id", id.trim());
            if (tag != null) {
                names.add(str(tag, "name", ""));
            }
        }
        return names;
    }

    private static List<String> names(JsonObject question) {
        List<String> names = new ArrayList<>();
        if (question.has("tags") && question.get("tags").isJsonArray()) {
            question.getAsJsonArray("tags").forEach(name -> names.add(name.getAsString()));
        }
        return names;
    }

    private static int likes(Store store, String answerId) {
        return store.where("likes", l -> LIKE_ANSWER.equals(str(l, "type", "")) && answerId.equals(str(l, "object_id", ""))).size();
    }

    private static boolean liked(Store store, String uid, String answerId) {
        return !store.where("likes", l -> LIKE_ANSWER.equals(str(l, "type", "")) && answerId.equals(str(l, "object_id", ""))
                && uid.equals(str(l, "uid", ""))).isEmpty();
    }

    private static String nickname(Store store, String userId) {
        JsonObject user = store.find("users", "id", userId);
        return user == null ? "" : str(user, "nickname", "");
    }

    private static JsonObject question(Store store, String id) throws StubServer.ApiError {
        JsonObject question = store.find("questions", "id", id);
        if (question == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "问题不存在");
        }
        return question;
    }

    private static JsonObject answer(Store store, String id) throws StubServer.ApiError {
        JsonObject answer = store.find("answers", "id", id);
        if (answer == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "回答不存在");
        }
        return answer;
    }

    /** The item, when the user wrote it. */
    private static JsonObject own(StubServer.Call call, JsonObject item) throws StubServer.ApiError {
        if (!uid(call).equals(str(item, "uid", ""))) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "无权操作");
        }
        return item;
    }

    private static String uid(StubServer.Call call) {
        return call.user == null ? "" : call.user.get("id").getAsString();
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparingInt((JsonObject item) -> item.get("id").getAsInt()).reversed());
        return items;
    }

    static String str(JsonObject item, String field, String defValue) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? defValue : value.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
