/*
 * Backend stand-in: the login endpoints of the stand-in server. Sending a code keeps a new code
 * for the phone (Store.codeFor reads it, as the user reads the SMS); login by code or by password
 * issues a token (a phone without an account gets a new one, with no invite code yet); deleting
 * the account ends its logins, and revoking the deletion restores it. Phone and code travel
 * encoded with DataDecoder's codec, as the app sends them.
 */
package com.evrator.stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

import unnamed.ApiEndpoint;

public class LoginEndpoints {

    private static final Random RANDOM = new Random();

    public static void register(StubServer server) {
        Store store = server.store;
        server.on(ApiEndpoint.IDENTIFY, false, call -> {
            String phone = decode(call.require("phone"));
            store.putCode(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return "";
        });
        server.on(ApiEndpoint.CHECK_CODE, false, call -> {
            String code = store.codeFor(call.require("phone"));
            if (code == null || !code.equals(call.require("code"))) {
                throw new StubServer.ApiError(StubServer.CODE_LOGIN_FAILED, "验证码错误");
            }
            return "";
        });
        server.on(ApiEndpoint.LOGIN, false, call -> {
            String phone = decode(call.require("phone"));
            JsonObject user = store.find("users", "phone", phone);
            if ("2".equals(call.param("identity_type", "1"))) {
                if (user == null || !user.get("password").getAsString().equals(call.require("password"))) {
                    throw new StubServer.ApiError(StubServer.CODE_LOGIN_FAILED, "手机号或密码错误");
                }
            } else {
                String code = store.codeFor(phone);
                if (code == null || !code.equals(decode(call.require("code")))) {
                    throw new StubServer.ApiError(StubServer.CODE_LOGIN_FAILED, "验证码错误");
                }
                store.takeCode(phone);
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("phone", phone);
                    user.addProperty("area_code", call.param("area_code", "86"));
                    user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                    user.addProperty("username", phone);
                    user.addProperty("password", "");
                    user.addProperty("star_coin", "0");
                    user.addProperty("is_sign", "0");
                    user.addProperty("is_invite", "0");
                    store.insert("users", user);
                }
            }
            JsonObject lecturer = store.find("lecturers", "uid", user.get("id").getAsString());
            JsonObject login = new JsonObject();
            login.addProperty("token", store.issueToken(user));
            login.addProperty("user_id", user.get("id").getAsString());
            login.addProperty("is_invite", user.has("is_invite") ? user.get("is_invite").getAsString() : "1");
            login.addProperty("is_phone", "1");
            login.addProperty("identification", lecturer == null ? "" : lecturer.get("identification").getAsString());
            login.addProperty("user_info", StartupEndpoints.person(user).toString());
            login.addProperty("lecturer_info", lecturer == null ? "" : lecturer.toString());
            return login;
        });
        server.on(ApiEndpoint.USER_LOGOUT, true, call -> {
            call.user.addProperty("is_delete", "1");
            store.dropTokens(call.user.get("id").getAsString());
            return "";
        });
        server.on(ApiEndpoint.RESVERSE_LOGOUT, true, call -> {
            call.user.addProperty("is_delete", "0");
            return "";
        });
    }

    /** DataDecoder's codec: Base64 of the UTF-8 text. */
    public static String decode(String data) throws StubServer.ApiError {
        try {
            return new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "参数格式错误");
        }
    }

    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
