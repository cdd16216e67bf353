// Stand-in for the app's server (see StandInServer): the endpoints of the room area.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Entering and leaving rooms (a locked room asks visitors for its password with code 4), who is in
 * a room, its seats, the user card, and the rooms' PK records. Tables: room_locks (uid, room_pass),
 * room_online (room, user_id: one row a user, moved by enter_room), room_seats (room, position 1-8,
 * user_id; the owner has the host seat), room_guests (room, user_id: the guest seat), room_pks (id,
 * room, users: user_id, team, charm, contribution).
 */
class RoomEndpoints implements Api.Endpoints {
    @Override
    public JsonObject call(Api api, String name, Map<String, String> form, JsonObject me) {
        switch (name) {
            case "check_room":
                return checkRoom(api, form.get("user_id"));
            case "enter_room":
                return enter(api, form.get("uid"), form.get("room_pass"), form.get("user_id"));
            case "out_room":
                leave(api, form.get("uid"), form.get("user_id"));
                return Api.ok("已退出房间", null);
            case "microphone_status":
                return seats(api, form.get("uid"));
            case "guest_status":
                JsonObject guest = api.find("room_guests", "room", form.get("uid"));
                JsonObject guestData = new JsonObject();
                guestData.add("guest", seat(api, 0, guest == null ? null : guest.get("user_id").getAsString()));
                return Api.ok("", guestData);
            case "up_microphone":
                return up(api, form.get("uid"), form.get("user_id"), form.get("position"));
            case "go_microphone":
                JsonObject taken = RoomPanelsEndpoints.row(api, "room_seats", form.get("uid"), form.get("user_id"));
                if (taken == null) {
                    return Api.fail(0, "不在麦上");
                }
                api.all("room_seats").remove(taken);
                return Api.ok("下麦成功", null);
            case "get_other_user":
                return card(api, form.get("uid"), form.get("user_id"), form.get("my_id"));
            case "list_online":
                return online(api, form.get("room_id"), form.get("page"), me);
            case "pk_recode_all":
                return pkRecords(api, form.get("uid"), form.get("page"));
            case "pk_recode_info":
                return pkRanking(api, form.get("aid"), form.get("flag"), form.get("uid"), form.get("page"));
            default:
                return null;
        }
    }

    /** Status "2": the user has a room; "0": none yet. */
    private static JsonObject checkRoom(Api api, String userId) {
        JsonObject data = new JsonObject();
        data.addProperty("status", api.find("rooms", "uid", userId) == null ? "0" : "2");
        return Api.ok("", data);
    }

    /** The owner needs no password; the user then leaves any other room. */
    private static JsonObject enter(Api api, String uid, String pass, String userId) {
        if (api.find("rooms", "uid", uid) == null) {
            return Api.fail(0, "房间不存在");
        }
        JsonObject lock = api.find("room_locks", "uid", uid);
        if (lock != null && !uid.equals(userId) && !lock.get("room_pass").getAsString().equals(pass)) {
            return Api.fail(4, pass == null || pass.isEmpty() ? "请输入房间密码" : "房间密码错误");
        }
        leave(api, null, userId);
        JsonObject row = new JsonObject();
        row.addProperty("room", uid);
        row.addProperty("user_id", userId);
        api.all("room_online").add(row);
        JsonObject room = api.find("rooms", "uid", uid);
        JsonObject owner = api.find("users", "id", uid);
        JsonObject info = new JsonObject();
        info.addProperty("uid", Integer.parseInt(uid));
        info.add("room_name", room.get("room_name"));
        info.add("room_type", api.find("categories", "id", room.get("categories").getAsString()).get("name"));
        header(api, uid, info);
        info.addProperty("is_mykeep", RoomPanelsEndpoints.keepOf(api, uid, userId) == null ? 0 : 1);
        info.add("nickname", owner.get("nickname"));
        info.add("headimgurl", owner.get("headimgurl"));
        JsonArray roomInfo = new JsonArray();
        roomInfo.add(info);
        JsonObject answer = Api.ok("", null);
        answer.add("room_info", roomInfo);
        return answer;
    }

    /** The room's 热度 and how many are in it. */
    private static void header(Api api, String room, JsonObject out) {
        JsonObject hot = api.find("gift_room_hot", "uid", room);
        out.addProperty("hot", hot == null ? "0" : hot.get("hot").getAsString());
        out.addProperty("online_num", String.valueOf(api.count("room_online", "room", room)));
    }

    /** The user leaves the room (any room when it is null), and the seat held there. */
    private static void leave(Api api, String room, String userId) {
        for (String table : new String[]{"room_online", "room_seats", "room_guests"}) {
            JsonArray rows = api.all(table);
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject r = rows.get(i).getAsJsonObject();
                if (r.get("user_id").getAsString().equals(userId) && (room == null || r.get("room").getAsString().equals(room))) {
                    rows.remove(i);
                }
            }
        }
    }

    /** One seat as the room shows it; without a user, only its position. */
    private static JsonObject seat(Api api, int position, String userId) {
        JsonObject out = new JsonObject();
        out.addProperty("id", position);
        out.addProperty("status", userId == null ? 0 : 1);
        if (userId != null) {
            JsonObject user = api.find("users", "id", userId);
            out.addProperty("user_id", userId);
            for (String key : new String[]{"nickname", "headimgurl", "sex"}) {
                out.add(key, user.get(key));
            }
        }
        return out;
    }

    /** The host seat (the owner's), then seats 1 to 8; with the room's 热度 and online count. */
    private static JsonObject seats(Api api, String room) {
        JsonArray list = new JsonArray();
        list.add(seat(api, 0, room));
        for (int position = 1; position <= 8; position++) {
            String userId = null;
            for (JsonElement row : api.all("room_seats")) {
                JsonObject r = row.getAsJsonObject();
                if (r.get("room").getAsString().equals(room) && r.get("position").getAsInt() == position) {
                    userId = r.get("user_id").getAsString();
                }
            }
            list.add(seat(api, position, userId));
        }
        JsonObject data = new JsonObject();
        data.add("microphone", list);
        header(api, room, data);
        return Api.ok("", data);
    }

    /** Takes the seat at the position (the first free one when none is given), leaving any other seat. */
    private static JsonObject up(Api api, String room, String userId, String position) {
        if (api.find("users", "id", userId) == null) {
            return Api.fail(0, "用户不存在");
        }
        JsonArray list = seats(api, room).getAsJsonObject("data").getAsJsonArray("microphone");
        int at = position == null || position.isEmpty() ? 0 : Integer.parseInt(position);
        for (int i = 1; i < list.size() && at == 0; i++) {
            at = list.get(i).getAsJsonObject().get("status").getAsInt() == 0 ? i : 0;
        }
        if (at < 1 || at >= list.size() || list.get(at).getAsJsonObject().get("status").getAsInt() == 1) {
            return Api.fail(0, at == 0 ? "麦位已满" : "该麦位已有人");
        }
        JsonObject old = RoomPanelsEndpoints.row(api, "room_seats", room, userId);
        if (old != null) {
            api.all("room_seats").remove(old);
        }
        JsonObject row = new JsonObject();
        row.addProperty("room", room);
        row.addProperty("position", at);
        row.addProperty("user_id", userId);
        api.all("room_seats").add(row);
        return Api.ok("上麦成功", null);
    }

    /** A user's card: on a seat the mic is open; the guardians as on the profile; the gift wall shows the first four gifts and how many were received. */
    private static JsonObject card(Api api, String room, String userId, String myId) {
        JsonObject user = api.find("users", "id", userId);
        if (user == null) {
            return Api.fail(0, "用户不存在");
        }
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "nickname", "headimgurl", "sex", "vip_img", "gold_img", "star_img"}) {
            out.add(key, user.get(key));
        }
        out.addProperty("nick_color", "");
        out.addProperty("age", MyEndpoints.age(user));
        out.addProperty("is_sound", userId.equals(room) || RoomPanelsEndpoints.row(api, "room_seats", room, userId) != null ? 1 : 0);
        out.addProperty("is_follows", api.follows(myId, userId) ? 1 : 0);
        JsonObject figures = new JsonObject();
        MyEndpoints.figures(api, userId, figures);
        out.add("cpcount", figures.get("cp_count"));
        out.add("cplist", figures.get("cplist"));
        JsonArray ground = new JsonArray();
        for (JsonElement g : MyEndpoints.wall(api, userId)) {
            if (ground.size() < 4) {
                ground.add(g);
            }
        }
        out.add("gift_ground", ground);
        out.add("gift_ground_count", figures.get("gift_ground_count"));
        JsonArray data = new JsonArray();
        data.add(out);
        return Api.ok("", data);
    }

    private static JsonObject online(Api api, String room, String page, JsonObject me) {
        JsonArray users = new JsonArray();
        for (JsonElement row : api.all("room_online")) {
            JsonObject r = row.getAsJsonObject();
            if (r.get("room").getAsString().equals(room)) {
                JsonObject user = api.find("users", "id", r.get("user_id").getAsString());
                JsonObject out = new JsonObject();
                for (String key : new String[]{"id", "nickname", "headimgurl", "sex", "birthday"}) {
                    out.add(key, user.get(key));
                }
                out.addProperty("is_follow", me != null
                        && api.follows(me.get("id").getAsString(), user.get("id").getAsString()) ? 1 : 0);
                users.add(out);
            }
        }
        return Api.ok("", Api.page(users, page));
    }

    /** The room's PK records, newest first. */
    private static JsonObject pkRecords(Api api, String room, String page) {
        JsonArray records = new JsonArray();
        JsonArray pks = api.all("room_pks");
        for (int i = pks.size() - 1; i >= 0; i--) {
            JsonObject pk = pks.get(i).getAsJsonObject();
            if (pk.get("room").getAsString().equals(room)) {
                JsonObject record = new JsonObject();
                record.add("id", pk.get("id"));
                records.add(record);
            }
        }
        JsonObject data = new JsonObject();
        data.add("dt", Api.page(records, page));
        return Api.ok("", data);
    }

    /** One PK's users ranked by the charm they got (flag 1) or what they gave (flag 2). */
    private static JsonObject pkRanking(Api api, String id, String flag, String room, String page) {
        JsonObject pk = api.find("room_pks", "id", id);
        if (pk == null || !pk.get("room").getAsString().equals(room)) {
            return Api.fail(0, "没有该Pk记录");
        }
        String key = "1".equals(flag) ? "charm" : "contribution";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : pk.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject user = api.find("users", "id", u.get("user_id").getAsString());
            JsonObject row = new JsonObject();
            row.add("nickname", user.get("nickname"));
            row.add("headimgurl", user.get("headimgurl"));
            row.add("sex", user.get("sex"));
            row.addProperty("age", MyEndpoints.age(user));
            row.add("count", u.get(key));
            row.add("team", u.get("team"));
            rows.add(row);
        }
        rows.sort(Collections.reverseOrder(Comparator.comparingInt(r -> r.get("count").getAsInt())));
        JsonArray dt = new JsonArray();
        rows.forEach(dt::add);
        JsonObject data = new JsonObject();
        data.add("dt", Api.page(dt, page));
        return Api.ok("", data);
    }
}
