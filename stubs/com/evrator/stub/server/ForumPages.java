/*
 * Backend stand-in: the forum's web pages under native/bbs/ that ForumWebActivity shows (a topic
 * with its replies, the editor for a new, edited or drafted topic, and the reply form), plus the
 * two posts those pages send (save a topic or draft, save a reply). The pages call the app's
 * forumJavaObject bridge (apiFinish, jumpPage) and answer its saveTopicToNative and
 * clickEditorBtnToNative calls. Writes need the token the app adds to each page's address.
 */
package com.evrator.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

public class ForumPages {

    public static final String PREFIX = "native/bbs/";

    public static void register(StubServer server) {
        Store store = server.store;
        server.page(PREFIX, (path, call) -> {
            String name = path.substring(PREFIX.length());
            if (name.equals("save")) {
                return save(store, call);
            } else if (name.equals("reply-save")) {
                return saveReply(store, call);
            } else if (name.endsWith(".html")) {
                return topicPage(store, call, name.substring(0, name.length() - 5));
            } else if (name.equals("editor")) {
                return editor(call, null, call.param("fid", ""));
            } else if (name.startsWith("editor-") || name.startsWith("draft-")) {
                JsonObject topic = own(store, call, name.substring(name.indexOf('-') + 1));
                return editor(call, topic, topic.get("fid").getAsString());
            } else if (name.equals("reply")) {
                JsonObject topic = StarEndpoints.found(store.find("topics", "id", call.require("tid")), "主题不存在");
                return replyForm(call, topic);
            }
            throw new StubServer.ApiError(404, "页面不存在");
        });
    }

    /** A topic of the user's own, for editing or finishing a draft. */
    static JsonObject own(Store store, StubServer.Call call, String id) throws StubServer.ApiError {
        JsonObject topic = StarEndpoints.found(store.find("topics", "id", id), "主题不存在");
        if (call.user == null || !topic.get("uid").getAsString().equals(call.user.get("id").getAsString())) {
            throw new StubServer.ApiError(StubServer.CODE_LOGIN_EXPIRED, "只能编辑自己的主题");
        }
        return topic;
    }

    /** Saves a new topic, an edit (tid) or a draft (draft=1); answers the topic's id. */
    static String save(Store store, StubServer.Call call) throws StubServer.ApiError {
        if (call.user == null) {
            throw new StubServer.ApiError(StubServer.CODE_LOGIN_EXPIRED, "请先登录");
        }
        String title = call.param("title", "").trim();
        String content = call.param("content", "").trim();
        if (title.isEmpty() || content.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "标题和内容不能为空");
        }
        String tid = call.param("tid", "");
        JsonObject topic = tid.isEmpty() ? new JsonObject() : own(store, call, tid);
        topic.addProperty("fid", call.param("fid", topic.has("fid") ? topic.get("fid").getAsString() : "1"));
        topic.addProperty("title", title);
        topic.addProperty("content", content);
        topic.addProperty("lasttime", StarEndpoints.now().substring(0, 16));
        if ("1".equals(call.param("draft", ""))) {
            topic.addProperty("draft", true);
        } else {
            topic.remove("draft");
        }
        if (tid.isEmpty()) {
            topic.addProperty("uid", call.user.get("id").getAsString());
            topic.addProperty("username", call.user.get("nickname").getAsString());
            topic.addProperty("avatar", call.user.get("image").getAsString());
            topic.addProperty("clicknum", "0");
            topic.addProperty("is_hot", "0");
            topic.addProperty("is_image", "0");
            topic.addProperty("is_vip", "0");
            topic.addProperty("postnum", "0");
            topic.add("type", new JsonArray());
            topic.addProperty("zannum", "0");
            return store.insert("topics", topic);
        }
        return tid;
    }

    /** Saves a reply to a topic (tid), or to one of its replies (pid); answers the topic's id. */
    static String saveReply(Store store, StubServer.Call call) throws StubServer.ApiError {
        if (call.user == null) {
            throw new StubServer.ApiError(StubServer.CODE_LOGIN_EXPIRED, "请先登录");
        }
        JsonObject topic = StarEndpoints.found(store.find("topics", "id", call.require("tid")), "主题不存在");
        String content = call.param("content", "").trim();
        if (content.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "回复内容不能为空");
        }
        JsonObject post = new JsonObject();
        post.addProperty("tid", topic.get("id").getAsString());
        post.addProperty("pid", call.param("pid", ""));
        post.addProperty("uid", call.user.get("id").getAsString());
        post.addProperty("username", call.user.get("nickname").getAsString());
        post.addProperty("content", content);
        post.addProperty("time", StarEndpoints.now().substring(0, 16));
        store.insert("topic_posts", post);
        topic.addProperty("postnum", String.valueOf(topic.get("postnum").getAsInt() + 1));
        topic.addProperty("lasttime", post.get("time").getAsString());
        return topic.get("id").getAsString();
    }

    static String topicPage(Store store, StubServer.Call call, String id) throws StubServer.ApiError {
        JsonObject topic = StarEndpoints.found(store.find("topics", "id", id), "主题不存在");
        topic.addProperty("clicknum", String.valueOf(topic.get("clicknum").getAsInt() + 1));
        StringBuilder html = head(topic.get("title").getAsString());
        html.append("<h1 id=\"title\">").append(escape(topic.get("title").getAsString())).append("</h1>")
                .append("<p class=\"author\">").append(escape(topic.get("username").getAsString())).append(" · ")
                .append(escape(topic.get("lasttime").getAsString())).append("</p>")
                .append("<div id=\"content\">").append(escape(topic.has("content") ? topic.get("content").getAsString() : "")).append("</div>")
                .append("<h2>回复 ").append(topic.get("postnum").getAsString()).append("</h2><ul id=\"posts\">");
        List<JsonObject> posts = store.where("topic_posts", "tid", id);
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("time").getAsString()));
        for (JsonObject post : posts) {
            html.append("<li id=\"post-").append(post.get("id").getAsString()).append("\"><b>")
                    .append(escape(post.get("username").getAsString())).append("</b> ")
                    .append(escape(post.get("content").getAsString())).append("</li>");
        }
        html.append("</ul><script>bridge('apiFinish');</script></body></html>");
        return html.toString();
    }

    static String editor(StubServer.Call call, JsonObject topic, String fid) {
        StringBuilder html = head(topic == null ? "发表主题" : "编辑主题");
        html.append("<form id=\"form\"><input type=\"hidden\" name=\"token\" value=\"").append(escape(call.token)).append("\">")
                .append("<input type=\"hidden\" name=\"fid\" value=\"").append(escape(fid)).append("\">")
                .append("<input type=\"hidden\" name=\"tid\" value=\"").append(topic == null ? "" : topic.get("id").getAsString()).append("\">")
                .append("<input type=\"hidden\" name=\"draft\" value=\"\">")
                .append("<input name=\"title\" placeholder=\"标题\" value=\"").append(topic == null ? "" : escape(topic.get("title").getAsString())).append("\">")
                .append("<textarea name=\"content\" placeholder=\"内容\">").append(topic == null || !topic.has("content") ? "" : escape(topic.get("content").getAsString())).append("</textarea>")
                .append("</form><p id=\"msg\"></p><script>")
                // The app's "发表" button runs saveTopicToNative(); its tool buttons run
                // clickEditorBtnToNative(1 bold, 2 picture, 3 draft).
                .append("function send(url){var f=document.getElementById('form');")
                .append("fetch(url,{method:'POST',headers:{'Content-Type':'application/x-www-form-urlencoded'},body:new URLSearchParams(new FormData(f))})")
                .append(".then(function(r){return r.text().then(function(t){bridge('apiFinish');")
                .append("if(r.ok){bridge('jumpPage','0',t);}else{document.getElementById('msg').innerHTML=t;}});});}")
                .append("function saveTopicToNative(){send('save');}")
                .append("function clickEditorBtnToNative(n){var f=document.getElementById('form');")
                .append("if(n==3){f.draft.value='1';send('save');}else if(n==1){f.content.value+='**';}}")
                .append("</script></body></html>");
        return html.toString();
    }

    static String replyForm(StubServer.Call call, JsonObject topic) {
        StringBuilder html = head("回复");
        html.append("<p>回复：").append(escape(topic.get("title").getAsString())).append("</p>")
                .append("<form id=\"form\"><input type=\"hidden\" name=\"token\" value=\"").append(escape(call.token)).append("\">")
                .append("<input type=\"hidden\" name=\"tid\" value=\"").append(topic.get("id").getAsString()).append("\">")
                .append("<input type=\"hidden\" name=\"pid\" value=\"").append(escape(call.param("pid", ""))).append("\">")
                .append("<textarea name=\"content\" placeholder=\"回复内容\"></textarea></form><p id=\"msg\"></p><script>")
                .append("function saveTopicToNative(){var f=document.getElementById('form');")
                .append("fetch('reply-save',{method:'POST',headers:{'Content-Type':'application/x-www-form-urlencoded'},body:new URLSearchParams(new FormData(f))})")
                .append(".then(function(r){return r.text().then(function(t){bridge('apiFinish');")
                .append("if(r.ok){bridge('closePage');}else{document.getElementById('msg').innerHTML=t;}});});}")
                .append("function clickEditorBtnToNative(n){}")
                .append("</script></body></html>");
        return html.toString();
    }

    static StringBuilder head(String title) {
        return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title><script>")
                .append("function bridge(name){var o=window.forumJavaObject;if(o&&o[name]){o[name].apply(o,[].slice.call(arguments,1));}}")
                .append("</script></head><body>");
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
