/*
 * Backend stand-in: the forum's web pages under native/bbs/ that ForumWebActivity shows (a topic
 * with its replies, the editor for a new, edited or drafted topic, and the reply form), plus the
 * two posts those pages send (save a topic or draft, save a reply). The pages call the app's
 * forumJavaObject bridge (apiFinish, jumpPage, closePage, showEditTools) and answer its
 * saveTopicToNative and clickEditorBtnToNative calls. Writes need the token the app adds to each
 * page's address.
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
        if (!call.param("pic", "").isEmpty()) {
            topic.addProperty("is_image", "1");
        }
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
            topic.addProperty("is_image", topic.has("is_image") ? "1" : "0");
            topic.addProperty("is_vip", "0");
            topic.addProperty("postnum", "0");
            topic.add("type", new JsonArray());
            topic.addProperty("zannum", "0");
            return store.insert("topics", topic);
        }
        return tid;
    }

    /** Saves a reply to a topic (tid), or to one of its replies (pid); answers the reply's row. */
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
        return row(post);
    }

    static String row(JsonObject post) {
        return "<li id=\"post-" + post.get("id").getAsString() + "\"><b>" + escape(post.get("username").getAsString()) + "</b> "
                + escape(post.get("content").getAsString()) + "</li>";
    }

    static String topicPage(Store store, StubServer.Call call, String id) throws StubServer.ApiError {
        JsonObject topic = StarEndpoints.found(store.find("topics", "id", id), "主题不存在");
        topic.addProperty("clicknum", String.valueOf(topic.get("clicknum").getAsInt() + 1));
        StringBuilder html = head(topic.get("title").getAsString());
        html.append("<h1 id=\"title\">").append(escape(topic.get("title").getAsString())).append("</h1>")
                .append("<p class=\"author\">").append(escape(topic.get("username").getAsString())).append(" · ")
                .append(escape(topic.get("lasttime").getAsString())).append("</p>")
                .append("<div id=\"content\">").append(escape(topic.has("content") ? topic.get("content").getAsString() : "")).append("</div>")
                .append("<h2>回复 <span id=\"count\">").append(topic.get("postnum").getAsString()).append("</span></h2><ul id=\"posts\">");
        List<JsonObject> posts = store.where("topic_posts", "tid", id);
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("time").getAsString()));
        for (JsonObject post : posts) {
            html.append(row(post));
        }
        // A reply to the topic is sent from the page, and its row is then listed under the others.
        html.append("</ul>").append(replyFields(call, topic, ""))
                .append("<button type=\"button\" onclick=\"reply()\">回复</button></form><p id=\"msg\"></p><script>")
                .append("function reply(){post('reply-save',function(ok,t){if(ok){var c=document.getElementById('count');")
                .append("document.getElementById('posts').insertAdjacentHTML('beforeend',t);c.innerHTML=+c.innerHTML+1;")
                .append("document.getElementById('form').content.value='';}});}")
                .append("</script></body></html>");
        return html.toString();
    }

    static String editor(StubServer.Call call, JsonObject topic, String fid) {
        StringBuilder html = head(topic == null ? "发表主题" : "编辑主题");
        html.append("<form id=\"form\"><input type=\"hidden\" name=\"token\" value=\"").append(escape(call.token)).append("\">")
                .append("<input type=\"hidden\" name=\"fid\" value=\"").append(escape(fid)).append("\">")
                .append("<input type=\"hidden\" name=\"tid\" value=\"").append(topic == null ? "" : topic.get("id").getAsString()).append("\">")
                .append("<input type=\"hidden\" name=\"draft\" value=\"\">")
                .append("<input name=\"title\" placeholder=\"标题\" onfocus=\"bridge('showEditTools','2','1')\" value=\"").append(topic == null ? "" : escape(topic.get("title").getAsString())).append("\">")
                .append("<textarea name=\"content\" placeholder=\"内容\" onfocus=\"bridge('showEditTools','1','1')\">").append(topic == null || !topic.has("content") ? "" : escape(topic.get("content").getAsString())).append("</textarea>")
                .append("<input type=\"file\" name=\"pic\" accept=\"image/*\" hidden>")
                .append("<button type=\"button\" onclick=\"saveDraft()\">存草稿</button></form><p id=\"msg\"></p><script>")
                // The app's "发表" button runs saveTopicToNative() under its saving dialog, which
                // apiFinish closes; the content field shows the app's tool buttons, which run
                // clickEditorBtnToNative(2 bold, 1 heading, 3 picture: the app's picker fills the
                // page's picture field). 存草稿 keeps the topic as a draft and closes the page.
                .append("function saveTopicToNative(){document.getElementById('form').draft.value='';")
                .append("post('save',function(ok,t){bridge('apiFinish');if(ok){bridge('jumpPage','0',t);}});}")
                .append("function saveDraft(){document.getElementById('form').draft.value='1';")
                .append("post('save',function(ok){if(ok){bridge('closePage');}});}")
                .append("function clickEditorBtnToNative(n){var f=document.getElementById('form');")
                .append("if(n==2){f.content.value+='**';}else if(n==1){f.content.value+='\\n## ';}else if(n==3){f.pic.click();}}")
                .append("</script></body></html>");
        return html.toString();
    }

    static String replyForm(StubServer.Call call, JsonObject topic) {
        StringBuilder html = head("回复");
        // The form sends itself (the app's title button does nothing here); the sent reply then
        // opens its topic, which lists it, in place of the form.
        html.append("<p>回复：").append(escape(topic.get("title").getAsString())).append("</p>")
                .append(replyFields(call, topic, call.param("pid", "")))
                .append("<button type=\"button\" onclick=\"reply()\">发送</button></form><p id=\"msg\"></p><script>")
                .append("function reply(){post('reply-save',function(ok){if(ok){")
                .append("bridge('jumpPage','0',document.getElementById('form').tid.value);bridge('closePage');}});}")
                .append("</script></body></html>");
        return html.toString();
    }

    /** A reply form's fields: the token, the topic, the reply replied to (pid) and the text. */
    static String replyFields(StubServer.Call call, JsonObject topic, String pid) {
        return "<form id=\"form\"><input type=\"hidden\" name=\"token\" value=\"" + escape(call.token) + "\">"
                + "<input type=\"hidden\" name=\"tid\" value=\"" + topic.get("id").getAsString() + "\">"
                + "<input type=\"hidden\" name=\"pid\" value=\"" + escape(pid) + "\">"
                + "<textarea name=\"content\" placeholder=\"回复内容\"></textarea>";
    }

    static StringBuilder head(String title) {
        return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title><script>")
                .append("function bridge(name){var o=window.forumJavaObject;if(o&&o[name]){o[name].apply(o,[].slice.call(arguments,1));}}")
                // Posts the page's form (with its picture, if any) and hands done its answer.
                .append("function post(url,done){fetch(url,{method:'POST',body:new FormData(document.getElementById('form'))})")
                .append(".then(function(r){return r.text().then(function(t){if(!r.ok){document.getElementById('msg').innerHTML=t;}done(r.ok,t);});});}")
                .append("</script></head><body>");
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
