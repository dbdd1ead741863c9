/*
 * Backend stand-in: the shop order and payment endpoints of the stand-in server. It is no payment
 * service: an order paid with Alipay or WeChat stays unpaid ("1") until a test's own call to
 * markPaid; the star-coin balance (the user's star_coin, 10 coins a yuan, the same coins that Q&A
 * rewards spend) starts at nothing, and only giveCoins or a paid top-up adds to it. A balance payment takes the price in coins and is refused
 * when the balance is short. A paid course or playback adds its course_purchases / live_purchases
 * row, which is what unlocks it. Shop products paid offline get an order with the delivery
 * address; a missing name, phone or address is refused.
 */
package com.evrator.stub.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import unnamed.ApiEndpoint;

public class PaymentEndpoints {

    /** Coins a yuan buys. */
    public static final int COINS_PER_YUAN = 10;

    public static void register(StubServer server) {
        Store store = server.store;
        server.on(ApiEndpoint.SETTLEMENT, true, call -> settlement(store, call, "course", call.require("course_id")));
        server.on(ApiEndpoint.LIVE_SETTLEMENT, true, call -> settlement(store, call, "live", call.require("live_id")));
        // Places the order of a course or a playback: pay_type 1 pays it from the balance at once,
        // 2 (Alipay) and 3 (WeChat) leave it waiting for the payment. ORDER_DETAILS shares this
        // URL: asked with an order's id and no pay_type, it answers that order of the user's.
        server.on(ApiEndpoint.ORDER_INFO, true, call -> {
            if (call.param("pay_type", "").isEmpty() && !call.param("id", "").isEmpty()) {
                return details(store, call);
            }
            String payType = call.require("pay_type");
            boolean live = !call.param("live_id", "").isEmpty();
            JsonObject goods = goods(store, live ? "live" : "course", live ? call.require("live_id") : call.require("course_id"));
            JsonObject order = newOrder(store, call, live ? "live" : "course", goods.get("object_id").getAsString(),
                    goods.get("price").getAsString(), goods.get("price_coin").getAsString(), payType);
            order.addProperty("title", goods.get("title").getAsString());
            order.addProperty("image", goods.get("image").getAsString());
            if (payType.equals("1")) {
                int coins = coins(store, uid(call));
                int price = Integer.parseInt(order.get("price_coin").getAsString());
                if (coins < price) {
                    store.table("orders").remove(order);
                    throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "星币余额不足，请先充值");
                }
                call.user.addProperty("star_coin", String.valueOf(coins - price));
                markPaid(store, order.get("number").getAsString());
            }
            return payData(order, goods.get("title").getAsString());
        });
        server.on(ApiEndpoint.ORDER_PAY_QUERY, true, call -> tradeStatus(order(store, call, call.require("number"))));
        // A star-coin top-up of "money" yuan, paid with Alipay (2) or WeChat (3).
        server.on(ApiEndpoint.CHAGER_INFO, true, call -> {
            String payType = call.require("pay_type");
            if (!payType.equals("2") && !payType.equals("3")) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请选择支付方式");
            }
            BigDecimal money = amount(call.require("money"));
            if (money.signum() <= 0) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请输入充值金额");
            }
            String coins = money.multiply(BigDecimal.valueOf(COINS_PER_YUAN)).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
            JsonObject order = newOrder(store, call, "charge", "", money.toPlainString(), coins, payType);
            order.addProperty("title", "星币充值");
            order.addProperty("image", "");
            return payData(order, "星币充值");
        });
        server.on(ApiEndpoint.CHARGE_QUERY, true, call -> tradeStatus(order(store, call, call.require("number"))));
        // A shop product paid offline: what it is and costs.
        server.on(ApiEndpoint.STAR_ORDER_DETIAL, true, call -> {
            JsonObject product = product(store, call.require("id"));
            JsonObject detail = new JsonObject();
            detail.addProperty("id", product.get("id").getAsString());
            detail.addProperty("image", product.get("image").getAsString());
            detail.addProperty("price", product.get("rmb_price").getAsString());
            detail.addProperty("product_name", product.get("product_name").getAsString());
            return detail;
        });
        // The order of a shop product with its delivery address; paid later through GET_THIRD_PAY.
        server.on(ApiEndpoint.CREATE_ADDRESS_ORDER, true, call -> {
            JsonObject product = product(store, call.require("product_id"));
            String name = required(call, "name", "请填写收货人姓名");
            String mobile = required(call, "mobile", "请填写手机号码");
            String address = required(call, "address", "请填写收货地址");
            JsonObject order = newOrder(store, call, "product", product.get("id").getAsString(),
                    product.get("rmb_price").getAsString(), product.get("price").getAsString(), "");
            order.addProperty("name", name);
            order.addProperty("mobile", mobile);
            order.addProperty("address", address);
            order.addProperty("title", product.get("product_name").getAsString());
            order.addProperty("image", product.get("image").getAsString());
            JsonObject created = new JsonObject();
            created.addProperty("id", order.get("id").getAsString());
            return created;
        });
        // Alipay (2) or WeChat (3) parameters of a shop order of the user's.
        server.on(ApiEndpoint.GET_THIRD_PAY, true, call -> {
            String type = call.require("type");
            if (!type.equals("2") && !type.equals("3")) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "请选择支付方式");
            }
            JsonObject order = store.find("orders", "id", call.require("order_id"));
            if (order == null || !order.get("uid").getAsString().equals(uid(call)) || !order.get("kind").getAsString().equals("product")) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "订单不存在");
            }
            if (order.get("trade_status").getAsString().equals("2")) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "订单已支付");
            }
            order.addProperty("pay_type", type);
            JsonObject product = product(store, order.get("object_id").getAsString());
            return payData(order, product.get("product_name").getAsString());
        });
        server.on(ApiEndpoint.SERVICE_LIST, false, call -> Store.array(store.where("client_services", s -> true)));
    }

    /** Gives the user coins (a reward, a paid top-up, or a test's own call), kept as a grant. */
    public static void giveCoins(Store store, String uid, int coins) {
        synchronized (store) {
            store.find("users", "id", uid).addProperty("star_coin", String.valueOf(coins(store, uid) + coins));
            JsonObject grant = new JsonObject();
            grant.addProperty("uid", uid);
            grant.addProperty("coins", coins);
            grant.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            store.insert("coin_grants", grant);
        }
    }

    /**
     * Marks the order with this number paid and delivers it: a course or playback is bought, a
     * top-up adds its coins. Called for balance payments, otherwise only by a test.
     */
    public static void markPaid(Store store, String number) {
        synchronized (store) {
            JsonObject order = store.find("orders", "number", number);
            if (order == null || order.get("trade_status").getAsString().equals("2")) {
                return;
            }
            order.addProperty("trade_status", "2");
            order.addProperty("pay_time", String.valueOf(System.currentTimeMillis() / 1000));
            String uid = order.get("uid").getAsString();
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            switch (order.get("kind").getAsString()) {
                case "course":
                    row.addProperty("course_id", order.get("object_id").getAsString());
                    store.insert("course_purchases", row);
                    break;
                case "live":
                    row.addProperty("live_id", order.get("object_id").getAsString());
                    store.insert("live_purchases", row);
                    break;
                case "charge":
                    giveCoins(store, uid, Integer.parseInt(order.get("price_coin").getAsString()));
                    break;
                default:
            }
        }
    }

    public static int coins(Store store, String uid) {
        JsonObject user = store.find("users", "id", uid);
        return user == null || !user.has("star_coin") ? 0 : Integer.parseInt(user.get("star_coin").getAsString());
    }

    private static String uid(StubServer.Call call) {
        return call.user.get("id").getAsString();
    }

    private static JsonObject settlement(Store store, StubServer.Call call, String kind, String id) throws StubServer.ApiError {
        JsonObject goods = goods(store, kind, id);
        JsonObject data = new JsonObject();
        data.addProperty("title", goods.get("title").getAsString());
        data.addProperty("image", goods.get("image").getAsString());
        data.addProperty("price", goods.get("price").getAsString());
        data.addProperty("price_coin", goods.get("price_coin").getAsString());
        data.addProperty("coin", String.valueOf(coins(store, uid(call))));
        data.addProperty(kind.equals("live") ? "live_id" : "course_id", id);
        return data;
    }

    /** A course or a live as something to pay for: title, image, price in yuan and in coins. */
    private static JsonObject goods(Store store, String kind, String id) throws StubServer.ApiError {
        JsonObject goods = new JsonObject();
        if (kind.equals("live")) {
            JsonObject live = store.find("lives", "live_id", id);
            if (live == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "直播不存在");
            }
            int coins = Integer.parseInt(live.get("star_coin").getAsString());
            goods.addProperty("object_id", id);
            goods.addProperty("title", live.get("title").getAsString());
            goods.addProperty("image", live.get("image").getAsString());
            goods.addProperty("price", BigDecimal.valueOf(coins).divide(BigDecimal.valueOf(COINS_PER_YUAN)).toPlainString());
            goods.addProperty("price_coin", String.valueOf(coins));
        } else {
            JsonObject course = store.find("courses", "id", id);
            if (course == null) {
                throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "课程不存在");
            }
            goods.addProperty("object_id", id);
            goods.addProperty("title", course.get("title").getAsString());
            goods.addProperty("image", course.get("list_image").getAsString());
            goods.addProperty("price", course.get("price").getAsString());
            goods.addProperty("price_coin", course.get("star_price").getAsString());
        }
        return goods;
    }

    private static JsonObject product(Store store, String id) throws StubServer.ApiError {
        JsonObject product = store.find("products", "id", id);
        if (product == null) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "商品不存在");
        }
        return product;
    }

    private static String required(StubServer.Call call, String name, String message) throws StubServer.ApiError {
        String value = call.param(name, "").trim();
        if (value.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, message);
        }
        return value;
    }

    private static BigDecimal amount(String money) throws StubServer.ApiError {
        try {
            return new BigDecimal(money);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "充值金额有误");
        }
    }

    private static JsonObject newOrder(Store store, StubServer.Call call, String kind, String objectId, String price, String priceCoin, String payType) {
        JsonObject order = new JsonObject();
        order.addProperty("uid", uid(call));
        order.addProperty("kind", kind);
        order.addProperty("object_id", objectId);
        order.addProperty("price", price);
        order.addProperty("price_coin", priceCoin);
        order.addProperty("pay_type", payType);
        order.addProperty("trade_status", "1");
        order.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        String id = store.insert("orders", order);
        order.addProperty("number", String.format("%s%08d", kind.equals("charge") ? "C" : "P", Integer.parseInt(id)));
        return order;
    }

    private static JsonObject order(Store store, StubServer.Call call, String number) throws StubServer.ApiError {
        JsonObject order = store.find("orders", "number", number);
        if (order == null || !order.get("uid").getAsString().equals(uid(call))) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "订单不存在");
        }
        return order;
    }

    private static JsonObject details(Store store, StubServer.Call call) throws StubServer.ApiError {
        JsonObject order = store.find("orders", "id", call.param("id", ""));
        if (order == null || !order.get("uid").getAsString().equals(uid(call))) {
            throw new StubServer.ApiError(StubServer.CODE_BAD_REQUEST, "订单不存在");
        }
        boolean paid = order.get("trade_status").getAsString().equals("2");
        // The order screen shows an order paid from the balance (type 2 or 4 below) in star coins,
        // as the amount times 100: its amount is told in hundreds of coins.
        boolean inCoins = order.get("pay_type").getAsString().equals("1");
        String amount = inCoins ? new BigDecimal(order.get("price_coin").getAsString()).movePointLeft(2).toPlainString()
                : order.get("price").getAsString();
        JsonObject details = new JsonObject();
        details.addProperty("id", order.get("id").getAsString());
        details.addProperty("number", order.get("number").getAsString());
        details.addProperty("course_title", order.get("title").getAsString());
        details.addProperty("course_image", order.get("image").getAsString());
        details.addProperty("course_price", amount);
        details.addProperty("order_amount", amount);
        details.addProperty("pay_amount", paid ? amount : "0");
        details.addProperty("pay_type", order.get("pay_type").getAsString());
        // The order's type as the details screen prices it: 1 a course, 3 a playback, one more
        // when paid with coins.
        details.addProperty("type", String.valueOf((order.get("kind").getAsString().equals("live") ? 3 : 1) + (inCoins ? 1 : 0)));
        details.addProperty("trade_status", order.get("trade_status").getAsString());
        details.addProperty("pay_status", paid ? "1" : "0");
        details.addProperty("pay_time", order.has("pay_time") ? PersonEndpoints.time(order.get("pay_time").getAsString()) : "");
        details.addProperty("address", order.has("address") ? order.get("address").getAsString() : "");
        details.addProperty("coin_account", String.valueOf(coins(store, uid(call))));
        return details;
    }

    /**
     * The payment's state as the pay screens read it: 2 paid, 1 closed (a cancelled order, 3),
     * 0 still waiting (an order in progress, 1).
     */
    private static JsonObject tradeStatus(JsonObject order) {
        String state = order.get("trade_status").getAsString();
        JsonObject status = new JsonObject();
        status.addProperty("trade_status", state.equals("2") ? "2" : state.equals("3") ? "1" : "0");
        return status;
    }

    /** What the app hands to Alipay (an order string) or WeChat (the pay request's fields). */
    private static JsonObject payData(JsonObject order, String subject) {
        String number = order.get("number").getAsString();
        String timestamp = order.get("created_at").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("number", number);
        data.addProperty("sign", "out_trade_no=" + number + "&total_amount=" + order.get("price").getAsString() + "&subject=" + subject);
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "stub-wechat-app");
        wx.addProperty("partnerid", "stub-merchant");
        wx.addProperty("prepayid", "wx" + number);
        wx.addProperty("package1", "Sign=WXPay");
        wx.addProperty("noncestr", Integer.toHexString((number + timestamp).hashCode()));
        wx.addProperty("timestamp", timestamp);
        wx.addProperty("sign", Integer.toHexString(("prepayid=wx" + number + "&timestamp=" + timestamp).hashCode()).toUpperCase());
        data.add("wxParam", wx);
        return data;
    }
}
