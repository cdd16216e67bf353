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
    private static final int PAGE_SIZE = 10;
    private final JsonObject state;
    private final Consumer<String> log;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();

    Api(JsonObject seed, Consumer<String> log) {
        this.state = seed;
        this.log = log;
    }

    /** The endpoints of the app's other areas, each in a file of its own. */
    private final Endpoints[] areas = {
            new RoomEndpoints(), new GiftEndpoints(), new MyEndpoints(),
            new OrderEndpoints(), new ChatEndpoints(), new DynamicEndpoints(), new RoomPanelsEndpoints()};

    /** An area's endpoints: the answer, or null when the name is not one of them. */
    interface Endpoints {
        JsonObject call(Api api, String name, Map<String, String> form, JsonObject me);
    }

    /** The answer of an endpoint, or null when there is no such endpoint. */
    JsonObject call(String name, Map<String, String> form, String token) {
        JsonObject me = token == null ? null : find("users", "token", token);
        for (Endpoints area : areas) {
            JsonObject answer = area.call(this, name, form, me);
            if (answer != null) {
                return answer;
            }
        }
        switch (name) {
            case "verification":
                return verification(form.get("phone"));
            case "login":
                return login(form.get("phone"), form.get("code"));
            case "carousel":
                return ok("", state.get("banners"));
            case "room_type":
                return ok("", state.get("categories"));
            case "room_service_list":
                return ok("", page(rooms(Integer.parseInt(form.get("categories"))), form.get("page")));
            case "get_user_info":
            case "getSpInfo":
                JsonObject user = find("users", "id", form.containsKey("uid") ? form.get("uid") : form.get("user_id"));
                return user == null ? fail(0, "用户不存在") : ok("", profile(user));
            case "get_user_yq_info":
                JsonObject code = new JsonObject();
                code.addProperty("s_uid", me == null || !me.has("s_uid") ? "" : me.get("s_uid").getAsString());
                return ok("", code);
            case "dynamicNewList":
                return ok("", page(dynamics(form.get("user_id"), false), form.get("page")));
            case "dynamicFollowList":
                return ok("", page(dynamics(form.get("user_id"), true), form.get("page")));
            case "dynamics_hand":
                return hand(form.get("user_id"), form.get("target_id"), form.get("type"), "add".equals(form.get("hand")));
            case "follow":
            case "cancel_follow":
                return follow(form.get("user_id"), form.get("followed_user_id"), name.equals("follow"));
            case "user_home_page":
                return homePage(form.get("user_id"), form.get("from_uid"));
            case "get_yq_gift":
                return invite(me, form.get("target_id"));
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

    JsonArray all(String table) {
        return state.getAsJsonArray(table);
    }

    JsonObject find(String table, String key, String value) {
        for (JsonElement row : all(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    int count(String table, String key, String value) {
        int n = 0;
        for (JsonElement row : all(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                n++;
            }
        }
        return n;
    }

    boolean follows(String from, String to) {
        for (JsonElement row : all("follows")) {
            JsonObject f = row.getAsJsonObject();
            if (f.get("from").getAsString().equals(from) && f.get("to").getAsString().equals(to)) {
                return true;
            }
        }
        return false;
    }

    /** One page (from 1) of PAGE_SIZE rows. */
    static JsonArray page(JsonArray rows, String page) {
        int start = (Math.max(1, Integer.parseInt(page)) - 1) * PAGE_SIZE;
        JsonArray out = new JsonArray();
        for (int i = start; i < rows.size() && i < start + PAGE_SIZE; i++) {
            out.add(rows.get(i));
        }
        return out;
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
        JsonObject user = find("users", "phone", phone);
        if (user == null) {
            int id = 100000;
            for (JsonElement u : all("users")) {
                id = Math.max(id, u.getAsJsonObject().get("id").getAsInt());
            }
            user = new JsonObject();
            user.addProperty("id", id + 1);
            user.addProperty("phone", phone);
            user.addProperty("nickname", "用户" + phone.substring(7));
            user.addProperty("headimgurl", "");
            for (String key : new String[]{"audio", "vip_img", "gold_img", "star_img"}) {
                user.addProperty(key, "");
            }
            user.addProperty("audio_time", "0");
            user.addProperty("mizuan", "0");
            user.add("images", new JsonArray());
            all("users").add(user);
        }
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        data.add("userId", user.get("id"));
        for (String key : new String[]{"nickname", "headimgurl", "token"}) {
            data.add(key, user.get(key));
        }
        return ok("登录成功", data);
    }

    /** A user as profiles show it, with counts from the follows and the guild that the user is a member of. */
    JsonObject profile(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("phone");
        out.remove("token");
        String id = user.get("id").getAsString();
        out.addProperty("follows_num", count("follows", "from", id));
        out.addProperty("fans_num", count("follows", "to", id));
        out.addProperty("friend_num", MyEndpoints.friends(this, id, "0").size());
        JsonObject union = find("order_unions", "user_id", id);
        out.addProperty("guild", union != null && union.get("flag").getAsInt() >= 5 ? union.get("guild").getAsInt() : 0);
        out.addProperty("visit", count("visits", "to", id));
        out.addProperty("age", MyEndpoints.age(user));
        return out;
    }

    /** Likes (type 1) or collects (type 2) a post, or takes that back. */
    private JsonObject hand(String userId, String dynamicId, String type, boolean add) {
        JsonArray hands = all("hands");
        for (int i = 0; i < hands.size(); i++) {
            JsonObject h = hands.get(i).getAsJsonObject();
            if (h.get("user_id").getAsString().equals(userId) && h.get("target_id").getAsString().equals(dynamicId)
                    && h.get("type").getAsString().equals(type)) {
                if (add) {
                    return fail(0, "1".equals(type) ? "已经赞过了" : "已经收藏过了");
                }
                hands.remove(i);
                return ok("已取消", null);
            }
        }
        if (!add) {
            return fail(0, "还没有操作过");
        }
        JsonObject h = new JsonObject();
        h.addProperty("user_id", userId);
        h.addProperty("target_id", dynamicId);
        h.addProperty("type", type);
        hands.add(h);
        return ok("1".equals(type) ? "点赞成功" : "收藏成功", null);
    }

    private JsonObject follow(String from, String to, boolean add) {
        if (find("users", "id", to) == null || from.equals(to)) {
            return fail(0, "不能关注该用户");
        }
        if (add == follows(from, to)) {
            return fail(0, add ? "已经关注过了" : "还没有关注");
        }
        if (add) {
            JsonObject f = new JsonObject();
            f.addProperty("from", from);
            f.addProperty("to", to);
            all("follows").add(f);
        } else {
            JsonArray rows = all("follows");
            for (int i = 0; i < rows.size(); i++) {
                JsonObject f = rows.get(i).getAsJsonObject();
                if (f.get("from").getAsString().equals(from) && f.get("to").getAsString().equals(to)) {
                    rows.remove(i);
                    break;
                }
            }
        }
        return ok(add ? "关注成功" : "已取消关注", null);
    }

    /** A user's home page as a user sees it (no user: the viewer's own); another's visit is counted. */
    private JsonObject homePage(String viewer, String userId) {
        if (userId == null || userId.isEmpty()) {
            userId = viewer;
        }
        JsonObject user = find("users", "id", userId);
        if (user == null) {
            return fail(0, "用户不存在");
        }
        if (!userId.equals(viewer)) {
            JsonObject visit = new JsonObject();
            visit.addProperty("from", viewer);
            visit.addProperty("to", userId);
            visit.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            all("visits").add(visit);
        }
        JsonObject info = profile(user);
        info.addProperty("is_follow", follows(viewer, userId) ? 1 : 0);
        info.addProperty("is_room", find("rooms", "uid", userId) == null ? 0 : 1);
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        MyEndpoints.figures(this, userId, data);
        data.add("glory", new JsonArray());
        data.add("gifts", new JsonArray());
        data.add("servicelist", OrderEndpoints.services(this, userId));
        return ok("", data);
    }

    /** Binds the user who invited the caller; once only, and not the caller. */
    private JsonObject invite(JsonObject me, String inviter) {
        if (me == null) {
            return fail(0, "请先登录");
        }
        if (me.has("s_uid")) {
            return fail(0, "已经填写过邀请码");
        }
        if (find("users", "id", inviter) == null || inviter.equals(me.get("id").getAsString())) {
            return fail(0, "邀请码无效");
        }
        me.addProperty("s_uid", inviter);
        JsonObject data = new JsonObject();
        data.addProperty("status", "2");
        return ok("填写成功", data);
    }

    private JsonArray rooms(int category) {
        JsonArray out = new JsonArray();
        for (JsonElement row : all("rooms")) {
            if (category == 0 || row.getAsJsonObject().get("categories").getAsInt() == category) {
                JsonObject room = row.getAsJsonObject().deepCopy();
                room.addProperty("on_line_count", count("room_online", "room", room.get("uid").getAsString()));
                out.add(room);
            }
        }
        return out;
    }

    /** Posts, newest first, as the user sees them; only followed authors when asked. */
    private JsonArray dynamics(String userId, boolean followedOnly) {
        JsonArray out = new JsonArray();
        JsonArray rows = all("dynamics");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject post = rows.get(i).getAsJsonObject().deepCopy();
            String author = post.get("user_id").getAsString();
            boolean followed = follows(userId, author);
            if (followedOnly && !followed) {
                continue;
            }
            JsonObject user = find("users", "id", author);
            post.addProperty("nickname", user.get("nickname").getAsString());
            post.addProperty("headimgurl", user.get("headimgurl").getAsString());
            post.addProperty("is_follow", followed ? 1 : 0);
            post.addProperty("is_praise", DynamicEndpoints.hands(this, post.get("id").getAsString(), "1", userId) > 0 ? 1 : 0);
            post.addProperty("is_collect", DynamicEndpoints.hands(this, post.get("id").getAsString(), "2", userId) > 0 ? 1 : 0);
            out.add(post);
        }
        return out;
    }
}
