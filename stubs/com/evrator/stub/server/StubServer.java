/*
 * Backend stand-in: a small HTTP server on 127.0.0.1 that answers the app's ApiEndpoint requests
 * from an in-memory store (Store, loaded from seed.json), with the {code, msg, data} answers the
 * app parses. Each area registers its endpoints with on(endpoint, needLogin, handler); a handler
 * reads the request's parameters and its user, and returns the "data" or throws ApiError. A
 * request that needs a login and comes from an account whose phone other accounts share gets 1123
 * until one of them keeps the phone. The files of multipart forms are kept in the store under their
 * file names; the uploader's form uploads to the root path (Qiniu's protocol) go to the handler
 * given to uploads(), whose answer is sent as it is, or with status 401 for an ApiError.
 */
package com.evrator.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.ApiEndpoint;

public class StubServer {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_BAD_REQUEST = 1001;
    public static final int CODE_LOGIN_FAILED = 1004;
    public static final int CODE_LOGIN_EXPIRED = 1053;
    public static final int CODE_MULTI_ACCOUNT = 1123;

    /** What an endpoint does with a request: returns the answer's data, or throws ApiError. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** An answer other than success: the server's code and message. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters (query, form or multipart fields) and the logged-in user. */
    public static class Call {
        public final Map<String, String> params;
        public final JsonObject user;
        public final String token;

        Call(Map<String, String> params, JsonObject user, String token) {
            this.params = params;
            this.user = user;
            this.token = token;
        }

        public String param(String name, String defValue) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? defValue : value;
        }

        public String require(String name) throws ApiError {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(CODE_BAD_REQUEST, "缺少参数 " + name);
            }
            return value;
        }

        public int intParam(String name, int defValue) {
            try {
                return Integer.parseInt(param(name, String.valueOf(defValue)));
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
    }

    /** Answers a web page (HTML) under a path prefix; path is the request's, without the leading "/". */
    public interface PageHandler {
        String handle(String path, Call call) throws ApiError;
    }

    private static class Route {
        final boolean needLogin;
        final Handler handler;

        Route(boolean needLogin, Handler handler) {
            this.needLogin = needLogin;
            this.handler = handler;
        }
    }

    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, PageHandler> pages = new HashMap<>();
    private Handler uploadHandler;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    public StubServer(Store store) {
        this.store = store;
    }

    /** Starts a server on a free port of 127.0.0.1 with the seed data and every area's endpoints. */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer(Store.load());
        LoginEndpoints.register(stub);
        StartupEndpoints.register(stub);
        StartEndpoints.register(stub);
        CollegeEndpoints.register(stub);
        LecturerEndpoints.register(stub);
        ExploreEndpoints.register(stub);
        LiveEndpoints.register(stub);
        ElecEndpoints.register(stub);
        StarEndpoints.register(stub);
        ForumPages.register(stub);
        PaymentEndpoints.register(stub);
        PersonEndpoints.register(stub);
        QaEndpoints.register(stub);
        stub.listen(0);
        return stub;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The origin the app's evrator.host setting takes, e.g. http://127.0.0.1:40123/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void on(ApiEndpoint endpoint, boolean needLogin, Handler handler) {
        routes.put(endpoint.getUrl().replaceFirst("^https?://[^/]+/", ""), new Route(needLogin, handler));
    }

    public void uploads(Handler handler) {
        uploadHandler = handler;
    }

    public void page(String prefix, PageHandler handler) {
        pages.put(prefix, handler);
    }

    private void servePage(HttpExchange exchange, String path, PageHandler handler) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseBody(exchange, readAll(exchange.getRequestBody()), params);
        String token = params.getOrDefault("token", "");
        int status = 200;
        String html;
        try {
            synchronized (store) {
                html = handler.handle(path, new Call(params, store.userByToken(token), token));
            }
        } catch (ApiError e) {
            status = 400;
            html = "<html><body><p>" + e.getMessage() + "</p></body></html>";
        }
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        for (Map.Entry<String, PageHandler> page : pages.entrySet()) {
            if (path.startsWith(page.getKey())) {
                servePage(exchange, path, page.getValue());
                return;
            }
        }
        Map<String, Object> answer = new HashMap<>();
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseBody(exchange, readAll(exchange.getRequestBody()), params);
            if (path.isEmpty() && uploadHandler != null) {
                serveUpload(exchange, params);
                return;
            }
            Route route = routes.get(exchange.getRequestURI().getPath().substring(1));
            if (route == null) {
                throw new ApiError(404, "接口不存在");
            }
            String token = params.getOrDefault("token", "");
            JsonObject user = store.userByToken(token);
            if (route.needLogin && user == null) {
                throw new ApiError(CODE_LOGIN_EXPIRED, "登录已过期，请重新登录");
            }
            String phone = user == null || !user.has("phone") ? "" : user.get("phone").getAsString();
            if (route.needLogin && !phone.isEmpty() && store.where("users", "phone", phone).size() > 1) {
                throw new ApiError(CODE_MULTI_ACCOUNT, "此手机号绑定了多个帐号，请选择其中一个");
            }
            Object data;
            synchronized (store) {
                data = route.handler.handle(new Call(params, user, token));
            }
            answer.put("code", CODE_SUCCESS);
            answer.put("msg", "成功");
            answer.put("data", data);
        } catch (ApiError e) {
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
            answer.put("data", null);
        } catch (RuntimeException e) {
            answer.put("code", 500);
            answer.put("msg", "服务器错误");
            answer.put("data", null);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void serveUpload(HttpExchange exchange, Map<String, String> params) throws IOException {
        int status = 200;
        Object answer;
        try {
            synchronized (store) {
                answer = uploadHandler.handle(new Call(params, null, ""));
            }
        } catch (ApiError e) {
            status = 401;
            answer = Map.of("error", e.getMessage());
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A form body's fields, urlencoded or multipart. */
    private void parseBody(HttpExchange exchange, byte[] body, Map<String, String> params) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Keeps the text fields of a multipart form, and a file field's file name (its bytes go to the store). */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            int fileAt = part.indexOf("filename=\"");
            String value = fileAt >= 0 && fileAt < headerEnd
                    ? part.substring(fileAt + 10, part.indexOf('"', fileAt + 10))
                    : part.substring(headerEnd + 4, part.length() - 2);
            if (fileAt >= 0 && fileAt < headerEnd) {
                store.keepFile(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
            params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
