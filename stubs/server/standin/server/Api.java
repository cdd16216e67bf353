// Stand-in for the app's server (see StandInServer): the endpoints, each answer computed from the state.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

class Api {
    private final JsonObject state;
    private final Consumer<String> log;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();

    Api(JsonObject seed, Consumer<String> log) {
        this.state = seed;
        this.log = log;
    }

    /** The answer of an endpoint, or null when there is no such endpoint. */
    JsonObject call(String name, Map<String, String> form) {
        switch (name) {
            case "verification":
                return verification(form.get("phone"));
            case "login":
                return login(form.get("phone"), form.get("code"));
            default:
                return null;
        }
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private JsonArray users() {
        return state.getAsJsonArray("users");
    }

    private JsonObject userByPhone(String phone) {
        for (JsonElement user : users()) {
            if (user.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject verification(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(0, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        log.accept("verification code for " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    private JsonObject login(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return fail(0, "验证码错误");
        }
        codes.remove(phone);
        JsonObject user = userByPhone(phone);
        if (user == null) {
            int id = 100000;
            for (JsonElement u : users()) {
                id = Math.max(id, u.getAsJsonObject().get("userId").getAsInt());
            }
            user = new JsonObject();
            user.addProperty("userId", id + 1);
            user.addProperty("phone", phone);
            user.addProperty("nickname", "用户" + phone.substring(7));
            user.addProperty("headimgurl", "");
            users().add(user);
        }
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        for (String key : new String[]{"userId", "nickname", "headimgurl", "token"}) {
            data.add(key, user.get(key));
        }
        return ok("登录成功", data);
    }
}
