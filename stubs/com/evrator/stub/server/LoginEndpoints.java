/*
 * Backend stand-in: the login and account endpoints of the stand-in server. Sending a code keeps
 * a new 4-digit code for the phone (Store.codeFor reads it, as the user reads the SMS); login by
 * code, password or a bound WeChat account issues a token (a phone without an account gets a new
 * one, with no invite code yet); a phone's code finds a forgotten password, binds a phone to a
 * WeChat login or moves the account to a new phone; a new account binds an invite code; deleting
 * the account ends its logins, and a login then answers 1004 with a ticket that withdraws the
 * deletion; the accounts sharing one phone are listed, and one of them keeps it. Phone and code
 * travel encoded with DataDecoder's codec, as the app sends them (the code check as typed).
 */
package com.evrator.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import unnamed.ApiEndpoint;

public class LoginEndpoints {

    private static final Random RANDOM = new Random();

    /** A wrong or expired SMS code, or a wrong password. */
    public static final int CODE_WRONG_CODE = 1003;
    /** The account has applied for deletion; the message is the ticket that withdraws it. */
    public static final int CODE_ACCOUNT_DELETED = 1004;

    public static void register(StubServer server) {
        Store store = server.store;
        server.on(ApiEndpoint.IDENTIFY, false, call -> {
            String phone = decode(call.require("phone"));
            store.putCode(phone, String.format("%04d", RANDOM.nextInt(10000)));
            return "";
        });
        // The code screen checks the code as typed, phone and code not encoded.
        server.on(ApiEndpoint.CHECK_CODE, false, call -> {
            checkCode(store, call.require("phone"), call.require("code"));
            return "";
        });
        // identity_type 1: phone and code (a phone without an account gets a new one); 2: phone
        // and password; 3: a WeChat account, known by its unionid once bound to a phone.
        server.on(ApiEndpoint.LOGIN, false, call -> {
            String type = call.param("identity_type", "1");
            JsonObject user;
            if ("3".equals(type)) {
                user = store.find("users", "unionid", call.require("unionid"));
                if (user == null) {
                    JsonObject unbound = new JsonObject();
                    unbound.addProperty("is_phone", "0");
                    unbound.addProperty("is_invite", "0");
                    return unbound;
                }
            } else if ("2".equals(type)) {
                user = store.find("users", "phone", decode(call.require("phone")));
                String password = call.require("password");
                if (user == null || !user.get("password").getAsString().equals(password)) {
                    throw new StubServer.ApiError(CODE_WRONG_CODE, "手机号或密码错误");
                }
            } else {
                String phone = decode(call.require("phone"));
                checkCode(store, phone, decode(call.require("code")));
                store.takeCode(phone);
                user = store.find("users", "phone", phone);
                if (user == null) {
                    user = newUser(store, phone, call.param("area_code", "86"));
                }
            }
            return loginAnswer(store, user);
        });
        // A WeChat login binds its account to a phone (the phone's account, or a new one), and
        // logs in.
        server.on(ApiEndpoint.BIND_USER_DATA, false, call -> {
            String phone = decode(call.require("phone"));
            checkCode(store, phone, decode(call.require("code")));
            String unionid = call.require("unionid");
            store.takeCode(phone);
            JsonObject user = store.find("users", "phone", phone);
            if (user == null) {
                user = newUser(store, phone, call.param("area_code", "86"));
                user.addProperty("nickname", call.param("nickname", user.get("nickname").getAsString()));
            }
            user.addProperty("unionid", unionid);
            user.addProperty("openid", call.param("openid", ""));
            return loginAnswer(store, user);
        });
        // The logged-in user moves to a new phone that no other account holds.
        server.on(ApiEndpoint.BIND_PHONE, true, call -> {
            String phone = decode(call.require("phone"));
            checkCode(store, phone, decode(call.require("code")));
            JsonObject holder = store.find("users", "phone", phone);
            if (holder != null && !holder.get("id").equals(call.user.get("id"))) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "该手机号已绑定其他帐号");
            }
            call.user.addProperty("phone", phone);
            call.user.addProperty("area_code", call.param("area_code", "86"));
            return "";
        });
        server.on(ApiEndpoint.CHECK_PHONE, false, call -> {
            registeredUser(store, decode(call.require("phone")));
            return "";
        });
        // A forgotten password: the phone's code sets a new one, and the logins made with the old
        // one end.
        server.on(ApiEndpoint.FIND_PSD, false, call -> {
            String phone = decode(call.require("phone"));
            checkCode(store, phone, decode(call.require("code")));
            JsonObject user = registeredUser(store, phone);
            if ("1".equals(field(user, "is_delete"))) {
                throw new StubServer.ApiError(CODE_ACCOUNT_DELETED, revokeTicket(user));
            }
            setPassword(store, user, call);
            store.takeCode(phone);
            store.dropTokens(user.get("id").getAsString());
            return "";
        });
        // The logged-in user's password, confirmed by the code sent to the given phone.
        server.on(ApiEndpoint.SET_PSD, true, call -> {
            String phone = decode(call.require("phone"));
            checkCode(store, phone, decode(call.require("code")));
            setPassword(store, call.user, call);
            store.takeCode(phone);
            return "";
        });
        // A new account (is_invite "0") names the account that invited it, once.
        server.on(ApiEndpoint.BIND_INVITE_CODE, false, call -> {
            JsonObject user = store.find("users", "id", call.require("user_id"));
            if (user == null || !"0".equals(field(user, "is_invite"))) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "该帐号不能填写邀请码");
            }
            JsonObject invite = store.find("invite_codes", "code", call.require("invite_code").toUpperCase());
            if (invite == null || invite.get("uid").equals(user.get("id"))) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "邀请码无效");
            }
            user.addProperty("is_invite", "1");
            user.addProperty("inviter_uid", invite.get("uid").getAsString());
            return "";
        });
        server.on(ApiEndpoint.USER_LOGOUT, true, call -> {
            call.user.addProperty("is_delete", "1");
            store.dropTokens(call.user.get("id").getAsString());
            return "";
        });
        // Withdraws the deletion of the logged-in account, or of the account that a login's
        // ticket or a WeChat unionid names.
        server.on(ApiEndpoint.RESVERSE_LOGOUT, false, call -> {
            JsonObject user = call.user;
            if (user == null) {
                String unionid = call.require("unionid");
                user = store.find("users", "revoke_ticket", unionid);
                if (user == null) {
                    user = store.find("users", "unionid", unionid);
                }
            }
            if (user == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "帐号不存在");
            }
            user.addProperty("is_delete", "0");
            user.remove("revoke_ticket");
            return "";
        });
        // The accounts that share the logged-in user's phone, the user's own first. This and the
        // choice below need a login, and answer where other requests of that login get 1123.
        server.on(ApiEndpoint.GET_BIND_ACCOUNT_LIST, false, call -> {
            loggedIn(call);
            String mobile = field(call.user, "phone");
            JsonArray accounts = new JsonArray();
            accounts.add(account(call.user));
            for (JsonObject other : store.where("users", "phone", mobile)) {
                if (other != call.user) {
                    accounts.add(account(other));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("mobile", mobile);
            data.add("account_list", accounts);
            return data;
        });
        // The chosen account keeps the phone; the others sharing it lose it and their logins.
        server.on(ApiEndpoint.MOBILE_UNIQUE, false, call -> {
            loggedIn(call);
            String mobile = field(call.user, "phone");
            JsonObject chosen = store.find("users", "id", call.require("id"));
            if (chosen == null || mobile.isEmpty() || !mobile.equals(field(chosen, "phone"))) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "帐号不存在");
            }
            for (JsonObject other : store.where("users", "phone", mobile)) {
                if (other != chosen) {
                    other.addProperty("phone", "");
                    store.dropTokens(other.get("id").getAsString());
                }
            }
            return "";
        });
        server.on(ApiEndpoint.PHONE_PLACE_LIST, false, call -> store.table("phone_places"));
        server.on(ApiEndpoint.ACTIVITY_RULE, false, call -> store.record("activity_rule"));
    }

    /** What a login answers: the token, unless the account has applied for deletion. */
    public static JsonObject loginAnswer(Store store, JsonObject user) throws StubServer.ApiError {
        if ("1".equals(field(user, "is_delete"))) {
            throw new StubServer.ApiError(CODE_ACCOUNT_DELETED, revokeTicket(user));
        }
        JsonObject lecturer = store.find("lecturers", "uid", user.get("id").getAsString());
        JsonObject login = new JsonObject();
        login.addProperty("token", store.issueToken(user));
        login.addProperty("user_id", user.get("id").getAsString());
        login.addProperty("is_invite", user.has("is_invite") ? user.get("is_invite").getAsString() : "1");
        login.addProperty("is_phone", field(user, "phone").isEmpty() ? "0" : "1");
        login.addProperty("identification", lecturer == null ? "" : lecturer.get("identification").getAsString());
        login.addProperty("user_info", StartupEndpoints.person(user).toString());
        login.addProperty("lecturer_info", lecturer == null ? "" : lecturer.toString());
        return login;
    }

    public static JsonObject newUser(Store store, String phone, String areaCode) {
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("area_code", areaCode);
        user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("username", phone);
        user.addProperty("password", "");
        user.addProperty("star_coin", "0");
        user.addProperty("is_sign", "2");
        user.addProperty("is_invite", "0");
        store.insert("users", user);
        return user;
    }

    /** The last code sent to the phone must be the one given. */
    public static void checkCode(Store store, String phone, String code) throws StubServer.ApiError {
        String sent = store.codeFor(phone);
        if (sent == null || !sent.equals(code)) {
            throw new StubServer.ApiError(CODE_WRONG_CODE, "验证码错误");
        }
    }

    public static JsonObject registeredUser(Store store, String phone) throws StubServer.ApiError {
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "该手机号未注册");
        }
        return user;
    }

    public static void setPassword(Store store, JsonObject user, StubServer.Call call) throws StubServer.ApiError {
        String password = call.require("password");
        if (!password.equals(call.param("confirm_password", password))) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "两次密码不一致");
        }
        user.addProperty("password", password);
    }

    /** The ticket that withdraws the account's deletion, kept with the account until used. */
    public static String revokeTicket(JsonObject user) {
        if (!user.has("revoke_ticket")) {
            user.addProperty("revoke_ticket", UUID.randomUUID().toString().replace("-", ""));
        }
        return user.get("revoke_ticket").getAsString();
    }

    public static JsonObject account(JsonObject user) {
        JsonObject account = new JsonObject();
        account.addProperty("id", user.get("id").getAsString());
        account.addProperty("username", field(user, "username"));
        return account;
    }

    public static void loggedIn(StubServer.Call call) throws StubServer.ApiError {
        if (call.user == null) {
            throw new StubServer.ApiError(StubServer.CODE_LOGIN_EXPIRED, "登录已过期，请重新登录");
        }
    }

    public static String field(JsonObject item, String name) {
        return item.has(name) && !item.get(name).isJsonNull() ? item.get(name).getAsString() : "";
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
