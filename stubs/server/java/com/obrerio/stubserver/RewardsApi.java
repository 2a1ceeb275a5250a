// Stand-in for the rewards API server (users, tokens, tasks, refer bonus, redeem, histories), kept in memory.
package com.obrerio.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The rewards API as the app calls it (services.ApiInterface): each action posts the form field
 * "data", the Base64 of a JSON request (Pref.encode); the histories post the user id as "uid".
 * Users, balances, counts and histories live in memory while the server runs.
 *
 * Rules: a new user starts with SIGN_UP_BONUS coins, SPINS task spins (captcha and scratch card) and
 * SPINS wheel points; a captcha claim pays CAPTCHA_REWARD, a wheel play WHEEL_REWARD, a scratch card
 * the prize it carries when within MIN_PRIZE..MAX_PRIZE; each claim takes one spin (or point) and is
 * refused at 0; the refer bonus pays REFER_BONUS once per user, for another user's code; a redeem
 * takes the option's cost from the balance.
 */
final class RewardsApi {

    static final String APP_PACKAGE = "com.obrerio.unidq";
    static final int SIGN_UP_BONUS = 100;
    static final int SPINS = 10;
    static final int CAPTCHA_REWARD = 5;
    static final int WHEEL_REWARD = 10;
    static final int MIN_PRIZE = 1;
    static final int MAX_PRIZE = 20;
    static final int REFER_BONUS = 50;

    /** The redeem catalogue: id, type, title, image, cost. */
    static final String[][] OPTIONS = {
            {"1", "upi", "UPI 5 Rs", "redeem.png", "50"},
            {"2", "upi", "UPI 10 Rs", "redeem.png", "100"},
            {"3", "upi", "UPI 25 Rs", "redeem.png", "250"},
    };

    private static final Gson GSON = new Gson();
    private static final Map<String, User> USERS = new HashMap<>();

    private RewardsApi() {
    }

    static final class User {
        String id;
        String name;
        String email;
        String phone = "";
        String profile;
        String token;
        int balance;
        int spinCount = SPINS;
        int points = SPINS;
        boolean adClickTask = false;
        boolean referBonusTaken = false;
        final List<JsonObject> history = new ArrayList<>();
        final List<JsonObject> redeemHistory = new ArrayList<>();
    }

    /** POST /api/...: answers with JSON. */
    static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = readForm(exchange);
        JsonElement answer;
        int code = 200;
        try {
            switch (path) {
                case "/api/login":
                    answer = login(decode(form));
                    break;
                case "/api/spin":
                    answer = spin(decode(form));
                    break;
                case "/api/referbonus":
                    answer = referBonus(decode(form));
                    break;
                case "/api/redeem":
                    answer = redeem(decode(form));
                    break;
                case "/api/redeemoptions":
                    answer = redeemOptions();
                    break;
                case "/api/history":
                case "/api/redeemhistory": {
                    User user = USERS.get(form.get("uid"));
                    if (user == null) {
                        code = 404;
                        answer = status(0, "User not found");
                    } else {
                        answer = list(path.equals("/api/history") ? user.history : user.redeemHistory);
                    }
                    break;
                }
                default:
                    code = 404;
                    answer = status(0, "Unknown path");
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = status(0, "Bad request");
        }
        StandInServer.send(exchange, code, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** sign: creates or finds the user by the account id (the user id and refer code). */
    private static JsonObject login(JsonObject req) {
        String id = str(req, "uid");
        String email = str(req, "email");
        if (!"sign".equals(str(req, "type")) || id == null || id.isEmpty() || email == null || email.isEmpty()) {
            JsonObject answer = new JsonObject();
            answer.addProperty("statusCode", 400);
            answer.addProperty("message", "Sign-in failed: the account has no id or email");
            return answer;
        }
        User user = USERS.get(id);
        if (user == null) {
            user = new User();
            user.id = id;
            user.token = UUID.randomUUID().toString();
            user.balance = SIGN_UP_BONUS;
            addHistory(user, "Sign-up bonus", SIGN_UP_BONUS);
            USERS.put(id, user);
        }
        user.name = str(req, "name");
        user.email = email;
        user.profile = str(req, "profile");
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id);
        data.addProperty("name", user.name);
        data.addProperty("email", user.email);
        data.addProperty("phone", user.phone);
        data.addProperty("profile", user.profile);
        data.addProperty("token", user.token);
        data.addProperty("walletBalance", user.balance);
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", 201);
        answer.addProperty("message", "Login successful");
        answer.add("data", data);
        return answer;
    }

    /** spinf, gamef, scratchf: the user's figures; spinc, gamec: claim a reward. */
    private static JsonObject spin(JsonObject req) {
        User user = USERS.get(str(req, "uid"));
        if (user == null) {
            return status(0, "User not found");
        }
        String type = String.valueOf(str(req, "type"));
        String token = str(req, "token");
        // ScratchActivity's spinc carries the prize where the others carry the token
        boolean scratchClaim = type.equals("spinc") && !user.token.equals(token);
        if (!type.equals("spinc") && !user.token.equals(token)) {
            return status(0, "Invalid token");
        }
        switch (type) {
            case "spinf":
            case "gamef":
            case "scratchf":
                return figures(user, 1, "ok");
            case "spinc": {
                int reward;
                String title;
                if (scratchClaim) {
                    Integer prize = parseInt(token);
                    if (prize == null || prize < MIN_PRIZE || prize > MAX_PRIZE) {
                        return status(0, "Invalid token or prize");
                    }
                    reward = prize;
                    title = "Scratch card";
                } else {
                    reward = CAPTCHA_REWARD;
                    title = "Captcha task";
                }
                if (user.spinCount <= 0) {
                    return figures(user, 0, "No spins left");
                }
                user.spinCount--;
                user.balance += reward;
                addHistory(user, title, reward);
                return figures(user, 1, reward + " coins added");
            }
            case "gamec":
                if (user.points <= 0) {
                    return figures(user, 0, "No spins left");
                }
                user.points--;
                user.balance += WHEEL_REWARD;
                addHistory(user, "Spin wheel", WHEEL_REWARD);
                return figures(user, 1, WHEEL_REWARD + " coins added");
            default:
                return status(0, "Unknown action");
        }
    }

    /** referbonus: the code (value) of another existing user, once per user. */
    private static JsonObject referBonus(JsonObject req) {
        User user = USERS.get(str(req, "uid"));
        if (user == null) {
            return status(0, "User not found");
        }
        if (!user.token.equals(str(req, "token"))) {
            return status(0, "Invalid token");
        }
        String code = str(req, "value");
        if (user.id.equals(code)) {
            return figures(user, 0, "You cannot use your own refer code");
        }
        if (user.referBonusTaken) {
            return figures(user, 0, "Refer bonus already claimed");
        }
        if (code == null || !USERS.containsKey(code)) {
            return figures(user, 0, "Invalid refer code");
        }
        user.referBonusTaken = true;
        user.balance += REFER_BONUS;
        addHistory(user, "Refer bonus", REFER_BONUS);
        return figures(user, 1, "Refer bonus of " + REFER_BONUS + " coins added");
    }

    /** redeem: checks wallx, the option and the balance, then takes the option's cost. */
    private static JsonObject redeem(JsonObject req) {
        User user = USERS.get(str(req, "uid"));
        if (user == null) {
            return status(0, "User not found");
        }
        if (!signature(user.id, APP_PACKAGE).equals(str(req, "wallx"))) {
            return figures(user, 0, "Invalid request signature");
        }
        String[] option = null;
        for (String[] o : OPTIONS) {
            if (o[0].equals(str(req, "rdmid")) && o[1].equals(str(req, "redeem_type"))) {
                option = o;
            }
        }
        if (option == null) {
            return figures(user, 0, "Unknown redeem option");
        }
        String detail = str(req, "userdetail");
        if (detail == null || detail.trim().isEmpty()) {
            return figures(user, 0, "Enter your payment details");
        }
        int cost = Integer.parseInt(option[4]);
        if (user.balance < cost) {
            return figures(user, 0, "Insufficient balance: " + option[2] + " needs " + cost + " coins");
        }
        user.balance -= cost;
        JsonObject entry = new JsonObject();
        entry.addProperty("title", option[2]);
        entry.addProperty("userdetail", detail.trim());
        entry.addProperty("amount", cost);
        entry.addProperty("status", "Pending");
        entry.addProperty("date", now());
        user.redeemHistory.add(0, entry);
        return figures(user, 1, "Redeem request for " + option[2] + " submitted");
    }

    private static JsonArray redeemOptions() {
        JsonArray array = new JsonArray();
        for (String[] o : OPTIONS) {
            JsonObject option = new JsonObject();
            option.addProperty("id", o[0]);
            option.addProperty("type", o[1]);
            option.addProperty("title", o[2]);
            option.addProperty("image", o[3]);
            option.addProperty("cost", Integer.parseInt(o[4]));
            array.add(option);
        }
        return array;
    }

    /** The wallx signature, as the app computes it: SHA-256 (hex) of uid + ":" + package. */
    static String signature(String uid, String packageName) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((uid + ":" + packageName).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject figures(User user, int status, String message) {
        JsonObject answer = status(status, message);
        answer.addProperty("balance", user.balance);
        answer.addProperty("spinCount", user.spinCount);
        answer.addProperty("points", user.points);
        answer.addProperty("adClickTask", user.adClickTask);
        answer.addProperty("minPrize", MIN_PRIZE);
        answer.addProperty("maxPrize", MAX_PRIZE);
        return answer;
    }

    private static JsonObject status(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static void addHistory(User user, String title, int amount) {
        JsonObject entry = new JsonObject();
        entry.addProperty("title", title);
        entry.addProperty("amount", amount);
        entry.addProperty("date", now());
        user.history.add(0, entry);
    }

    private static JsonArray list(List<JsonObject> entries) {
        JsonArray array = new JsonArray();
        entries.forEach(array::add);
        return array;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The request JSON from the form field "data": Base64 of UTF-8 JSON. */
    private static JsonObject decode(Map<String, String> form) {
        String data = form.get("data");
        if (data == null) {
            throw new IllegalArgumentException("no data");
        }
        return JsonParser.parseString(new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String str(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static Integer parseInt(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
