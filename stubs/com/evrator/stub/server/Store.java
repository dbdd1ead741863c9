/*
 * Backend stand-in: the in-memory data of the stand-in server (StubServer). It is loaded from
 * seed.json beside this file, one JSON array a table; handlers read and change it. It also keeps
 * what a backend keeps between requests: the login tokens, the verification codes sent and the
 * files uploaded.
 */
package com.evrator.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {

    public static final String SEED = "stubs/com/evrator/stub/server/seed.json";

    private final JsonObject tables;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    public Store(JsonObject tables) {
        this.tables = tables;
    }

    /** Loads seed.json (or the file that the system property evrator.seed names). */
    public static Store load() throws IOException {
        String path = System.getProperty("evrator.seed", SEED);
        String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(json).getAsJsonObject());
    }

    public JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** A single record (the seed's objects, like the app's settings). */
    public JsonObject record(String name) {
        return tables.getAsJsonObject(name);
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : table(table)) {
            if (filter.test(element.getAsJsonObject())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    public List<JsonObject> where(String table, String field, String value) {
        return where(table, item -> item.has(field) && item.get(field).getAsString().equals(value));
    }

    public JsonObject find(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the item with the next free numeric id, which it returns. */
    public String insert(String table, JsonObject item) {
        int max = 0;
        for (JsonElement element : table(table)) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
        }
        item.addProperty("id", String.valueOf(max + 1));
        table(table).add(item);
        return String.valueOf(max + 1);
    }

    /**
     * One page (1-based) of the items, under the names the app's list beans use: list, total,
     * page / curr_page (this page), page_num / total_page (the number of pages: the app's lists
     * end when the page they loaded equals page_num).
     */
    public static JsonObject page(List<JsonObject> items, int page, int size) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < items.size() && i < page * size; i++) {
            list.add(items.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", items.size());
        result.addProperty("page_num", Math.max(1, (items.size() + size - 1) / size));
        result.addProperty("page", page);
        result.addProperty("curr_page", page);
        result.addProperty("total_page", (items.size() + size - 1) / size);
        return result;
    }

    public static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    public void dropTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    public JsonObject userByToken(String token) {
        String userId = tokens.get(token);
        return userId == null ? null : find("users", "id", userId);
    }

    public void putCode(String phone, String code) {
        codes.put(phone, code);
    }

    /** The last verification code sent to the phone (what the user would read in the SMS). */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    public String takeCode(String phone) {
        return codes.remove(phone);
    }

    /** Keeps an uploaded file's bytes under its name (a form's file name, or an upload's key). */
    public synchronized void keepFile(String name, byte[] data) {
        files.put(name, data);
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }
}
