/*
 * Backend stand-in: the lecturer's endpoints of the stand-in server. A user applies to be a
 * lecturer (the identity number travels encoded and must be 15 or 18 characters once decoded;
 * the application waits for review); a lecturer lists, creates, edits and deletes their own
 * courses, puts one up for review, withdraws that or asks for it to be taken off sale (each only
 * from the state where the app offers it); a course's chapters are listed, sorted, created, read,
 * renamed, reordered and deleted, with their picture/audio slides and videos; a chapter's preview
 * gathers its course and items; uploaded pictures get addresses; the video upload token has the
 * shape the uploader checks (key:sign:policy), encoded with DataDecoder's codec, and the uploader's
 * form upload with it keeps the video under its key until the token's deadline; a course written
 * on the phone is synced in, one chapter at a time.
 */
package com.evrator.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import unnamed.ApiEndpoint;

public class LecturerEndpoints {

    /** Course states as the lecturer's list shows them. */
    public static final int DRAFT = 1, IN_REVIEW = 2, ON_SALE = 3, REJECTED = 4, REMOVAL_ASKED = 5;

    public static void register(StubServer server) {
        Store store = server.store;
        server.on(ApiEndpoint.SAVE_TEACHER_PERSON_MESSAGE, true, call -> {
            String realName = call.require("real_name");
            String number = LoginEndpoints.decode(call.require("identify_number"));
            if (!number.matches("\\d{15}|\\d{17}[0-9Xx]")) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "身份证号码格式不正确");
            }
            String uid = call.user.get("id").getAsString();
            JsonObject lecturer = store.find("lecturers", "uid", uid);
            if (lecturer == null) {
                lecturer = new JsonObject();
                lecturer.addProperty("uid", uid);
                lecturer.addProperty("nickname", call.user.get("nickname").getAsString());
                store.insert("lecturers", lecturer);
            }
            lecturer.addProperty("real_name", realName);
            lecturer.addProperty("identify_number", call.params.get("identify_number"));
            for (String field : new String[]{"technical_title", "company", "phone", "city", "email", "skill_area", "introduce"}) {
                lecturer.addProperty(field, call.param(field, ""));
            }
            lecturer.addProperty("status", "2");
            lecturer.addProperty("fail_reason", "");
            return "";
        });
        server.on(ApiEndpoint.LEC_COURSE_LIST, true, call -> {
            String uid = lecturerOf(store, call).get("uid").getAsString();
            List<JsonObject> courses = store.where("lecturer_courses", "uid", uid);
            courses.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsInt()).reversed());
            JsonObject page = Store.page(courses, call.intParam("page", 1), call.intParam("size", 10));
            page.addProperty("nickname", call.user.get("nickname").getAsString());
            page.addProperty("head_image", call.user.get("image").getAsString());
            return page;
        });
        server.on(ApiEndpoint.DELETE_COURSE, true, call -> {
            JsonObject course = ownCourse(store, call, call.require("id"));
            store.table("lecturer_courses").remove(course);
            for (JsonObject chapter : store.where("lecturer_chapters", "course_id", course.get("id").getAsString())) {
                removeChapter(store, chapter);
            }
            return "";
        });
        server.on(ApiEndpoint.SALE_COURSES, true, call -> {
            JsonObject course = ownCourse(store, call, call.require("id"));
            int status = course.get("status").getAsInt();
            String type = call.require("type");
            int to;
            if ("0".equals(type) && (status == DRAFT || status == REJECTED)) {
                to = IN_REVIEW;
                course.addProperty("price", call.require("price"));
            } else if ("2".equals(type) && status == ON_SALE) {
                to = IN_REVIEW;
            } else if ("1".equals(type) && status == IN_REVIEW) {
                to = course.get("publish_status").getAsInt() == 2 ? ON_SALE : DRAFT;
            } else if ("3".equals(type) && status == REMOVAL_ASKED) {
                to = ON_SALE;
            } else if ("lower".equals(type) && status == ON_SALE) {
                to = REMOVAL_ASKED;
                course.addProperty("fail_reason", call.require("reason"));
            } else {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "课程当前状态不能这样操作");
            }
            course.addProperty("status", to);
            return "";
        });
        server.on(ApiEndpoint.ADD_COURSE, true, call -> {
            JsonObject course = new JsonObject();
            course.addProperty("uid", lecturerOf(store, call).get("uid").getAsString());
            copyCourseFields(call, course);
            course.addProperty("status", DRAFT);
            course.addProperty("publish_status", 0);
            course.addProperty("chapter_num", "0");
            course.addProperty("fail_reason", "");
            return idOf(store.insert("lecturer_courses", course));
        });
        server.on(ApiEndpoint.UPDATE_COURSE, true, call -> {
            JsonObject course = ownCourse(store, call, call.require("id"));
            copyCourseFields(call, course);
            return idOf(course.get("id").getAsString());
        });
        // COURSE_INFO: the lecturer's own course as the edit form reads it.
        server.on(ApiEndpoint.COURSE_INFO, true, call -> ownCourse(store, call, call.require("id")));
        server.on(ApiEndpoint.UPLOAD_IMAGE, true, call -> {
            JsonArray images = new JsonArray();
            for (int i = 0; call.params.containsKey(String.valueOf(i)); i++) {
                images.add(imageUrl(call.params.get(String.valueOf(i))));
            }
            JsonObject data = new JsonObject();
            data.add("images", images);
            return data;
        });

        server.on(ApiEndpoint.LEC_CHAPTER_LIST, true, call -> {
            ownCourse(store, call, call.require("course_id"));
            return Store.array(chaptersOf(store, call.params.get("course_id")));
        });
        server.on(ApiEndpoint.SORT_CHAPTER, true, call -> {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(call.require("sort")).getAsJsonObject().entrySet()) {
                ownChapter(store, call, entry.getKey()).addProperty("listorder", entry.getValue().getAsString());
            }
            return "";
        });
        server.on(ApiEndpoint.DELETE_CHAPTER, true, call -> {
            removeChapter(store, ownChapter(store, call, call.require("id")));
            return "";
        });
        server.on(ApiEndpoint.ADD_CHAPTER, true, call -> {
            String courseId = ownCourse(store, call, call.require("course_id")).get("id").getAsString();
            JsonObject chapter = new JsonObject();
            chapter.addProperty("course_id", courseId);
            chapter.addProperty("title", call.require("title"));
            chapter.addProperty("type", call.require("type"));
            chapter.addProperty("listorder", String.valueOf(chaptersOf(store, courseId).size() + 1));
            chapter.addProperty("resourse", "");
            chapter.addProperty("item_num", 0);
            chapter.addProperty("publish_status", 0);
            chapter.addProperty("create_time", LocalDate.now().toString());
            return idOf(store.insert("lecturer_chapters", chapter));
        });
        server.on(ApiEndpoint.CHAPTER_INFO, true, call -> {
            JsonObject chapter = ownChapter(store, call, call.require("chapter_id"));
            JsonObject detail = new JsonObject();
            detail.addProperty("id", chapter.get("id").getAsString());
            detail.addProperty("title", chapter.get("title").getAsString());
            detail.addProperty("type", chapter.get("type").getAsInt());
            detail.add("items", Store.array(itemsOf(store, chapter.get("id").getAsString())));
            return detail;
        });
        server.on(ApiEndpoint.UPDATE_CHAPTER, true, call -> {
            JsonObject chapter = ownChapter(store, call, call.require("id"));
            chapter.addProperty("title", call.require("title"));
            String sort = call.param("item_sort", "");
            if (!sort.isEmpty()) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(sort).getAsJsonObject().entrySet()) {
                    JsonObject item = store.find("chapter_items", "id", entry.getKey());
                    if (item != null && item.get("chapter_id").getAsString().equals(chapter.get("id").getAsString())) {
                        item.addProperty("listorder", entry.getValue().getAsString());
                    }
                }
            }
            return "";
        });
        // Picture slides of an audio chapter, one a file field "0", "1", ...
        server.on(ApiEndpoint.ADD_SLIDE, true, call -> {
            String chapterId = ownChapter(store, call, call.require("chapter_id")).get("id").getAsString();
            for (int i = 0; call.params.containsKey(String.valueOf(i)); i++) {
                JsonObject slide = newItem(store, chapterId);
                slide.addProperty("image", imageUrl(call.params.get(String.valueOf(i))));
                store.insert("chapter_items", slide);
            }
            countItems(store, chapterId);
            return new JsonObject();
        });
        server.on(ApiEndpoint.SLIDE_INFO, true, call -> ownItem(store, call, call.require("id")));
        server.on(ApiEndpoint.UPDATE_SLIDE, true, call -> {
            JsonObject slide = ownItem(store, call, call.require("id"));
            slide.addProperty("describe", call.param("describe", ""));
            if (call.params.containsKey("image")) {
                slide.addProperty("image", imageUrl(call.params.get("image")));
            }
            if (call.params.containsKey("audio")) {
                String audio = call.params.get("audio");
                slide.addProperty("audio", audio.isEmpty() ? "" : fileUrl("audio", audio));
                slide.addProperty("total_time", audio.isEmpty() ? "0" : call.param("total_time", "0"));
            }
            return "";
        });
        server.on(ApiEndpoint.DELETE_SLIDE, true, call -> removeItem(store, ownItem(store, call, call.require("id"))));
        server.on(ApiEndpoint.DELETE_VIDEO, true, call -> removeItem(store, ownItem(store, call, call.require("id"))));
        server.on(ApiEndpoint.VIDEO_TOKEN, true, call -> {
            String policy = "{\"scope\":\"chapter-video\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            String token = "stub:" + call.user.get("id").getAsString() + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            JsonObject data = new JsonObject();
            data.addProperty("token", LoginEndpoints.encode(token));
            return data;
        });
        // The uploader's form upload (Qiniu's protocol: token, key, file) of a chapter video.
        server.uploads(call -> {
            String[] token = call.require("token").split(":");
            // This stub accepts any unexpired token of three parts that starts with "stub" and
            // names a stored user, and it never checks a signature. Qiniu's form upload treats the
            // first part as an access key and the second as an HMAC-SHA1 sign of the policy, which
            // it checks against the account's secret key. Qiniu also checks the policy's scope
            // against the upload's key.
            JsonObject policy = token.length == 3 && "stub".equals(token[0]) && store.find("users", "id", token[1]) != null
                    ? JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8)).getAsJsonObject()
                    : null;
            if (policy == null || policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
                throw new StubServer.ApiError(401, "bad token");
            }
            String key = call.require("key");
            store.keepFile(key, store.file(call.require("file")));
            JsonObject data = new JsonObject();
            // The answer here carries only the key. Qiniu's default answer to a form upload also
            // carries the stored file's hash.
            data.addProperty("key", key);
            return data;
        });
        server.on(ApiEndpoint.VIDEO_INFO, true, call -> ownItem(store, call, call.require("id")));
        server.on(ApiEndpoint.ADD_VIDEO, true, call -> {
            String chapterId = ownChapter(store, call, call.require("chapter_id")).get("id").getAsString();
            JsonObject video = newItem(store, chapterId);
            video.addProperty("title", call.require("title"));
            video.addProperty("describe", call.param("describe", ""));
            video.addProperty("video", fileUrl("video", call.require("video")));
            video.addProperty("total_time", call.param("total_time", "0"));
            store.insert("chapter_items", video);
            countItems(store, chapterId);
            return "";
        });
        server.on(ApiEndpoint.UPDATE_VIDEO, true, call -> {
            JsonObject video = ownItem(store, call, call.require("id"));
            video.addProperty("title", call.require("title"));
            video.addProperty("describe", call.param("describe", ""));
            if (call.params.containsKey("video")) {
                video.addProperty("video", fileUrl("video", call.params.get("video")));
                video.addProperty("total_time", call.param("total_time", "0"));
            }
            return "";
        });
        server.on(ApiEndpoint.CHAPTER_PREVIEW, true, call -> {
            JsonObject chapter = ownChapter(store, call, call.require("chapter_id"));
            JsonObject course = store.find("lecturer_courses", "id", chapter.get("course_id").getAsString());
            List<JsonObject> items = itemsOf(store, chapter.get("id").getAsString());
            long total = 0;
            for (JsonObject item : items) {
                total += item.get("total_time").getAsLong();
            }
            JsonObject preview = new JsonObject();
            for (String field : new String[]{"id", "title", "type", "listorder", "resourse"}) {
                preview.addProperty(field, chapter.get(field).getAsString());
            }
            preview.addProperty("total_time", String.valueOf(total));
            preview.addProperty("item_num", String.valueOf(items.size()));
            preview.addProperty("course_title", course.get("title").getAsString());
            preview.addProperty("course_image", course.get("image").getAsString());
            preview.addProperty("intro_url", "about:blank");
            preview.addProperty("lecturer_nickname", call.user.get("nickname").getAsString());
            preview.add("items", Store.array(items));
            return preview;
        });
        // The upload service's sync of a course written on the phone: the course, one chapter of
        // it with its video or slide, and the chapters' order. Records the phone made are found
        // again by their local id; the files sent are kept under their names.
        server.on(ApiEndpoint.SYNC_COURSER, true, call -> {
            JsonObject sent = JsonParser.parseString(call.require("course")).getAsJsonObject();
            String uid = lecturerOf(store, call).get("uid").getAsString();
            JsonObject course = synced(store, "lecturer_courses", sent);
            if (!course.has("uid")) {
                course.addProperty("uid", uid);
                course.addProperty("status", DRAFT);
                course.addProperty("publish_status", 0);
                course.addProperty("chapter_num", "0");
                course.addProperty("fail_reason", "");
                course.addProperty("type", "1");
                course.addProperty("subtitle", "");
                course.addProperty("tag", "");
                course.addProperty("image", "");
            } else if (!course.get("uid").getAsString().equals(uid)) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "课程不存在");
            }
            copyText(sent, course, "title", "introduce");
            if (call.params.containsKey("course_image")) {
                course.addProperty("image", imageUrl(call.params.get("course_image")));
            }
            String courseId = course.get("id").getAsString();
            if (sent.has("chapter") && sent.get("chapter").isJsonObject()) {
                JsonObject sentChapter = sent.getAsJsonObject("chapter");
                JsonObject chapter = synced(store, "lecturer_chapters", sentChapter);
                if (!chapter.has("course_id")) {
                    chapter.addProperty("course_id", courseId);
                    chapter.addProperty("resourse", "");
                    chapter.addProperty("item_num", 0);
                    chapter.addProperty("publish_status", 0);
                    chapter.addProperty("create_time", LocalDate.now().toString());
                }
                copyText(sentChapter, chapter, "title");
                chapter.addProperty("type", sentChapter.has("type") ? sentChapter.get("type").getAsString() : "2");
                chapter.addProperty("listorder", sentChapter.has("listorder") ? sentChapter.get("listorder").getAsString() : "1");
                String chapterId = chapter.get("id").getAsString();
                for (String kind : new String[]{"video", "slide"}) {
                    if (sentChapter.has(kind) && sentChapter.get(kind).isJsonObject()) {
                        JsonObject sentItem = sentChapter.getAsJsonObject(kind);
                        JsonObject item = synced(store, "chapter_items", sentItem);
                        if (!item.has("chapter_id")) {
                            JsonObject fresh = newItem(store, chapterId);
                            for (Map.Entry<String, JsonElement> entry : fresh.entrySet()) {
                                item.add(entry.getKey(), entry.getValue());
                            }
                        }
                        copyText(sentItem, item, "title", "describe", "video", "total_time");
                        for (Map.Entry<String, String> file : call.params.entrySet()) {
                            if (file.getKey().contains("image") && !"course_image".equals(file.getKey())) {
                                item.addProperty("image", imageUrl(file.getValue()));
                            } else if (file.getKey().contains("audio")) {
                                item.addProperty("audio", fileUrl("audio", file.getValue()));
                            }
                        }
                        countItems(store, chapterId);
                    }
                }
            }
            // The order of the chapters already synced, and of their items: [{id, listorder, item: [{id, listorder}]}].
            String sort = call.param("sort", "");
            if (!sort.isEmpty()) {
                for (JsonElement sorted : JsonParser.parseString(sort).getAsJsonArray()) {
                    JsonObject entry = sorted.getAsJsonObject();
                    JsonObject chapter = known(store, "lecturer_chapters", entry.get("id").getAsString());
                    if (chapter != null && chapter.get("course_id").getAsString().equals(courseId)) {
                        chapter.addProperty("listorder", entry.get("listorder").getAsString());
                        for (JsonElement itemOrder : entry.has("item") ? entry.getAsJsonArray("item") : new JsonArray()) {
                            JsonObject item = known(store, "chapter_items", itemOrder.getAsJsonObject().get("id").getAsString());
                            if (item != null && item.get("chapter_id").getAsString().equals(chapter.get("id").getAsString())) {
                                item.addProperty("listorder", itemOrder.getAsJsonObject().get("listorder").getAsString());
                            }
                        }
                    }
                }
            }
            course.addProperty("chapter_num", String.valueOf(chaptersOf(store, courseId).size()));
            JsonObject data = new JsonObject();
            data.addProperty("download_time", String.valueOf(System.currentTimeMillis() / 1000));
            return data;
        });
    }

    /**
     * The stored record the phone's record stands for: by its server id, or by the local id it
     * was created under; a new one (with a server id) when neither is known.
     */
    public static JsonObject synced(Store store, String table, JsonObject sent) {
        String id = sent.has("id") && !sent.get("id").isJsonNull() ? sent.get("id").getAsString() : "";
        JsonObject found = known(store, table, id);
        if (found == null) {
            found = new JsonObject();
            found.addProperty("local_id", id);
            store.insert(table, found);
        }
        return found;
    }

    /** The stored record of the phone's id (its local id, or a server id), or null. */
    public static JsonObject known(Store store, String table, String id) {
        JsonObject found = store.find(table, "local_id", id);
        return found == null && id.matches("\\d+") ? store.find(table, "id", id) : found;
    }

    public static void copyText(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            if (from.has(field) && !from.get(field).isJsonNull()) {
                to.addProperty(field, from.get(field).getAsString());
            }
        }
    }

    /** The caller's lecturer record; only a lecturer whose application was accepted has courses. */
    public static JsonObject lecturerOf(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject lecturer = store.find("lecturers", "uid", call.user.get("id").getAsString());
        if (lecturer == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "您还不是讲师");
        }
        return lecturer;
    }

    public static JsonObject ownCourse(Store store, StubServer.Call call, String id) throws StubServer.ApiError {
        JsonObject course = store.find("lecturer_courses", "id", id);
        if (course == null || !course.get("uid").getAsString().equals(call.user.get("id").getAsString())) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "课程不存在");
        }
        return course;
    }

    public static JsonObject ownChapter(Store store, StubServer.Call call, String id) throws StubServer.ApiError {
        JsonObject chapter = store.find("lecturer_chapters", "id", id);
        if (chapter == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "章节不存在");
        }
        ownCourse(store, call, chapter.get("course_id").getAsString());
        return chapter;
    }

    public static JsonObject ownItem(Store store, StubServer.Call call, String id) throws StubServer.ApiError {
        JsonObject item = store.find("chapter_items", "id", id);
        if (item == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "小节不存在");
        }
        ownChapter(store, call, item.get("chapter_id").getAsString());
        return item;
    }

    public static List<JsonObject> chaptersOf(Store store, String courseId) {
        List<JsonObject> chapters = store.where("lecturer_chapters", "course_id", courseId);
        chapters.sort(Comparator.comparing((JsonObject c) -> c.get("listorder").getAsInt()));
        return chapters;
    }

    public static List<JsonObject> itemsOf(Store store, String chapterId) {
        List<JsonObject> items = store.where("chapter_items", "chapter_id", chapterId);
        items.sort(Comparator.comparing((JsonObject c) -> c.get("listorder").getAsInt()));
        return items;
    }

    public static JsonObject newItem(Store store, String chapterId) {
        JsonObject item = new JsonObject();
        item.addProperty("chapter_id", chapterId);
        item.addProperty("listorder", String.valueOf(itemsOf(store, chapterId).size() + 1));
        for (String field : new String[]{"title", "image", "audio", "video", "describe"}) {
            item.addProperty(field, "");
        }
        item.addProperty("total_time", "0");
        return item;
    }

    public static void countItems(Store store, String chapterId) {
        store.find("lecturer_chapters", "id", chapterId).addProperty("item_num", itemsOf(store, chapterId).size());
    }

    public static Object removeItem(Store store, JsonObject item) {
        store.table("chapter_items").remove(item);
        countItems(store, item.get("chapter_id").getAsString());
        return "";
    }

    public static void removeChapter(Store store, JsonObject chapter) {
        for (JsonObject item : itemsOf(store, chapter.get("id").getAsString())) {
            store.table("chapter_items").remove(item);
        }
        store.table("lecturer_chapters").remove(chapter);
    }

    public static void copyCourseFields(StubServer.Call call, JsonObject course) {
        for (String field : new String[]{"title", "subtitle", "type", "tag"}) {
            if (call.params.containsKey(field)) {
                course.addProperty(field, call.params.get(field));
            }
        }
        if (call.params.containsKey("introduce")) {
            course.addProperty("introduce", call.params.get("introduce"));
            course.addProperty("introduce_ori", call.params.get("introduce"));
        }
        if (call.params.containsKey("image")) {
            course.addProperty("image", imageUrl(call.params.get("image")));
        } else if (!course.has("image")) {
            course.addProperty("image", "");
        }
    }

    public static JsonObject idOf(String id) {
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return data;
    }

    /** Where the stand-in keeps an uploaded picture: its address, from the file's name. */
    public static String imageUrl(String fileName) {
        return fileUrl("images", fileName);
    }

    public static String fileUrl(String folder, String fileName) {
        return fileName.startsWith("http") ? fileName : "https://files.app-host.example/" + folder + "/" + fileName;
    }
}
